// Stand-in for the Compose foundation's BoxWithConstraintsScope under the name the slide-in page gives it: the constraints (packed, px) the box was measured with.
package unnamed;

public final class ConstraintsScope implements ComposerHolder {
    public final long constraints;

    public ConstraintsScope(long constraints) {
        this.constraints = constraints;
    }

    /** The largest width the box may take, in dp. */
    public float maxWidth() {
        return ConstraintReader.maxWidth(constraints) / ScreenDensity.value();
    }

    /** The largest height the box may take, in dp. */
    public float maxHeight() {
        return ConstraintReader.maxHeight(constraints) / ScreenDensity.value();
    }

    /** iq.b: the largest width in dp, which ComposerHolder readers take as the available width. */
    @Override
    public float b() {
        return maxWidth();
    }

    /** maxWidth under the name the chat panels read. */
    public float width() {
        return maxWidth();
    }

    /** maxHeight under the name the chat panels read. */
    public float height() {
        return maxHeight();
    }
}
