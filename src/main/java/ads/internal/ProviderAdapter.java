package ads.internal;

/**
 * Exposes a {@link ValueProvider} as a {@link ValueSource}.
 */
public final class ProviderAdapter implements ValueSource {

    public final ValueProvider delegate;

    public ProviderAdapter(ValueProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // Delegates on every call; nothing is cached.
        return delegate.get();
    }
}
