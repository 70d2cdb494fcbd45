// Stand-in for the Compose foundation's StaticTextSelectionParams: what a text's selection
// controller knows of the laid-out text (its coordinates, its text layout) and the scope of the
// node that shows it.
package unnamed;

public final class Job2 {
    public final Object layoutCoordinates;
    public final Object textLayoutResult;
    public final Scope scope;

    public Job2(Object layoutCoordinates, Object textLayoutResult, Scope scope) {
        this.layoutCoordinates = layoutCoordinates;
        this.textLayoutResult = textLayoutResult;
        this.scope = scope;
    }

    /** copy(...)$default: bits 1, 2 and 4 of defaults keep params' value in that place. */
    public static Job2 copyWith(Job2 params, Object layoutCoordinates, Object textLayoutResult, Scope scope, int defaults) {
        if (params != null) {
            if ((defaults & 1) != 0) {
                layoutCoordinates = params.layoutCoordinates;
            }
            if ((defaults & 2) != 0) {
                textLayoutResult = params.textLayoutResult;
            }
            if ((defaults & 4) != 0) {
                scope = params.scope;
            }
        }
        return new Job2(layoutCoordinates, textLayoutResult, scope);
    }
}
