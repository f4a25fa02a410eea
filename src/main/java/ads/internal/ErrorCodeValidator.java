/*
 * Enum verifier that accepts a number only when SignalType.fromNumber maps it to a constant; the
 * shared INSTANCE holds no state.
 */
package ads.internal;

public final class ErrorCodeValidator implements ProtoEnumVerifier {
    public static final ErrorCodeValidator INSTANCE = new ErrorCodeValidator();

    @Override
    public final boolean isValidCode(int number) {
        return SignalType.fromNumber(number) != null;
    }
}
