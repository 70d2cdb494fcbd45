// Stand-in for the Compose UI toolkit's Modifier.clipToBounds() under the holder name the slide-in page gives it: what is moved out of the box is not drawn.
package unnamed;

public final class ModifierExt {
    private ModifierExt() {
    }

    public static UiModifier finalizeModifier(Modifier modifier) {
        return UiHelpers.clipped(modifier);
    }
}
