// Stand-in for the Compose runtime's Composer.Empty under the holder name the sign-in and list
// sheets give it: the marker rememberedValue gives for a slot that holds nothing yet.
package unnamed;

public final class SlotDefaults {
    public static final i15 a = vb0.a;
    // The marker the service factory reads before it hands out a local's default.
    public static final ContextSlot current = new ContextSlot();

    private SlotDefaults() {
    }
}
