/*
 * Proto builder for ListMessage that starts from the message's default instance.
 */
package ads.internal;

public final class ListSpec extends ProtoBuilder<ListMessage, ListSpec> implements ProtoReadable {
    public ListSpec() {
        super(ListMessage.defaultInstance());
    }
}
