package unnamed;

/**
 * One value kept for whoever holds the holder (Kotlin's Ref.ObjectRef): an action hands it back as
 * it is, a collector keeps the last value it saw in it. Open, so that a holder of a particular
 * value may be one.
 */
public class ValueHolder {
    public Object value;
}
