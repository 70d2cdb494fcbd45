// Stand-in for the Compose UI toolkit's ContentType companion: the predefined autofill hints.
package unnamed;

public final class HintSetDefaults {
    /** View.AUTOFILL_HINT_PASSWORD. */
    public static final HintSet PASSWORD = new HintSet("password");

    private HintSetDefaults() {
    }
}
