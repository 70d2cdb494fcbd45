// Stand-in for the Compose foundation's WindowInsetsHolder under its obfuscated name: the holders of the views (w), and
// one view's holder as its insets listener keeps it: the keyboard's animation source and target insets and update (b).
package unnamed;

import java.util.WeakHashMap;

public final class ov4 {
    /** The insets holder of each view (WindowInsetsHolder.cache). */
    public static final WeakHashMap w = WindowInsetsHolder.cache;

    private ov4() {
    }

    // One view's insets holder as its insets listener keeps it up to date (WindowInsetsHolder).
    /** consumes: the insets stop at this view, so its children get none. */
    public boolean t;
    /** The keyboard's insets where an animation of it starts (imeAnimationSource). */
    public final NamedBounds s = new NamedBounds(new BoundsState(0, 0, 0, 0), "imeAnimationSource");
    /** The keyboard's insets where an animation of it ends (imeAnimationTarget). */
    public final NamedBounds r = new NamedBounds(new BoundsState(0, 0, 0, 0), "imeAnimationTarget");
    /** The keyboard's and the system bars' insets now. */
    public final NamedBounds ime = new NamedBounds(new BoundsState(0, 0, 0, 0), "ime");
    public final NamedBounds systemBars = new NamedBounds(new BoundsState(0, 0, 0, 0), "systemBars");

    public ov4(boolean consumes) {
        this.t = consumes;
    }

    /** update(insets): the insets kept here take the dispatched ones. */
    public static void b(ov4 holder, InsetsWrapper insets) {
        holder.ime.f(CommonUtilsKt.F(insets.i(8)));
        holder.systemBars.f(CommonUtilsKt.F(insets.i(1 | 2 | 4)));
    }
}
