package ads.internal;

import client.AdSignal;

/**
 * Generates signals.
 */
public interface SignalProvider {

    /**
     * Returns the Signal.
     *
     * @throws SignalException on generation failure.
     */
    AdSignal fetchSignal() throws SignalException;
}
