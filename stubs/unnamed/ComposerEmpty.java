// Stand-in for the Compose runtime's Composer.Empty under another renamed holder: the marker
// rememberedValue gives for a slot that holds nothing yet.
package unnamed;

public final class ComposerEmpty {
    public static final EmptyMarker value = vb0.a;
    public static final i15 EMPTY = vb0.a;
    public static final i15 INSTANCE = vb0.a;

    private ComposerEmpty() {
    }
}
