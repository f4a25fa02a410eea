package ads.internal;

/**
 * An exception that is thrown if the {@link SignalProvider} fails to fetch the
 * signal.
 */
public final class SignalException extends Exception {

    public SignalException(Throwable th) {
        // Wraps the cause of a failed fetchSignal call.
        super(th);
    }
}
