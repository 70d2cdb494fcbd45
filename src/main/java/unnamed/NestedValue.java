package unnamed;

/** A message nested in ProtoMessage's schema, the type of one of its message fields. Its own fields no file shows. */
public final class NestedValue extends ProtoMessageBase {
    private static final NestedValue DEFAULT_INSTANCE = new NestedValue();

    static {
        ProtoMessageBase.registerDefaultInstance(NestedValue.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int method) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new MessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 4:
                return new NestedValue();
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
