/*
 * Composes a single message in a padded, full-width column, 10 dp apart: the sender's name in
 * bold, the message's text, and a back button. Both invoke forms compose the same content. The
 * back button clears the shared selection, and nothing else here changes state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The reply thread's second sheet (kind 16): the message picked in the thread, shown whole, with a
 * button back to the thread.
 */
public final class ChatLambda2 implements Function2, Function3 {
    public final ChatRoom client;
    public final ChatMessage message;
    public final MutableValue selected;
    public final byte kind;

    public ChatLambda2(ChatRoom client, ChatMessage message, MutableValue selected, byte kind) {
        this.client = client;
        this.message = message;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The scope argument is dropped, so this sheet looks the same whether it is called with a
        // scope or without one.
        return invoke(composer, changed);
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        Layouts.start(composer, ModifierUtils.padding(SizeModifiers.fillWidth(EmptyModifier.INSTANCE, 1.0F), 16.0F),
                ColumnPolicies.columnPolicy(UiFactories.spacedBy(10.0F), Alignments.start, composer, 6));
        Widgets.text(this.message.displayName(), AppTheme.textStyle(14.5F, 700), AppTheme.textPrimary, null, 0.0F, 1, composer, 0, 24);
        // The text comes from the room's getDisplayText rather than the message's raw text, in a
        // regular weight instead of the name's bold.
        Widgets.text(this.client.getDisplayText(this.message).toString(), AppTheme.textStyle(14.5F, 400), AppTheme.textPrimary, null, 0.0F, 0, composer, 0, 56);
        Widgets.button(() -> {
            // A null selection means no message is picked, so the thread shows again.
            this.selected.setValue(null);
            return Unit.INSTANCE;
        }, null, ButtonStyle.plate, true, true, null, new ButtonLabel("Назад"), composer, 0, 32);
        Layouts.end(composer);
        return Unit.INSTANCE;
    }
}
