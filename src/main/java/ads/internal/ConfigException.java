/*
 * Checked exception for configuration failures, optionally wrapping an IllegalStateException
 * cause.
 */
package ads.internal;

public class ConfigException extends Exception {
    public ConfigException(String message) {
        super(message);
    }

    public ConfigException(String message, IllegalStateException e) {
        super(message, e);
    }
}
