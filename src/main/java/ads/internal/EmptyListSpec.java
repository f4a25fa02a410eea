/*
 * Proto builder for EmptyListMessage; the int constructor starts from the message's default
 * instance and ignores its argument.
 */
package ads.internal;

public final class EmptyListSpec extends ProtoBuilder implements ProtoReadable {
    public EmptyListSpec() {
        super(null);
        throw null;
    }

    public EmptyListSpec(int i) {
        super(EmptyListMessage.defaultInstance());
    }
}
