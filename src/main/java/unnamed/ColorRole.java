package unnamed;

/** The colour roles of buttons; AppTheme.colorsFor gives each role's colours. */
public enum ColorRole {
    /** A plain button: a raised neutral fill. */
    button(ButtonStyle.button);

    public final ColorSet colors;

    ColorRole(ColorSet colors) {
        this.colors = colors;
    }
}
