/*
 * Turns ad lifecycle callbacks into timing records on an AdTimingTracker: request start, load,
 * impression, click and return times are stamped from a clock and pushed to the tracker's
 * reporter. A request-start time of -1 marks a request that has not started, and load, click and
 * close events are ignored until onRequestStarted stores a real time. Wherever locks nest here,
 * they are taken in the order tracker, reporter, stats. The empty listener methods ignore their
 * events.
 */
package ads.internal;

import client.AdClickListener;
import client.AdRequestParcel;
import time.TimeSource;

/** Listen to ad events. */
public final class AdEventTracker implements RequestListener, AdClickListener, AdLifecycleListener, AdLoadListener, VisibilityListener, ImpressionListener {

    /**
     * Used only for the request start time; the other timestamps come from the tracker's own
     * clock.
     */
    public final TimeSource clock;
    public final AdTimingTracker tracker;

    public AdEventTracker(TimeSource clock, AdTimingTracker tracker) {
        this.clock = clock;
        this.tracker = tracker;
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdVisibilityChanged(boolean b) {
    }

    @Override
    public final void onRewardedVideoStarted() {
    }

    @Override
    public final void onAdMuted(boolean b) {
    }

    @Override
    public final void onAdRendered() {
    }

    @Override
    public final void onRequestQueued(AdRequestInfo adObject) {
    }

    @Override
    public final void onAdEvent(AdEvent adError) {
    }

    @Override
    public final void onRewarded(RewardItem clicker, String type, String code) {
    }

    @Override
    public final void onAdLeftApplication() {
    }

    @Override
    public final void onRewardedVideoCompleted() {
    }

    @Override
    public final void onAdLoaded() {
        // The load time is stamped only after a request has started; before that the event is
        // dropped.
        synchronized (tracker.lock) {
            if (tracker.requestStartTime != -1L) {
                tracker.loadedTime = tracker.clock.now();
            }
        }
    }

    @Override
    public final void onRequestStarted(SignalBundle signals) {
        AdTimingTracker adTracker2 = tracker;
        // The time is read before the lock is taken; if the clock returns -1, the value is still
        // stored but the reporter is not updated, and later events treat the request as not
        // started.
        long startTime = clock.now();
        synchronized (adTracker2.lock) {
            adTracker2.requestStartTime = startTime;
            if (startTime != -1L) {
                adTracker2.reporter.update(adTracker2);
            }
        }
    }

    @Override
    public final void onRequestSucceeded(AdRequestInfo adObject) {
        AdTimingTracker adTracker3 = tracker;
        // Success and failure record a response in the same way, so the stats cannot tell them
        // apart.
        synchronized (adTracker3.lock) {
            TimingReporter reporter = adTracker3.reporter;
            synchronized (reporter.lock) {
                reporter.stats.recordResponse();
            }
        }
    }

    @Override
    public final void onRequestFailed(AdRequestInfo adObject) {
        AdTimingTracker adTracker3 = tracker;
        synchronized (adTracker3.lock) {
            TimingReporter reporter = adTracker3.reporter;
            synchronized (reporter.lock) {
                reporter.stats.recordResponse();
            }
        }
    }

    @Override
    public final void onImpressionRecorded() {
        AdTimingTracker adTracker4 = tracker;
        synchronized (adTracker4.lock) {
            // Only the first impression after a request start is timed, but the counter below
            // grows for every impression, including repeated ones and those before a start.
            if (adTracker4.requestStartTime != -1L && adTracker4.impressionTime == -1L) {
                adTracker4.impressionTime = adTracker4.clock.now();
                adTracker4.reporter.update(adTracker4);
            }
            TimingReporter reporter = adTracker4.reporter;
            synchronized (reporter.lock) {
                TimingStats stats = reporter.stats;
                synchronized (stats.lock) {
                    stats.impressionCount++;
                }
            }
        }
    }

    @Override
    public final void onAdClicked() {
        AdTimingTracker adTracker5 = tracker;
        synchronized (adTracker5.lock) {
            if (adTracker5.requestStartTime != -1L) {
                // Each click gets its own record, appended to the list, so onAdClosed can later
                // stamp the return time on the most recent one.
                ClickRecord adClick = new ClickRecord(adTracker5);
                adClick.clickTime = adTracker5.clock.now();
                adTracker5.clicks.add(adClick);
                adTracker5.clickCount++;
                TimingReporter adTracker6 = adTracker5.reporter;
                synchronized (adTracker6.lock) {
                    TimingStats adTrackingData =
                            adTracker6.stats;
                    synchronized (adTrackingData.lock) {
                        adTrackingData.clickCount++;
                    }
                }
                // The reporter is updated after both counters change, so it sees the new click.
                adTracker5.reporter.update(adTracker5);
            }
        }
    }

    @Override
    public final void onAdClosed() {
        AdTimingTracker adTracker2 = tracker;
        synchronized (adTracker2.lock) {
            // A close stamps the return time of the latest click only once; a close with no
            // clicks, or a second close, leaves the records unchanged.
            if (adTracker2.requestStartTime != -1L && !adTracker2.clicks.isEmpty()) {
                ClickRecord entry = (ClickRecord) adTracker2.clicks.getLast();
                if (entry.returnTime == -1L) {
                    entry.returnTime = entry.tracker.clock.now();
                    adTracker2.reporter.update(adTracker2);
                }
            }
        }
    }

    /**
     * Stores the send time on the tracker and passes the same value to the stats with the request,
     * so both hold the same time; unlike the other events, it does not check whether a request has
     * started.
     */
    public final void onRequestSent(AdRequestParcel request) {
        AdTimingTracker adTracker2 = tracker;
        synchronized (adTracker2.lock) {
            long firstRequestSentTimeMillis = adTracker2.requestSentTime = adTracker2.clock.now();
            TimingReporter reporter = adTracker2.reporter;
            synchronized (reporter.lock) {
                reporter.stats.recordRequest(request, firstRequestSentTimeMillis);
            }
        }
    }
}
