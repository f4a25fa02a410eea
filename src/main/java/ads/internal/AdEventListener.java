/*
 * Receives ad lifecycle, reward, error and metadata events and fans each one out to the callback
 * references it holds, handing a reference and a newly built task object to n_2.z for each.
 * Closing also updates the connector's current load session: it sets that session state's status
 * to 1 under the state's lock and then notifies change observers. Rewards are also sent over a
 * one-way binder transaction to whatever remoteDelegate holds, if anything. The callback fields
 * are AtomicReferences, so they can be set and read from different threads, and each reference is
 * passed along whether or not it holds a value.
 */
package ads.internal;

import android.os.Parcel;
import android.os.RemoteException;

import base.LeftApplicationTask;
import callbacks.ShownListener;
import client.AdErrorParcel;
import client.AdMetadataParcel;
import client.VideoStartedTask;
import common.RewardNotifier;
import core.EventTask;
import data.LoadedNotifier;
import media.LoadFailureTask;
import support.AdLogger;
import view.ShownTask;
import widget.LoadedTask;

import java.util.concurrent.atomic.AtomicReference;

public final class AdEventListener implements ShownListener, AdLifecycleListener, AdOpenListener, AdLoadListener, ErrorListener, AdMetadataListener,
        DelegatingListener, AdSwipeListener {

    /**
     * Source of the load session; onAdClosed reads its session field at call time rather than
     * keeping a copy.
     */
    public final AdLoadCoordinator connector;
    public final AtomicReference adLoadedCallback = new AtomicReference<>();
    public final AtomicReference adFailedCallback = new AtomicReference<>();
    public final AtomicReference adClickedCallback = new AtomicReference<>();
    public final AtomicReference adClosedCallback =
            new AtomicReference<>();
    public final AtomicReference adImpressionCallback =
            new AtomicReference<>();

    /**
     * Holds the remote listener that onRewarded casts to RemoteRewardListener; when empty, rewards
     * are delivered only to the local callbacks.
     */
    public final AtomicReference remoteDelegate = new AtomicReference<>();

    public final AtomicReference touchCallback = new AtomicReference<>();

    public AdEventListener(AdLoadCoordinator connector) {
        this.connector = connector;
    }

    @Override
    public final void onAdClosed() {
        // With no session, the state update is skipped and only the two callbacks fire.
        LoadSession session = connector.session;
        if (session != null) {
            LoadState state = (LoadState) session.state;
            // The status write and the change notification share one lock, so no other holder of
            // that lock can run between them.
            synchronized (state) {
                state.status = 1;
                state.notifyChanged();
            }
        }
        androidx.appcompat.widget.n_2.z(adClickedCallback,
                new ClosedNotifier(15));
        androidx.appcompat.widget.n_2.z(adClosedCallback,
                new ClosedEventTask(20));
    }

    @Override
    public final void onRewarded(
            RewardItem source, String name, String line) {
        // Each reward reaches three references in turn: the click, impression and closed
        // callbacks, in that order.
        androidx.appcompat.widget.n_2.z(
                adClickedCallback,
                new RewardNotifier(13, source));
        androidx.appcompat.widget.n_2.z(
                adImpressionCallback,
                new RewardedTask(source, name, line));
        androidx.appcompat.widget.n_2.z(adClosedCallback,
                new RewardItemTask(6, source));
        // Read once into a local, so the cast and the calls below use one value even if the
        // reference is replaced concurrently.
        Object remoteDelegate = this.remoteDelegate.get();
        if (remoteDelegate != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                RemoteRewardListener listener = (RemoteRewardListener) remoteDelegate;
                // The parcel carries the reward binder, then name, then line, and is sent one-way
                // with transaction code 2; the receiver must read the fields in the same order.
                Parcel parcel = listener.obtainData();
                ParcelHelper.writeBinder(parcel, source);
                parcel.writeString(name);
                parcel.writeString(line);
                listener.transactOneway(parcel, 2);
            } catch (RemoteException e) {
                AdLogger.warn("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                AdLogger.debug("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }

    @Override
    public final void onAdRequested() {
    }

    @Override
    public final void onAdFailedToLoad(AdErrorParcel reason) {
        // The code is read once and used twice: the failure callback gets both the full parcel and
        // the bare code, and the closed callback gets the code alone.
        final int errorCode = reason.code;
        androidx.appcompat.widget.n_2.z(adFailedCallback, new LoadFailureTask(9, reason));
        androidx.appcompat.widget.n_2.z(adFailedCallback, new FailureCodeTask(errorCode));
        androidx.appcompat.widget.n_2.z(adClosedCallback, new AdEventCode(errorCode));
    }

    @Override
    public final void onAdLeftApplication() {
        // Leaving the app sends two tasks to the click callback, one before and one after the task
        // sent to the closed callback.
        androidx.appcompat.widget.n_2.z(adClickedCallback,
                new EventTask(18));
        androidx.appcompat.widget.n_2.z(adClosedCallback,
                new LeftApplicationTask(11));
        androidx.appcompat.widget.n_2.z(adClickedCallback,
                new PostLeaveTask(10));
    }

    @Override
    public final void onAdOpened() {
        androidx.appcompat.widget.n_2.z(adClosedCallback,
                new OpenedTask(8));
    }

    @Override
    public final void onRewardedVideoStarted() {
        androidx.appcompat.widget.n_2.z(adClosedCallback,
                new VideoStartedTask(18));
    }

    @Override
    public final void setDelegate(DelegatingListener eventListener) {
        throw null;
    }

    @Override
    public final void onAdMetadata(AdMetadataParcel metadata) {
        // Metadata is the only event routed to touchCallback.
        androidx.appcompat.widget.n_2.z(touchCallback, new MetadataTask(9, metadata));
    }

    @Override
    public final void onAdShown() {
        // Shown is the only event routed to adLoadedCallback; a successful load goes elsewhere.
        androidx.appcompat.widget.n_2.z(adLoadedCallback,
                new ShownTask(12));
    }

    @Override
    public final void onError(AdErrorParcel reason) {
        androidx.appcompat.widget.n_2.z(adClickedCallback,
                new ErrorTask(2, reason));

        androidx.appcompat.widget.n_2.z(adClickedCallback,
                new ErrorCallTask(2, reason));
    }

    @Override
    public final void onRewardedVideoCompleted() {
        androidx.appcompat.widget.n_2.z(adClosedCallback,
                new EventTask(19));
    }

    @Override
    public final void onAdLoaded() {
        // A successful load notifies the failure and closed references, not adLoadedCallback.
        androidx.appcompat.widget.n_2.z(adFailedCallback,
                new LoadedTask(19));
        androidx.appcompat.widget.n_2.z(adClosedCallback,
                new LoadedNotifier(15));
    }

    @Override
    public final void onVideoPlayed() {
        androidx.appcompat.widget.n_2.z(adClickedCallback,
                new com.bumptech.glide.manager.e_2(12, 0));
    }
}
