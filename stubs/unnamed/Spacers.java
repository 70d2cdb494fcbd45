// Stand-in for the Compose foundation's SpacerKt under its readable renamed name.
package unnamed;

public final class Spacers {
    private Spacers() {
    }

    /** Spacer(modifier). */
    public static void spacer(tc1 composer, Modifier modifier) {
        nr1.d(composer, modifier);
    }
}
