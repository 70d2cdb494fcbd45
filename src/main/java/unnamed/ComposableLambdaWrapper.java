/*
 * Captures every argument of a RewardsDialog call, including two change masks and a bit mask, so
 * the dialog can be re-invoked later once a composer is supplied. g casts that composer,
 * recomputes both masks from the stored values and returns vi4.a after the call.
 */
package unnamed;

public final class ComposableLambdaWrapper implements xb1 {
    public final Modifier modifier;
    public final MeasureConfig measureConfig;
    public final ContentPadding layout;
    public final boolean enabled;
    public final FlingBehavior config;
    public final boolean selected;
    public final ScrollRef style;
    public final HorizontalAlignment horizontalAlignment;
    public final VerticalArrangement arrangement;
    public final VerticalAlignment alignment;
    public final HorizontalArrangement spacing;
    public final kotlin.jvm.functions.Function1 content;
    public final int changed;
    public final int changedFlags;
    public final short bitMask;

    public ComposableLambdaWrapper(Modifier modifier, MeasureConfig measureConfig, ContentPadding layout,
            boolean enabled, FlingBehavior config, boolean selected, ScrollRef style,
            HorizontalAlignment horizontalAlignment, VerticalArrangement arrangement, VerticalAlignment alignment,
            HorizontalArrangement spacing, kotlin.jvm.functions.Function1 content, int changed, int changedFlags, int bitMask) {
        this.modifier = modifier;
        this.measureConfig = measureConfig;
        this.layout = layout;
        this.enabled = enabled;
        this.config = config;
        this.selected = selected;
        this.style = style;
        this.horizontalAlignment = horizontalAlignment;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.spacing = spacing;
        this.content = content;
        this.changed = changed;
        this.changedFlags = changedFlags;
        // Narrowing to short keeps only the low 16 bits of the mask given to the constructor.
        this.bitMask = (short)bitMask;
    }

    @Override
    public final Object g(Object composer, Object changed)
    {
        // The g parameter named changed is never read; the stored this.changed feeds the call
        // instead.
        Composer composerInstance = (Composer)composer;
        // Only the first mask gets its lowest bit forced on before eo1.T, e.g. a stored 4 becomes
        // 5; the second mask goes through eo1.T unchanged.
        int updatedChanged = eo1.T(this.changed | 1);
        int updatedChangedFlags = eo1.T(this.changedFlags);
        UiUtilsKt.RewardsDialog(
                modifier, measureConfig, layout, enabled, config, selected, style,
                horizontalAlignment, arrangement, alignment, spacing, content,
                composerInstance, updatedChanged, updatedChangedFlags,
                bitMask);
        return vi4.a;
    }
}
