// Stand-in for the Compose foundation's Spacer under the holder name the stream panels give it.
package unnamed;

public final class CommonViews {
    private CommonViews() {
    }

    /** Spacer(modifier). */
    public static void spacer(tc1 composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
