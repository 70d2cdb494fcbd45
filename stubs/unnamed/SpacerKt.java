// Stand-in for the Compose foundation's Spacer.kt under its own name; Spacers does the work.
package unnamed;

public final class SpacerKt {
    private SpacerKt() {
    }

    /** Spacer(modifier). */
    public static void Spacer(tc1 composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
