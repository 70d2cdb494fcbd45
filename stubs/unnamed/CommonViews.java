// Stand-in for the Compose foundation's Spacer under the holder name the stream panels give it; with
// the panels' user card.
package unnamed;

public final class CommonViews {
    private CommonViews() {
    }

    /** Spacer(modifier). */
    public static void spacer(tc1 composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    /** A user's card over the panel: the login, a button to that channel's chat, and one to close. */
    public static void userDialog(ChatRoom room, String login, Callback onOpen, ContentLambda2 onDismiss, UiComposer composer, int changed) {
        composer.startReplaceGroup(-1318474735);
        Layouts.start(composer, Widgets.surface(Layouts.padding(ModifierCompanion.INSTANCE, 16.0F), Tone.field, 0.0F, 14), ColumnMeasurePolicy.DEFAULT);
        Widgets.text(login, Theme.textStyle(16.0F, 700), Theme.TEXT_PRIMARY, null, 0.0F, 1, composer, 0, 56);
        Widgets.button(() -> {
            onOpen.invoke(login);
            onDismiss.invoke();
            return kotlin.Unit.INSTANCE;
        }, null, Tone.primary, true, true, null, new ComposableContent("\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u0447\u0430\u0442"), composer, 0, 38);
        Widgets.button(onDismiss, null, Tone.field, true, true, null, new ComposableContent("\u0417\u0430\u043a\u0440\u044b\u0442\u044c"), composer, 0, 38);
        Layouts.end(composer);
        composer.end(false);
    }
}
