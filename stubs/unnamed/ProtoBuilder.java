// Stand-in for the renamed GeneratedMessageLite.Builder of protobuf-lite: builds on a fresh
// mutable copy of its message type.
package unnamed;

public class ProtoBuilder {
    public final ProtoMessageBase defaultInstance;
    public ProtoMessageBase instance;

    public ProtoBuilder(ProtoMessageBase defaultInstance) {
        this.defaultInstance = defaultInstance;
        // Request 4 is "new mutable instance".
        this.instance = (ProtoMessageBase) defaultInstance.dispatch(4);
    }
}
