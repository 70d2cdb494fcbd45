package unnamed;

/**
 * Message type whose dispatch answers numbered requests with the shared default instance, a
 * builder, a new instance, a MessageInfo or a byte. The default instance is created and registered
 * when the class loads.
 */
public final class ProtoMessage2 extends ProtoMessageBase
{
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private int bitField0;
    private boolean hasEnabled;
    private boolean hasFlagged;
    
    static {
        ProtoMessageBase.registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE = new ProtoMessage2());
    }
    
    @Override
    public final Object dispatch(final int request) {
        // Requests are shifted down by one: request 6 returns the default instance, 5 a builder, 4
        // a new instance, 3 a MessageInfo, and 1 the byte 1. Any other request, such as 2 or 7,
        // throws a NullPointerException.
        final int index = request - 1;
        switch (index) {
            default: {
                throw null;
            }
            case 5: {
                return ProtoMessage2.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ProtoMessage2Builder(ProtoMessage2.DEFAULT_INSTANCE);
            }
            case 3: {
                return new ProtoMessage2();
            }
            case 2: {
                final Object[] objects = { "", "", "" };
                return new MessageInfo(ProtoMessage2.DEFAULT_INSTANCE, "", objects);
            }
            case 0: {
                return (byte)1;
            }
        }
    }
}
