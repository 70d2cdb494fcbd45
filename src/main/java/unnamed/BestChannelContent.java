/*
 * Lays out the live list as one full-width column with 16 of horizontal padding and 12 between
 * items: an optional reason line, the suggested channel, then the other channels through
 * ChannelList. Layouts.start opens the column and Layouts.end closes it, so every child must be
 * emitted between the two calls.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function3;

/**
 * The live list's body (kind 0): the suggested channel first, with the reason it was chosen when
 * there is one, then the other live channels.
 */
public final class BestChannelContent implements Function3 {
    public final ListState listState;
    public final Stream bestChannel;
    public final String bestReason;
    public final ArrayList otherChannels;
    public final byte kind;

    public BestChannelContent(ListState listState, Stream bestChannel, String bestReason, ArrayList otherChannels, byte kind) {
        this.listState = listState;
        this.bestChannel = bestChannel;
        this.bestReason = bestReason;
        this.otherChannels = otherChannels;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ModifierCompanion base = ModifierCompanion.INSTANCE;
        Layouts.start(composer, ComposeUtils.paddingSymmetric(SizeModifiers.fillMaxWidth(base, 1.0F), 16.0F, 0.0F, 2),
                new ColumnMeasurePolicy(new ColumnScopeShape(12.0F, true, new Log2((byte) 5)), HorizontalBias.START));
        // With no reason, the suggested channel's row becomes the column's first item.
        if (this.bestReason != null) {
            Widgets.text(this.bestReason, AppTheme.textStyle(12.0F, 400), Theme.TEXT_SECONDARY, null, 0.0F, 1, composer, 0, 24);
        }
        ChannelFollowKt.ChannelRowItem(this.bestChannel, true, composer, 0);
        ChannelFollowKt.ChannelList(0, composer, this.otherChannels);
        // Closes the column opened by start. Without it, later content would nest inside the list.
        Layouts.end(composer);
        return kotlin.Unit.INSTANCE;
    }
}
