// Stand-in for the Compose runtime's LaunchedEffect and the composition's coroutine scope under the
// holder name the stream panels give them; with the panels' message text and points panel.
package unnamed;

public final class SharedViews {
    private SharedViews() {
    }

    /** createCompositionCoroutineScope: a scope on the composition's apply context (the caller remembers it). */
    public static TaskScope rememberScope(UiComposer composer) {
        return UiKit.createScope(composer);
    }

    /** LaunchedEffect(key, block): block runs in a coroutine while key stays the same. */
    public static void launchedEffect(SuspendBlock block, UiComposer composer, Object key) {
        Commons.launchedEffect((kotlin.jvm.functions.Function2) block, composer, key);
    }

    /** A chat line's text in the panels: the body style unless one is given, cut at maxLines. */
    public static void messageContent(CharSequence text, int maxLines, Modifier modifier, ra4 style, Object color,
            UiComposer composer, int changed, int defaults) {
        Widgets.text(String.valueOf(text), style != null ? style : Theme.textStyle(13.5F, 400), Theme.TEXT_BODY, modifier, 0.0F,
                maxLines, composer, 0, 56);
    }

    /**
     * The channel's points panel: the viewer's balance, the poll running (its title and options
     * with their votes) and a pending raid, whose target a tap hands to onOpen as a login. Nothing
     * shows while nothing is known.
     */
    public static void pointsPanel(ChannelPointsManager manager, Callback onOpen, boolean showTitle, Callback onSend,
            UiComposer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1931504151);
        Integer balance = manager != null ? manager.pointsBalanceFlow.getValue() : null;
        PollState poll = manager != null ? manager.pollFlow.getValue() : null;
        RaidState raid = manager != null ? manager.raidFlow.getValue() : null;
        ra4 style = Theme.textStyle(13.0F, 400);
        if (balance != null) {
            String line = Strings.translate("\u0411\u0430\u043b\u043b\u044b \u043a\u0430\u043d\u0430\u043b\u0430: %@", balance);
            Widgets.text(line, Theme.textStyle(13.0F, showTitle ? 600 : 400), Theme.TEXT_PRIMARY, null, 0.0F, 1, composer, 0, 56);
        }
        if (poll != null) {
            Widgets.text(poll.title, Theme.textStyle(13.0F, 600), Theme.TEXT_PRIMARY, null, 0.0F, 0, composer, 0, 56);
            for (PollOption option : poll.options) {
                Widgets.text(option.title + " \u2014 " + option.votes, style, Theme.TEXT_SECONDARY, null, 0.0F, 1, composer, 0, 56);
            }
        }
        if (raid != null) {
            Modifier open = Clickables.clickable(ModifierCompanion.INSTANCE, true, null, null, () -> {
                onOpen.invoke(raid.login);
                return kotlin.Unit.INSTANCE;
            }, 6);
            String line = Strings.translate("\u0420\u0435\u0439\u0434 \u043d\u0430 %@", raid.displayName);
            Widgets.text(line, style, Theme.ACCENT, open, 0.0F, 1, composer, 0, 48);
        }
        composer.end(false);
    }
}
