// Stand-in for the Compose text toolkit's TextInclusionStrategy: which text segments a rectangle
// takes in (a selection or handwriting gesture); mode 24 is any overlap, other modes the centre.
package unnamed;

public final class OverlapMode {
    /** The strategy's kind, as DispatchFunction3 kind 3 tests it. */
    public final int mode;

    public OverlapMode(int mode) {
        this.mode = mode;
    }
}
