// Stand-in for the generated protobuf-lite builder of ProtoMessage2.
package unnamed;

public final class ProtoMessage2Builder extends ProtoBuilder {
    public ProtoMessage2Builder(ProtoMessage2 defaultInstance) {
        super(defaultInstance);
    }
}
