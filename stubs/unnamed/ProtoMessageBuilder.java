// Stand-in for the generated protobuf-lite builder of ProtoMessage.
package unnamed;

public final class ProtoMessageBuilder extends ProtoBuilder {
    public ProtoMessageBuilder(ProtoMessage defaultInstance) {
        super(defaultInstance);
    }
}
