package unnamed;

/**
 * How many pointers are pressed, as a drain loop last counted them.
 */
public final class Counter2 {
    public int count;
}
