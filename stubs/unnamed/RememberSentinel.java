// Stand-in for the Compose runtime's Composer.Companion under another renamed name: the empty-slot
// marker rememberedValue gives for a slot that holds nothing yet.
package unnamed;

public final class RememberSentinel {
    /** The same marker as vb0.a, so that a comparison with rememberedValue finds an empty slot. */
    public static final Object EMPTY = vb0.a;

    private RememberSentinel() {
    }
}
