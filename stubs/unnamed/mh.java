// Stand-in for the Compose toolkit members that the compiled code reaches through the obfuscated
// class mh (it joined several of the toolkit's files): materialize, Arrangement, Color and
// pointerInput.
package unnamed;

public final class mh {
    /** Arrangement.Start. */
    public static final EdgeArrangement d = EdgeArrangement.START;
    /** Arrangement.Top. */
    public static final EdgeArrangement f = EdgeArrangement.TOP;

    private mh() {
    }

    /** Modifier.pointerInput(Unit, handler): a handler that is never restarted. */
    public static UiModifier N(Modifier modifier, Object handler) {
        return Pointer.input(modifier, kotlin.Unit.INSTANCE, handler);
    }

    /** Composer.materialize(modifier): composed elements replaced by the chains they make. */
    public static UiModifier k0(tc1 composer, Modifier modifier) {
        return ComposedModifierKt.materialize(composer, modifier);
    }

    /** Arrangement.spacedBy(space). */
    public static lf z0(float space) {
        return new lf(space, true, null);
    }

    /** Color(argb as an Int). */
    public static long i(int argb) {
        return Colors.fromArgb(argb);
    }

    /** Color(0xAARRGGBB). */
    public static long j(long argb) {
        return Colors.fromArgb(argb);
    }

    /** Paint(): a new paint. */
    public static m9 w() {
        return ColorMath.newPaint();
    }
}
