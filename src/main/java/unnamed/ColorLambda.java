/*
 * Composes the chat column between Layouts.start and Layouts.end, with one BasicText for each
 * message that has text and is not deleted.
 */
package unnamed;

/** The chat column's content (kind 4): the room's messages, oldest first, one text line each. */
public final class ColorLambda implements xb1 {
    public final ChatRoom room;
    public final byte kind;

    public ColorLambda(ChatRoom room, byte kind) {
        this.room = room;
        this.kind = kind;
    }

    @Override
    public Object g(Object composerArg, Object changedArg) {
        tc1 composer = (tc1) composerArg;
        Layouts.start(composer, ModifierCompanion.INSTANCE, ColumnMeasurePolicy.DEFAULT);
        // Loops over a copy, so a change to the room's list during the pass leaves this pass's
        // items fixed.
        for (ChatMessage message : new java.util.ArrayList<>(room.messages)) {
            if (message.isDeleted || message.text == null) {
                continue;
            }
            // Login ann with text hi gives "ann: hi"; with no login the text stands alone.
            String line = message.login != null ? message.login + ": " + message.text : message.text.toString();
            ComposablesKt.BasicText(line, AppTheme.textStyle(14f, 400), AppTheme.contentColor, ModifierCompanion.INSTANCE, 0f, 3,
                    (ComposeContext) composer, 0, 16);
        }
        Layouts.end(composer);
        return kotlin.Unit.INSTANCE;
    }
}
