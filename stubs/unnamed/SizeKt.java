// Stand-in for the Compose foundation's Size.kt under its own name; SizeModifiers does the work.
package unnamed;

public final class SizeKt {
    /** fillMaxSize(): the shared element filling both axes. */
    public static final FillModifier FillWholeMaxSize = FillModifier.SIZE;

    private SizeKt() {
    }

    public static UiModifier fillMaxWidth(Modifier modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    public static UiModifier height(Modifier modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }
}
