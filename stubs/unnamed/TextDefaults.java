// Stand-in for the Compose text toolkit's default text option.
package unnamed;

public final class TextDefaults {
    public static final TextOption DEFAULT = new TextOption("Default");

    private TextDefaults() {
    }
}
