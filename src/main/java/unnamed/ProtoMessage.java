/*
 * A message with an index, a group and a kind; each static setter stores its field and sets a
 * presence bit in bitField0. dispatch answers the base class's numbered requests.
 */
package unnamed;

public final class ProtoMessage extends ProtoMessageBase {
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    private int bitField0;
    private int index;

    private Object value;
    private int kind;
    private int tag = 0;
    private ProtoGroup group;

    static {
        ProtoMessageBase.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    public static void setIndex(ProtoMessage protoMessage, int i) {
        // Stored one less than given, e.g. setIndex(m, 3) keeps 2; bit 1 marks it present.
        protoMessage.index = i - 1;
        protoMessage.bitField0 |= 1;
    }

    public static ProtoMessageBuilder newBuilder() {
        return (ProtoMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setKind(ProtoMessage protoMessage, ProtoKind protoKind) {
        // Only the enum's number is kept; bit 4 marks the kind present, as bit 2 does the group.
        protoMessage.kind = protoKind.number;
        protoMessage.bitField0 |= 4;
    }

    public static void setGroup(ProtoMessage protoMessage, ProtoGroup protoGroup) {
        protoMessage.group = protoGroup;
        protoMessage.bitField0 |= 2;
    }

    @Override
    public final Object dispatch(int i) {
        // Requests are numbered from 1: 1 returns the byte 1, 3 the schema, 4 a new message, 5 a
        // builder, 6 the default instance; 2 or anything else throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", SharedConstants.ENUM_VERIFIER, "", NestedValue.class, "", KindVerifier.INSTANCE, NestedGroup.class, NestedEntry.class});
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
