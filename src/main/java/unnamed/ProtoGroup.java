package unnamed;

/** The group message ProtoMessage holds in its group field. Its own fields no file shows. */
public final class ProtoGroup extends ProtoMessageBase {
    private static final ProtoGroup DEFAULT_INSTANCE = new ProtoGroup();

    static {
        ProtoMessageBase.registerDefaultInstance(ProtoGroup.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int method) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new MessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 4:
                return new ProtoGroup();
            case 5:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                // Request 2 (store the memoized is-initialized) keeps nothing for a message with no required fields.
                return null;
        }
    }
}
