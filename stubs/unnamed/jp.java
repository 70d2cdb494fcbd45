// Stand-in for the Compose foundation's PaddingKt and BorderKt under their obfuscated name (the
// compiled code joined them): padding and border modifiers; also the runtime's one-value
// CompositionLocalProvider (c); a tappable box (l); and a text-input dialog (h).
package unnamed;

public final class jp {
    private jp() {
    }

    /** CompositionLocalProvider(binding, content) with one binding. */
    public static void c(LocalBinding binding, xb1 content, tc1 composer, int changed) {
        MediaModule.provideLocals(new LocalBinding[] {binding}, content, composer, changed);
    }

    /** padding(all). */
    public static UiModifier b0(Modifier modifier, float all) {
        return modifier.then(new PaddingElement(all, all, all, all, true));
    }

    /** padding(horizontal, vertical). */
    public static UiModifier c0(Modifier modifier, float horizontal, float vertical) {
        return modifier.then(new PaddingElement(horizontal, vertical, horizontal, vertical, true));
    }

    /** padding(horizontal, vertical)$default: a bit of mask set leaves that side at zero. */
    public static UiModifier d0(Modifier modifier, float horizontal, float vertical, int mask) {
        return c0(modifier, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    /** padding(start, top, end, bottom). */
    public static UiModifier e0(Modifier modifier, float start, float top, float end, float bottom) {
        return modifier.then(new PaddingElement(start, top, end, bottom, true));
    }

    /** padding(start, top, end, bottom)$default: a bit of mask set leaves that side at zero. */
    public static UiModifier f0(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return e0(modifier, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top, (mask & 4) != 0 ? 0f : end,
                (mask & 8) != 0 ? 0f : bottom);
    }

    /** border(width, color) in the rectangle shape. */
    public static UiModifier E(Modifier modifier, float width, long color) {
        return modifier.then(new BorderElement(width, color, Shapes.RECTANGLE));
    }

    /**
     * A box whose content a tap (onClick) or a long press (onLongClick) acts on. The stand-in's
     * pointer has no long press, so only the tap reaches it.
     */
    public static void l(hb1 onClick, hb1 onLongClick, hm2 modifier, ta0 content, tc1 composer, int changed) {
        Layouts.start(composer, Clickables.clickable((Modifier) modifier, true, null, null, onClick, 0), Boxes.measurePolicy(Alignments.TOP_START, false));
        content.d(BoxScopeImpl.INSTANCE, composer, 0);
        Layouts.end(composer);
    }

    /**
     * A dialog asking for one line of text: title, the field bound to input (placeholder shown while
     * it is empty) and a row with one tappable label per DialogButton. message (bit 2 of defaults)
     * is an optional line under the title. A button runs its action and then closes the dialog
     * (onDismiss). The stand-in opens no window, so nothing outside it is tapped.
     */
    public static void h(String title, String message, tq2 input, String placeholder, java.util.List buttons, hb1 onDismiss,
            tc1 composer, int changed, int defaults) {
        composer.e0(-1458370212);
        Layouts.start(composer, Layouts.padding(ModifierCompanion.INSTANCE, 16.0F), ColumnMeasurePolicy.DEFAULT);
        Widgets.text(title, AppTheme.textStyle(16.0F, 700), AppTheme.titleColor, null, 0.0F, 1, composer, 0, 56);
        if ((defaults & 2) == 0 && message != null) {
            Widgets.text(message, AppTheme.textStyle(14.0F, 400), AppTheme.subtitleColor, null, 0.0F, 0, composer, 0, 56);
        }
        String value = (String) input.getValue();
        if (value.isEmpty()) {
            Widgets.text(placeholder, AppTheme.textStyle(14.0F, 400), AppTheme.hintColor, null, 0.0F, 1, composer, 0, 56);
        }
        kotlin.jvm.functions.Function1 onValueChange = text -> {
            input.setValue(text);
            return kotlin.Unit.INSTANCE;
        };
        n92.g(value, onValueChange, ModifierCompanion.INSTANCE, false, AppTheme.textStyle(14.0F, 400), null, null, true, 1, 1,
                null, null, null, null, composer, 0, 0, 0);
        Layouts.start(composer, ModifierCompanion.INSTANCE, RowMeasurePolicy.DEFAULT);
        for (Object item : buttons) {
            DialogButton button = (DialogButton) item;
            UiModifier tappable = Layouts.padding(Clickables.clickable(ModifierCompanion.INSTANCE, true, null, null, () -> {
                button.onClick.a();
                return onDismiss.a();
            }, 0), 10.0F);
            Widgets.text(button.text, AppTheme.textStyle(14.0F, 700), AppTheme.titleColor, tappable, 0.0F, 1, composer, 0, 48);
        }
        Layouts.end(composer);
        Layouts.end(composer);
        composer.r(false);
    }

    /** A shared-ban notice's line: who was banned, by whom and why. */
    public static void b(MassBanInfo info, tc1 composer, int changed) {
        String text = info.login + " \u2190 " + info.target + (info.reason == null || info.reason.isEmpty() ? "" : ": " + info.reason);
        ComposablesKt.BasicText(text, AppTheme.textStyle(13.0F, 400), AppTheme.contentColor, null, 0.0F, 0,
                (ComposeContext) composer, 0, 24);
    }

    /**
     * An unban request's header (under the name the request card calls): the display name (the
     * login when it is the same) and the login, with a mark when the user is in a shared ban (the
     * user's count looked up as the header shows).
     */
    public static void t(SharedBanManager bans, UserProfileCache profiles, ChatRoom room, ModerationChannel channel, d81 focus,
            tq2 staff, String login, String displayName, String userId, Composer composer, int changed, int defaults) {
        composer.e0(-1471325409);
        Layouts.start(composer, ModifierCompanion.INSTANCE, ColumnMeasurePolicy.DEFAULT);
        String name = displayName == null || displayName.isEmpty() ? login : displayName;
        // The mark needs the user's count: looked up once shown, read again as the counts change.
        Object seen = composer.Q();
        if (seen == ComposerSentinels.EMPTY) {
            seen = new MutableValue(0);
            composer.n0(seen);
        }
        MutableValue updates = (MutableValue) seen;
        Commons.launchedEffect((kotlin.jvm.functions.Function2) (scope, completion) -> {
            bans.queueLookup(userId, login);
            return H(bans.updateSignal, (value, next) -> {
                updates.setValue((Integer) updates.getValue() + 1);
                return kotlin.Unit.INSTANCE;
            }, (kotlin.coroutines.Continuation) completion);
        }, composer, userId);
        updates.getValue();
        String mark = bans.getBanEntry(userId, null) != null ? " \u26d4" : "";
        Widgets.text(name + mark, Theme.textStyle(18.0f, 700), Theme.TEXT_PRIMARY, null, 0.0f, 1, composer, 0, 48);
        if (!name.equalsIgnoreCase(login)) {
            Widgets.text(login, Theme.textStyle(13.0f, 400), Theme.TEXT_SECONDARY, null, 0.0f, 1, composer, 0, 48);
        }
        Layouts.end(composer);
        composer.r(false);
    }

    /** A time as prefix plus how long ago it was (ChatUtils.formatRelativeTime). */
    public static void TimeAgoText(long time, String prefix, Composer composer, int changed, int defaults) {
        Widgets.text(prefix + ChatUtils.formatRelativeTime(time), Theme.textStyle(12.5f, 400), Theme.TEXT_SECONDARY, null, 0.0f, 1, composer, 0, 48);
    }

    /** The ban an unban request is about: its reason and the moderator who banned. */
    public static void BanNotice(uk2 ban, Composer composer, int changed) {
        String reason = ban.reason == null || ban.reason.isEmpty() ? Strings.a("\u0431\u0435\u0437 \u043f\u0440\u0438\u0447\u0438\u043d\u044b") : ban.reason;
        String line = Strings.a("\u0411\u0430\u043d: %@", reason) + (ban.moderator == null ? "" : " \u00b7 " + ban.moderator);
        Widgets.text(line, Theme.textStyle(13.0f, 400), Theme.TEXT_SECONDARY, null, 0.0f, 0, composer, 0, 48);
    }

    /** A link under an unban request: its label, whose tap runs onClick unless a request is running (busy). */
    public static void u(tq2 busy, String label, Callback2 onClick, Composer composer) {
        boolean enabled = busy.getValue() != Boolean.TRUE;
        Modifier link = Clickables.clickable(ModifierCompanion.INSTANCE, enabled, null, null, onClick, 0);
        Widgets.text(label, Theme.textStyle(13.0f, 600), Theme.ACCENT, link, 0.0f, 1, composer, 0, 48);
    }

    /** The labels of an unban request's reject and accept buttons. */
    public static final ta0 h = new ComposableLambdaImpl(-1471325410, false, (kotlin.jvm.functions.Function3) (scope, composer, changed) -> {
        Widgets.text(Strings.a("\u041e\u0442\u043a\u043b\u043e\u043d\u0438\u0442\u044c"), Theme.textStyle(15.0f, 600), Theme.TEXT_PRIMARY, null, 0.0f, 1, (tc1) composer, 0, 48);
        return kotlin.Unit.INSTANCE;
    });
    public static final ta0 i = new ComposableLambdaImpl(-1471325411, false, (kotlin.jvm.functions.Function3) (scope, composer, changed) -> {
        Widgets.text(Strings.a("\u041f\u0440\u0438\u043d\u044f\u0442\u044c"), Theme.textStyle(15.0f, 600), Theme.TEXT_PRIMARY, null, 0.0f, 1, (tc1) composer, 0, 48);
        return kotlin.Unit.INSTANCE;
    });

    /** collectLatest(flow, action): each new value cancels the action still running for the one before. */
    public static Object H(kotlinx.coroutines.flow.Flow flow, kotlin.jvm.functions.Function2 action, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.flow.FlowKt.collectLatest(flow, action, continuation);
    }
}
