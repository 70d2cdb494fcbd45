package unnamed;

import kotlin.Unit;

/** The moderation panel of a chat line. */
public final class ModerationPanels {
    private ModerationPanels() {
    }

    /**
     * The line's author and text, then its actions: onAction hears "delete", "timeout" or "ban";
     * onHistory hears the author's login (their earlier lines); onBack hears the line when the
     * panel is left.
     */
    public static void ModerationPanel(ChatRoom room, ChatMessage message, jb1 onAction, jb1 onBack, jb1 onHistory, tc1 composer, int changed) {
        composer.e0(-1602466131);
        Layouts.start(composer, Layouts.padding(ModifierCompanion.INSTANCE, 12.0F), ColumnMeasurePolicy.DEFAULT);
        Widgets.text(message.displayName(), Theme.textStyle(15.0F, 700), Theme.TEXT_PRIMARY, null, 0.0F, 1, composer, 0, 56);
        Widgets.text(String.valueOf(message.text), Theme.textStyle(14.0F, 400), Theme.TEXT_BODY, null, 0.0F, 0, composer, 0, 56);
        action(onAction, "delete", "\u0423\u0434\u0430\u043b\u0438\u0442\u044c", Tone.field, composer);
        action(onAction, "timeout", "\u0422\u0430\u0439\u043c-\u0430\u0443\u0442", Tone.field, composer);
        action(onAction, "ban", "\u0417\u0430\u0431\u0430\u043d\u0438\u0442\u044c", Tone.danger, composer);
        action(onHistory, message.login, "\u0418\u0441\u0442\u043e\u0440\u0438\u044f \u0441\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0439", Tone.field, composer);
        action(onBack, message, "\u041d\u0430\u0437\u0430\u0434", Tone.field, composer);
        Layouts.end(composer);
        composer.r(false);
    }

    private static void action(jb1 callback, Object value, String words, Tone tone, tc1 composer) {
        Widgets.button(() -> {
            callback.b(value);
            return Unit.INSTANCE;
        }, null, tone, true, true, null, new ComposableContent(words), composer, 0, 38);
    }
}
