/*
 * Draws one live channel's row in Compose; each instance works in one of two modes, fixed by the
 * constructor it was made with. In restart mode, invoke only calls ChannelRowItem again with the
 * kept flags. In content mode it emits nested groups: a full-width row holding a fixed-size
 * thumbnail box and a weighted text column.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A live channel's row in ChannelList. Made with changed flags it is ChannelRowItem's restart
 * block; otherwise it is the row's content: the stream's thumbnail with its overlay, then the
 * channel's name, the stream's title and (when showCategory) its category.
 */
public final class ChannelRowLambda implements Function2 {
    public final Stream channel;
    public final boolean showCategory;
    public final int changed;
    public final boolean restart;

    public ChannelRowLambda(Stream channel, boolean showCategory) {
        this.channel = channel;
        this.showCategory = showCategory;
        this.changed = 0;
        this.restart = false;
    }

    /**
     * Only this constructor sets restart, keeping the caller's changed flags to hand back to
     * ChannelRowItem.
     */
    public ChannelRowLambda(Stream channel, boolean showCategory, int changed) {
        this.channel = channel;
        this.showCategory = showCategory;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        if (this.restart) {
            // The lowest bit is set in the flags before ChannelRowItem is called again.
            ChannelFollowKt.ChannelRowItem(this.channel, this.showCategory, composer, eo1.T(this.changed | 1));
            return kotlin.Unit.INSTANCE;
        }
        int flags = (Integer) flagsArg;
        // When this call answers false, nothing below is emitted and the composer jumps to the
        // group's end.
        if (!composer.V(flags & 1, (flags & 3) != 2)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        ModifierCompanion base = ModifierCompanion.INSTANCE;
        // Each Layouts.start is closed by a Layouts.end in reverse order: the thumbnail box at
        // 745, the text column at 753, the row at 754; a missing end leaves a group open.
        Layouts.start(composer, SizeModifiers.fillMaxWidth(base, 1.0F),
                new RowMeasurePolicy(new ColumnScopeShape(10.0F, true, new Log2((byte) 5)), VerticalBias.TOP));
        Layouts.start(composer, SizeModifiers.sizeWH(base, 128.0F, 72.0F), BoxLayouts.measurePolicy(BiasAlignment.BOTTOM_START, false));
        ChannelFollowKt.StreamThumbnail(this.channel.getThumbnailURL(), SizeModifiers.sizeWH(base, 128.0F, 72.0F), composer, 48);
        ChannelFollowKt.ThumbnailOverlay(this.channel, composer, 0);
        Layouts.end(composer);
        // Weight 1 gives the text column the width left after the 128-wide thumbnail and 10 of
        // spacing.
        Layouts.start(composer, new RowWeight(1.0F, true),
                new ColumnMeasurePolicy(new ColumnScopeShape(2.0F, true, new Log2((byte) 5)), HorizontalBias.START));
        Widgets.text(this.channel.getDisplayName(), AppTheme.textStyle(14.0F, 600), Theme.TEXT_PRIMARY, null, 0.0F, 1, composer, 0, 24);
        Widgets.text(this.channel.getTitle(), AppTheme.textStyle(12.5F, 400), Theme.TEXT_SECONDARY, null, 0.0F, 2, composer, 0, 24);
        // An empty category adds no line, even when showCategory is true.
        if (this.showCategory && this.channel.getGame().length() > 0) {
            Widgets.text(this.channel.getGame(), AppTheme.textStyle(12.0F, 400), Theme.TEXT_SECONDARY, null, 0.0F, 1, composer, 0, 24);
        }
        Layouts.end(composer);
        Layouts.end(composer);
        return kotlin.Unit.INSTANCE;
    }
}
