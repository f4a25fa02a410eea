/*
 * Signal task that writes a fixed marker value into a SignalsProto builder, then replaces it with
 * the result of a reflected static method. That result is cached in the static userAgent field
 * through double-checked locking, so once the method has returned a non-null value it is not
 * invoked again in the process, even when several tasks run at once.
 */
package ads.internal;

import java.lang.reflect.InvocationTargetException;

public final class CookieInitializer extends ReflectedSignalTask {
    public CookieInitializer(AdSignalEnv state, SignalTimer source, int adfrequency) {
        super(state,
                "+pOuZc4XP/KXmz3ZcR0Th/zrptiqFMKeADXdr6ffDtBODTAlpCvFIUU/DK0sXoAh",
                "l4qa5EABhdRHJHltXD4U8dy0wNZl4oyoZ9TbFONnMI4=",
                source, adfrequency, 1);
    }

    public static volatile String userAgent;

    public static final Object lock = new Object();

    @Override
    public final void collect() throws IllegalAccessException, InvocationTargetException {
        this.builder.copyOnWrite();
        SignalsProto.setValue((SignalsProto) this.builder.instance, "E");
        // Because userAgent is volatile, the unlocked first check is valid; the second check,
        // under the lock, stops two threads from both invoking the method.
        if (userAgent == null) {
            synchronized (lock) {
                if (userAgent == null) {
                    userAgent = (String) method.invoke(null);
                }
            }
        }
        synchronized (this.builder) {
            ProtoBuilder adRequestBuilder = this.builder;
            String userAgent = CookieInitializer.userAgent;
            adRequestBuilder.copyOnWrite();
            SignalsProto.setValue((SignalsProto) adRequestBuilder.instance, userAgent);
        }
    }
}
