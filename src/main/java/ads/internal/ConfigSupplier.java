/*
 * Value factory that reads the owner module's holder afresh on each get and returns its current
 * adConfig.
 */
package ads.internal;

public final class ConfigSupplier implements ValueFactory {
    public final AdConfigModule owner;

    public ConfigSupplier(AdConfigModule owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        return owner.holder.adConfig;
    }
}
