package unnamed;

/** A message nested in ProtoMessage's schema, the type of one of its message fields. Its own fields no file shows. */
public final class NestedGroup extends ProtoMessageBase {
    private static final NestedGroup DEFAULT_INSTANCE = new NestedGroup();

    static {
        ProtoMessageBase.registerDefaultInstance(NestedGroup.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int method) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new MessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 4:
                return new NestedGroup();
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
