package unnamed;

/** The named button and panel tones (ButtonStyle, Tone) under the short name some screens use. */
public final class g82 {
    public static final Tone button = ButtonStyle.button;
    public static final Tone primary = Tone.primary;
    public static final Tone danger = Tone.danger;
    public static final Tone field = Tone.field;
    /** A confirming action: green. */
    public static final Tone ok = new Tone(Colors.fromArgb(0xFF1F3A2BL), Colors.fromArgb(0xFF4ED18AL));

    private g82() {
    }
}
