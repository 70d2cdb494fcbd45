// Stand-in for the Compose text toolkit's LineBreak: the strategy, strictness and word break rules
// packed in one int.
package unnamed;

public final class LineBreakValue {
    public final int mask;

    public LineBreakValue(int mask) {
        this.mask = mask;
    }
}
