// Stand-in for the Compose foundation's BackgroundKt under its obfuscated name: background and
// alpha modifiers, Canvas (b), Box (a) and Spacer (j).
package unnamed;

public final class tr {
    /**
     * The overlay host's default content: a full-size box whose tap runs the overlay's action (its
     * receiver), as a scrim dismissing the overlay.
     */
    public static final ta0 b = new ta0(-1001, false, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (action, composer, changed) -> {
        hb1 onTap = (hb1) action;
        Layouts.start((tc1) composer, Clickables.clickable(iy3.c, true, null, null, () -> onTap.invoke(), 0),
                Boxes.measurePolicy(Alignments.TOP_START, false));
        Layouts.end((tc1) composer);
        return kotlin.Unit.INSTANCE;
    });

    private tr() {
    }

    /** background(color) in the rectangle shape. */
    public static UiModifier s(Modifier modifier, long color) {
        return modifier.then(new BackgroundElement(color, Shapes.RECTANGLE, 1f));
    }

    /** Modifier.alpha(alpha): hands on to Effects.alpha. */
    public static UiModifier n(Modifier modifier, float alpha) {
        return Effects.alpha(modifier, alpha);
    }

    /** Canvas(modifier, onDraw): an empty layout whose modifier draws with onDraw. */
    public static void b(Modifier modifier, jb1 onDraw, tc1 composer, int changed) {
        composer.e0(-932836462);
        Layouts.leaf(composer, modifier.then(new DrawBehindElement(onDraw)), SpacerMeasurePolicy.INSTANCE);
        composer.r(false);
    }

    /**
     * Box(modifier, contentAlignment, propagateMinConstraints, content)$default: bit 4 of defaults
     * leaves propagateMinConstraints at false. content gets the box scope.
     */
    public static void a(Modifier modifier, BiasAlignment alignment, ta0 content, tc1 composer, int changed, int defaults) {
        composer.e0(733328855);
        Layouts.start(composer, modifier, Boxes.measurePolicy(alignment, false));
        content.d(BoxScopeImpl.INSTANCE, composer, (changed >> 6) & 14);
        Layouts.end(composer);
        composer.r(false);
    }

    /** Spacer(modifier), as its restart block calls it: an empty layout sized by its modifier. */
    public static void j(Modifier modifier, tc1 composer, int changed) {
        Spacers.spacer(composer, modifier);
    }

    /** value.toDuration(unit), kept as milliseconds. */
    public static long X(long value, java.util.concurrent.TimeUnit unit) {
        return unit.toMillis(value);
    }

    /** first(flow, predicate): suspends until the flow gives a value the condition takes, and returns it. */
    public static Object y(kotlinx.coroutines.flow.Flow flow, ConditionBlock condition, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.flow.FlowKt.first(flow, (kotlin.jvm.functions.Function2) (value, next) -> condition.test(value), continuation);
    }
}
