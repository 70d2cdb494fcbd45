// Stand-in for the Compose text toolkit's default text option, and the defaults the style resolver
// gives unset parts (black, 14 sp, no letter spacing, transparent background).
package unnamed;

public final class TextDefaults {
    public static final TextOption DEFAULT = new TextOption("Default");
    public static final Color color = new Color(Color.Black);
    public static final long fontSize = TextUnitMath.pack(14.0f, 4294967296L);
    public static final long letterSpacing = TextUnitMath.pack(0.0f, 4294967296L);
    public static final long background = Color.Transparent;

    private TextDefaults() {
    }
}
