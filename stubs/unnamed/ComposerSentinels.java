// Stand-in for the Compose runtime's Composer.Empty under a readable renamed holder: the marker
// rememberedValue gives for a slot that holds nothing yet.
package unnamed;

public final class ComposerSentinels {
    public static final EmptyMarker EMPTY = vb0.a;

    private ComposerSentinels() {
    }
}
