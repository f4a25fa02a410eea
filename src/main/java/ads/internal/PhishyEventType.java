/*
 * Protocol enum for phishy click, key and paste events with fixed codes 0 to 3; toString returns
 * the code as text, so PHISHY_KEY_EVENT prints as "2".
 */
package ads.internal;

public enum PhishyEventType implements ProtoEnum {
    UNSPECIFIED(0),
    PHISHY_CLICK_EVENT(1),
    PHISHY_KEY_EVENT(2),
    PHISHY_PASTE_EVENT(3);

    public final int code;

    PhishyEventType(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return code;
    }

    @Override
    public final String toString() {
        return Integer.toString(code);
    }
}
