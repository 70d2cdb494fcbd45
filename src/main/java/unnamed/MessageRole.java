package unnamed;

/**
 * The kind of notice a system or event line is, which decides its icon and colour and which
 * panel (events, mod log) collects it. tint is the icon's colour (ARGB).
 */
public enum MessageRole {
    gen(0xFFADADB8),
    mod(0xFFFF7F7F),
    modOk(0xFF6FD08C),
    modWarn(0xFFFFC857),
    mode(0xFFADADB8),
    modeOn(0xFF6FD08C),
    sub(0xFFB8A8F0),
    streak(0xFFFFA657),
    bits(0xFFC79BFF),
    social(0xFF7FB6FF),
    points(0xFFFFD866),
    raid(0xFFB8A8F0),
    stv(0xFF4FC2F7);

    public final int tint;
    /** The same colour, under the name the panels' stripes and the swiped lines read it by. */
    public final int color;

    MessageRole(int tint) {
        this.tint = tint;
        this.color = tint;
    }
}
