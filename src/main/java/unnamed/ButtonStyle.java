package unnamed;

/** The tones buttons and panels are filled with, under the names the screens give them. */
public final class ButtonStyle {
    /** A plain button: a raised neutral fill. */
    public static final Tone button = new Tone(Colors.fromArgb(0xFF2F2F35L), Colors.fromArgb(0xFFEFEFF1L));
    public static final Tone primary = Tone.primary;
    public static final Tone danger = Tone.danger;
    /** A destructive action shown at full strength. */
    public static final Tone dangerSolid = new Tone(Colors.fromArgb(0xFFE5484DL), Colors.fromArgb(0xFFFFFFFFL));
    /** A round plate behind an icon. */
    public static final Tone plate = new Tone(Colors.fromArgb(0xFF26262CL), Colors.fromArgb(0xFFADADB8L));
    /** A popup's panel. */
    public static final Tone popover = new Tone(Colors.fromArgb(0xFF232328L), Colors.fromArgb(0xFFEFEFF1L));
    /** A bottom sheet's panel. */
    public static final Tone sheet = new Tone(Colors.fromArgb(0xFF1F1F23L), Colors.fromArgb(0xFFEFEFF1L));

    private ButtonStyle() {
    }
}
