package unnamed;

/** A filled element's colours (a ColorSet): what it is filled with and what its content is drawn in. */
public final class Tone extends ColorSet {
    public static final Tone field = new Tone(Colors.fromArgb(0xFF26262CL), Theme.TEXT_PRIMARY);
    public static final Tone primary = new Tone(Theme.ACCENT, Colors.fromArgb(0xFFFFFFFFL));
    /** A notice's plate, a little lighter than the screen. */
    public static final Tone plate = new Tone(Colors.fromArgb(0xFF1F1F23L), Theme.TEXT_PRIMARY);
    /** A flat card on the screen. */
    public static final Tone flat = new Tone(Colors.fromArgb(0xFF18181BL), Theme.TEXT_PRIMARY);
    public static final Tone danger = new Tone(Colors.fromArgb(0xFF3A1D22L), Colors.fromArgb(0xFFFF8A95L));

    public Tone(long background, long content) {
        super(background, content);
    }
}
