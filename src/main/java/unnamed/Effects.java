package unnamed;

/** The alpha modifier and the label of the button that opens a user's page. */
public final class Effects {
    /** The open-page button's label. */
    public static final OpenPageLabel DEFAULT_CONTENT = new OpenPageLabel();

    private Effects() {
    }

    /** Draws the node's content with the given opacity (0 transparent, 1 opaque). */
    public static UiModifier alpha(Modifier modifier, float alpha) {
        return modifier.then(new AlphaElement(alpha));
    }
}
