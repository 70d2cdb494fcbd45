package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The moderation tab's tools: the room's settings section, laid out in the panel as a sheet laid
 * inline; its close is the dismiss the tab provides (SheetHelper.sheetLocal), back to the info tab.
 */
public final class CardContent implements Function2 {
    public final ChatRoom room;
    public final Callback onTabSelect;

    public CardContent(ChatRoom room, Callback onTabSelect) {
        this.room = room;
        this.onTabSelect = onTabSelect;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            ContentLambda2 back = (ContentLambda2) c.consume(SheetHelper.sheetLocal);
            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(Sheets.LOCAL_DISMISS.provides(new SheetDismiss(back::invoke)).value,
                    Composer.content((inner, flags) -> {
                        ComposeUtils2.SettingsSection(this.room, (Composer) inner, 0);
                        return Unit.INSTANCE;
                    }), c.real, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
