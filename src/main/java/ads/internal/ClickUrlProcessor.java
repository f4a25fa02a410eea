/*
 * Rewrites ad click URLs asynchronously: a URL containing the marker string from the SDK flags
 * gets a random nonce parameter and, when an input event has been seen, a measurement-signed form.
 * processClickAsync passes the tracker's last input event into buildClickUrl and recovers from any
 * failure with a fallback on the lightweight executor. buildClickUrl first asks the measurement
 * client for its API status, then signs on the background executor, and uses the unsigned builder
 * if signing fails. Empty URLs, URLs without the marker and URLs arriving while settings report
 * click processing disabled come back unchanged.
 */
package ads.internal;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.InputEvent;

import client.SdkEnvironment;
import concurrent.PendingResult;
import measurement.MeasurementClients;
import util.AppSettings;
import util.AppSettingsImpl;

import java.util.Random;
import java.util.concurrent.ScheduledExecutorService;

/**
 * This class is used to process ad click urls
 */
public final class ClickUrlProcessor {
    public final Context context;
    public final AppSettings settings;
    public final MeasurementHelper measurementManager;
    public final InputEventTracker signer;
    public final TaskExecutor lightweightExecutor;
    public final TaskExecutor backgroundExecutor;
    public final ScheduledExecutorService scheduler;
    public SignalData primarySignal;
    public SignalData secondarySignal;

    public ClickUrlProcessor(
            Context context,
            AppSettingsImpl settings,
            MeasurementHelper measurementManager,
            InputEventTracker signer,
            AdTaskExecutor lightweightExecutorService,
            TaskExecutor backgroundExecutorService,
            ScheduledExecutorService scheduledExecutorService) {
        this.context = context;
        this.settings = settings;
        this.measurementManager = measurementManager;
        this.signer = signer;
        this.lightweightExecutor = lightweightExecutorService;
        this.backgroundExecutor = backgroundExecutorService;
        this.scheduler = scheduledExecutorService;
    }

    /** Returns if the given url is an ad click url or not. */
    public static boolean isClickUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return url.contains((CharSequence) SdkEnvironment.INSTANCE.flags.get(Flags.CLICK_URL_MARKER));
    }

    /**
     * Process a given click url and adds additional parameters. If the url is not an ad click url,
     * returns it as-is.
     */
    public final PendingResult processClickAsync(String clickUrl, Random random) {
        // Null or empty input returns at once, without touching the signer or the executors.
        if (TextUtils.isEmpty(clickUrl)) {
            return FutureUtils.immediate(clickUrl);
        }
        // buildClickUrl runs synchronously until it returns a future; the fallback handles any
        // Throwable that the future fails with.
        return FutureUtils.catching(
                buildClickUrl(clickUrl, signer.lastEvent, random),
                Throwable.class,
                new ClickErrorFallback(this, 1, clickUrl),
                lightweightExecutor);
    }

    public final PendingResult buildClickUrl(
            String clickUrl, InputEvent inputEvent, Random random) {
        try {
            // processClickAsync never calls isClickUrl, so the marker check has to happen here.
            if (!clickUrl.contains((CharSequence) SdkEnvironment.INSTANCE.flags.get(Flags.CLICK_URL_MARKER))) {
                return FutureUtils.immediate(clickUrl);
            }
            if (settings.isClickProcessingDisabled()) {
                return FutureUtils.immediate(clickUrl);
            }
            Uri.Builder uri = Uri.parse(clickUrl).buildUpon();
            // nextInt(Integer.MAX_VALUE) yields 0 to 2147483646, widened to long, so the nonce is
            // never negative.
            long nonce = random.nextInt(Integer.MAX_VALUE);
            uri.appendQueryParameter((String) SdkEnvironment.INSTANCE.flags.get(Flags.CLICK_NONCE_PARAM), String.valueOf(nonce));
            // Without an input event, the URL gets the event parameter with the value "11" and
            // returns at once, unsigned.
            if (inputEvent == null) {
                uri.appendQueryParameter((String) SdkEnvironment.INSTANCE.flags.get(Flags.CLICK_EVENT_PARAM), "11");
                return FutureUtils.immediate(uri.toString());
            }

            PendingResult timestampFuture;
            MeasurementHelper measurementManager2 = measurementManager;
            try {
                // The client is looked up on every click and stored on the helper, replacing any
                // earlier one even when the lookup yields null.
                MeasurementClients.Client client = MeasurementClients.from(measurementManager2.context);
                measurementManager2.client = client;
                if (client != null) {
                    timestampFuture = client.getApiStatus();
                } else {
                    // A missing client and a failed lookup both become failed futures, so both
                    // paths end in the unsigned fallback instead of throwing.
                    IllegalStateException e = new IllegalStateException("MeasurementManagerFutures is null");
                    timestampFuture = new FailedFuture(e);
                }
            } catch (Exception e) {
                timestampFuture = new FailedFuture(e);
            }
            // Signing waits for the status future and runs on the background executor.
            PendingResult eventSignedFuture =
                    FutureUtils.transform(
                            FluentResult.from(timestampFuture),
                            new SignedClickFunction(this, uri, clickUrl, inputEvent),
                            backgroundExecutor);
            return FutureUtils.catching(
                    eventSignedFuture,
                    Throwable.class,
                    new UnsignedClickFallback(this, uri),
                    lightweightExecutor);
        } catch (Exception e) {
            // Any exception raised while building is returned as a failed future rather than
            // thrown, so callers handle every failure through the future.
            return new FailedFuture(e);
        }
    }
}
