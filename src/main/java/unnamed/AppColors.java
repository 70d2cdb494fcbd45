package unnamed;

/** The ban sheet's button tones: the plain one and the solid danger one. */
public final class AppColors {
    private AppColors() {
    }

    public static final Tone button = Tone.field;
    public static final Tone dangerSolid = new Tone(Colors.fromArgb(0xFFE5484DL), Colors.fromArgb(0xFFFFFFFFL));
}
