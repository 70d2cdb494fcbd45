package unnamed;

/** The colour roles of buttons; AppTheme.colorsFor gives each role's colours. */
public enum ColorRole {
    /** A plain button: a raised neutral fill. */
    button(ButtonStyle.button),
    /** The main action, such as the update banner's button. */
    primary(ButtonStyle.primary),
    /** A plate behind content, such as the update banner's card. */
    plate(ButtonStyle.plate),
    /** A destructive or warning action, such as held messages waiting for review. */
    danger(ButtonStyle.danger);

    public final ColorSet colors;

    ColorRole(ColorSet colors) {
        this.colors = colors;
    }
}
