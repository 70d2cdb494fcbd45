// Stand-in for the Compose UI toolkit's Layout composable (Layout(modifier, measurePolicy) with
// ReusableComposeNode): emits one layout node through the composer, with its measure policy,
// composition locals, key hash and materialized modifier, as the compiled code of Layout does.
package unnamed;

public final class Layouts {
    private Layouts() {
    }

    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static BoxMeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxLayouts.measurePolicy(alignment, propagateMinConstraints);
    }

    /** padding(all). */
    public static UiModifier padding(Modifier modifier, float all) {
        return jp.b0(modifier, all);
    }

    /** padding(horizontal, vertical)$default: a bit of mask set leaves that side at zero. */
    public static UiModifier paddingDefault(Modifier modifier, float horizontal, float vertical, int mask) {
        return jp.d0(modifier, horizontal, vertical, mask);
    }

    /** padding(horizontal, vertical). */
    public static UiModifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return jp.c0(modifier, horizontal, vertical);
    }

    /** padding(start, top, end, bottom). */
    public static UiModifier paddingEdges(Modifier modifier, float start, float top, float end, float bottom) {
        return jp.e0(modifier, start, top, end, bottom);
    }

    /** padding(start, top, end, bottom)$default: a bit of mask set leaves that side at zero. */
    public static UiModifier paddingEdgesDefault(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return jp.f0(modifier, start, top, end, bottom, mask);
    }

    /** Starts the node; the caller emits its children, then closes it with end. */
    public static void start(tc1 composer, Modifier modifier, Object measurePolicy) {
        int hash = Long.hashCode(composer.T);
        r23 locals = composer.m();
        UiModifier materialized = ComposedModifierKt.materialize(composer, modifier);
        composer.h0();
        if (composer.S) {
            composer.l(lx1.e0);
        } else {
            composer.q0();
        }
        as1.I(lf1.w, composer, measurePolicy);
        as1.I(lf1.v, composer, locals);
        o51.p(hash, composer, lf1.x, composer);
        as1.I(lf1.u, composer, materialized);
    }

    /** Closes the node start opened. */
    public static void end(tc1 composer) {
        composer.r(true);
    }

    /** A node without children. */
    public static void leaf(tc1 composer, Modifier modifier, Object measurePolicy) {
        start(composer, modifier, measurePolicy);
        end(composer);
    }

    /** CompositionLocalProvider(binding, content). */
    public static void provideLocal(LocalBinding binding, kotlin.jvm.functions.Function2 content, tc1 composer, int changed) {
        LayoutSupport.provideLocal(binding, content, composer, changed);
    }
}
