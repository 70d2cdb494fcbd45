/*
 * Composes one search-result cell for a found channel: a full-width clickable row with the
 * channel's avatar and display name. When a viewer count is present, a line with that count and
 * the category follows. The login is lower-cased once per composition and captured by the click
 * lambda, so a tap calls onChannelClick with that login.
 */
package unnamed;

import java.util.Locale;
import kotlin.jvm.functions.Function3;

/**
 * A found channel's cell in the search results (kind 1): its name, and its viewers and category
 * when it is live; a tap hands its login to onChannelClick.
 */
public final class ChannelChipLambda implements Function3 {
    public final Callback1 onChannelClick;
    public final byte kind;

    public ChannelChipLambda(Callback1 onChannelClick, byte kind) {
        this.onChannelClick = onChannelClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item, Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        SearchChannel channel = (SearchChannel) item;
        // Locale.ROOT keeps the lower-casing the same whatever the device language.
        String login = channel.getInfo().getLogin().toLowerCase(Locale.ROOT);
        Callback1 onClick = this.onChannelClick;
        Modifier cell = Interactions.clickable(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), false, null, null,
                () -> onClick.invoke(login), 15);
        // Every child composed between this call and Layouts.end belongs to the row, so the two
        // calls must stay paired.
        Layouts.start(composer, cell, new RowMeasurePolicy(new ColumnScopeShape(8.0F, true, new Log2((byte) 5)), VerticalBias.CENTER));
        ImageKit.avatarImage(channel.getInfo().getAvatar(), 28.0F, channel.getInfo().getDisplayName(), false, null, composer, 0, 16);
        Widgets.text(channel.getInfo().getDisplayName(), AppTheme.textStyle(14.0F, 600), Theme.TEXT_PRIMARY, null, 0.0F, 1, composer, 0, 24);
        Integer viewers = channel.getViewers();
        // A null count leaves out the second line, so the cell shows only the avatar and the name.
        if (viewers != null) {
            // The count goes through ViewerFormat.format, then a middle dot, then the category
            // name.
            Widgets.text(ViewerFormat.format(viewers) + " \u00b7 " + channel.getGame(), AppTheme.textStyle(12.0F, 400), Theme.TEXT_SECONDARY,
                    null, 0.0F, 1, composer, 0, 24);
        }
        Layouts.end(composer);
        return kotlin.Unit.INSTANCE;
    }
}
