/*
 * Wraps one Decoder reference, fixed at construction and read through the source field.
 */
package unnamed;

public final class StateHolder2 {
    public final Decoder source;

    public StateHolder2(Decoder source) {
        this.source = source;
    }
}
