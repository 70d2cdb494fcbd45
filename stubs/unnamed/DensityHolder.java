// Stand-in for a Compose UI toolkit holder of an override size: while flag is true, sizeValue (an
// IntSize) is the size drawn instead of an animated one. Both are snapshot states.
package unnamed;

public final class DensityHolder {
    /** The app's window size in dp, set by the main activity's start job. */
    public static final LazyValue lazyInstance = new LazyValue(() -> new DensityHolder((byte) 0));

    /** Which holder this is (the compiled code numbers its kinds). */
    public final int kind;
    /** MutableState of Boolean: whether sizeValue applies. */
    public final Object flag;
    /** MutableState of IntSize: the override size. */
    public final Object sizeValue;

    public DensityHolder(byte kind) {
        this.kind = kind;
        this.flag = new MutableValue(Boolean.FALSE);
        this.sizeValue = new MutableValue(new IntSize(0L));
    }
}
