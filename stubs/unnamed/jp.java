// Stand-in for the Compose foundation's PaddingKt and BorderKt under their obfuscated name (the
// compiled code joined them): padding and border modifiers; also the runtime's one-value
// CompositionLocalProvider (c); and a tappable box (l).
package unnamed;

public final class jp {
    private jp() {
    }

    /** CompositionLocalProvider(binding, content) with one binding. */
    public static void c(LocalBinding binding, xb1 content, tc1 composer, int changed) {
        MediaModule.provideLocals(new LocalBinding[] {binding}, content, composer, changed);
    }

    /** padding(all). */
    public static UiModifier b0(Modifier modifier, float all) {
        return modifier.then(new PaddingElement(all, all, all, all, true));
    }

    /** padding(horizontal, vertical). */
    public static UiModifier c0(Modifier modifier, float horizontal, float vertical) {
        return modifier.then(new PaddingElement(horizontal, vertical, horizontal, vertical, true));
    }

    /** padding(horizontal, vertical)$default: a bit of mask set leaves that side at zero. */
    public static UiModifier d0(Modifier modifier, float horizontal, float vertical, int mask) {
        return c0(modifier, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    /** padding(start, top, end, bottom). */
    public static UiModifier e0(Modifier modifier, float start, float top, float end, float bottom) {
        return modifier.then(new PaddingElement(start, top, end, bottom, true));
    }

    /** padding(start, top, end, bottom)$default: a bit of mask set leaves that side at zero. */
    public static UiModifier f0(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return e0(modifier, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top, (mask & 4) != 0 ? 0f : end,
                (mask & 8) != 0 ? 0f : bottom);
    }

    /** border(width, color) in the rectangle shape. */
    public static UiModifier E(Modifier modifier, float width, long color) {
        return modifier.then(new BorderElement(width, color, Shapes.RECTANGLE));
    }

    /**
     * A box whose content a tap (onClick) or a long press (onLongClick) acts on. The stand-in's
     * pointer has no long press, so only the tap reaches it.
     */
    public static void l(hb1 onClick, hb1 onLongClick, hm2 modifier, ta0 content, tc1 composer, int changed) {
        Layouts.start(composer, Clickables.clickable((Modifier) modifier, true, null, null, onClick, 0), Boxes.measurePolicy(Alignments.TOP_START, false));
        content.d(BoxScopeImpl.INSTANCE, composer, 0);
        Layouts.end(composer);
    }
}
