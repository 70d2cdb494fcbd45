// Stand-in for the Compose UI toolkit's Modifier.clipToBounds() under the holder name the slide-in page gives it: what is moved out of the box is not drawn.
package unnamed;

public final class ModifierExt {
    private ModifierExt() {
    }

    public static UiModifier finalizeModifier(Modifier modifier) {
        return UiHelpers.clipped(modifier);
    }

    /** requiredSize(size): the size whatever the parent allows. */
    public static UiModifier requiredSize(Modifier modifier, float size) {
        return SizeModifiers.requiredSize(modifier, size, size, 0);
    }

    /** fillMaxHeight(fraction): the parent's height, or that fraction of it. */
    public static UiModifier fillMaxHeight(Modifier modifier, float fraction) {
        return modifier.then(fraction == 1.0f ? FillModifier.HEIGHT : new FillModifier(FillModifier.VERTICAL, fraction));
    }
}
