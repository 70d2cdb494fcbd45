package unnamed;

/**
 * Each local is created once when the class loads and is shared by every reader.
 */
public abstract class CompositionLocals {
    public static final DynamicLocal LocalFirst;
    public static final DynamicLocal LocalSecond;
    public static final StaticLocal LocalThird;
    public static final DynamicLocal LocalFourth;
    public static final DynamicLocal LocalFifth;
    public static final DynamicLocal LocalSixth;
    /** LocalView, as the window-insets read takes it. */
    public static final StaticLocal localView = AndroidLocals.localView;

    static {
        LocalFirst = new DynamicLocal(new Options((byte) 4), (byte) 0);
        LocalSecond = new DynamicLocal(new Options((byte) 5), (byte) 1);
        LocalThird = new StaticLocal(new LocalFactory((byte) 4));
        LocalFourth = new DynamicLocal(new Options((byte) 6), (byte) 1);
        LocalFifth = new DynamicLocal(new Options((byte) 7), (byte) 1);
        LocalSixth = new DynamicLocal(new Options((byte) 8), (byte) 1);
    }

    /**
     * Always throws IllegalStateException. The message includes the local's name.
     */
    public static final void throwNotPresent(String name) {
        throw new IllegalStateException(("CompositionLocal " + name + " not present").toString());
    }
}
