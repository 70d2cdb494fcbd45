// Stand-in for the Compose foundation's SpacerKt under its obfuscated name.
package unnamed;

public final class nr1 {
    private nr1() {
    }

    /** Spacer(modifier): an empty node that only takes the size its modifier gives it. */
    public static void d(tc1 composer, Modifier modifier) {
        Layouts.leaf(composer, modifier, SpacerMeasurePolicy.INSTANCE);
    }
}
