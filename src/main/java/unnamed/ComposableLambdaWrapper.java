package unnamed;

public final class ComposableLambdaWrapper implements xb1 {
    public final hm2 modifier;
    public final MeasureConfig measureConfig;
    public final LayoutSpec layout;
    public final boolean enabled;
    public final ConfigSpec config;
    public final boolean selected;
    public final StyleSpec style;
    public final HorizontalAlignment horizontalAlignment;
    public final ArrangementSpec arrangement;
    public final tn alignment;
    public final SpacingSpec spacing;
    public final Callback content;
    public final int changed;
    public final int changedFlags;
    public final short bitMask;

    public ComposableLambdaWrapper(hm2 modifier, MeasureConfig measureConfig, LayoutSpec layout,
            boolean enabled, ConfigSpec config, boolean selected, StyleSpec style,
            HorizontalAlignment horizontalAlignment, ArrangementSpec arrangement, tn alignment,
            SpacingSpec spacing, Callback content, int changed, int changedFlags, int bitMask) {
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
        // Only the low 16 bits of bitMask are kept.
        this.bitMask = (short)bitMask;
    }

    @Override
    public final Object g(Object composer, Object changed)
    {
        // The composer must be a tc1. The second argument is ignored, and only the stored changed
        // values are used.
        tc1 composerInstance = (tc1)composer;
        // Bit 0 is forced on for changed only. changedFlags goes through eo1.T without that bit
        // added.
        int updatedChanged = eo1.T(this.changed | 1);
        int updatedChangedFlags = eo1.T(this.changedFlags);
        // Arguments are positional and must stay in ScrollableRow's parameter order. Swapping
        // same-typed values such as the two booleans would still compile.
        UiUtilsKt.ScrollableRow(
                modifier, measureConfig, layout, enabled, config, selected, style,
                horizontalAlignment, arrangement, alignment, spacing, content,
                composerInstance, updatedChanged, updatedChangedFlags,
                bitMask);
        // Always returns vi4.a, whatever the call did.
        return vi4.a;
    }
}
