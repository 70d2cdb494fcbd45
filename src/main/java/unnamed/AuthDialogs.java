package unnamed;

import kotlin.Unit;

/**
 * The sign-in dialog. Opened with nobody signed in, it is the device-code sign-in panel (the code
 * and the page to enter it on) with a close button; a finished sign-in closes it. Opened for a
 * signed-in account, it is the app servers' confirmation of that account: the account.example
 * sign-in (loginFlowCoroutine) in its sheet (ComposeLambda2 kind 0), closed once the sign-in ends.
 */
public final class AuthDialogs {
    private AuthDialogs() {
    }

    public static void show(Callback0 onDismiss, boolean addAccount, boolean busy, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1829311427);
        // Fixed as the dialog opens, so that a sign-in finished in it does not turn it into the other.
        Object confirming = composer.rememberedValue();
        if (confirming == Composer.Empty) {
            confirming = AccountManager.Companion.getShared().findCurrentAccount() != null;
            composer.updateRememberedValue(confirming);
        }
        hb1 close = () -> onDismiss.invoke();
        if ((Boolean) confirming) {
            composer.startReplaceGroup(-1829311428);
            confirmation(close, composer);
        } else {
            composer.startReplaceGroup(-1829311429);
            Layouts.start(composer, ComposeUtils.paddingSymmetric(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 16.0F, 12.0F, 0),
                    new ColumnMeasurePolicy(new ColumnScopeShape(10.0F, true, new Log2((byte) 5)), HorizontalBias.START));
            AccountSheets.LoginPanel(addAccount, busy, false, close, close, composer, 0);
            Layouts.start(composer, Clickables.clickable(SizeModifiers.size(ModifierCompanion.INSTANCE, 34.0F), true, null, null, close::a, 0),
                    Layouts.boxPolicy(Alignments.Center, false));
            st1.h("close", 14.0F, Theme.iconTint, null, null, composer, 54, 24);
            Layouts.end(composer);
            Layouts.end(composer);
        }
        composer.endReplaceGroup();
        composer.endReplaceGroup();
    }

    /**
     * The confirmation: its sign-in starts unless one runs already; the sheet shows while the sign-in
     * has its page, and the dialog closes when the sign-in ends (stopServer clears the page).
     */
    static void confirmation(hb1 close, Composer composer) {
        AuthManager manager = AuthManager.instance();
        Commons.launchedEffect((scope, completion) -> manager.serverRunning ? Unit.INSTANCE
                : LoginFlowCoroutineKt.loginFlowCoroutine(manager, manager.codeChallenge(), (byte) 1,
                        (kotlin.coroutines.Continuation) completion), composer, Unit.INSTANCE);
        Object shown = composer.rememberedValue();
        if (shown == Composer.Empty) {
            shown = new boolean[1];
            composer.updateRememberedValue(shown);
        }
        boolean[] pageShown = (boolean[]) shown;
        String url = (String) manager.urlState.getValue();
        if (url != null) {
            pageShown[0] = true;
            composer.startReplaceGroup(-1829311430);
            ComposeLambda2 sheet = new ComposeLambda2(url, manager, (byte) 0);
            SheetHelper.sheetLocal(close::a, 640.0F, NumberUtils.composableLambda(-1829311431,
                    (kotlin.jvm.functions.Function3) (scope, c, flags) -> sheet.invoke(c, flags), composer), composer, 0);
        } else {
            composer.startReplaceGroup(-1829311432);
            if (pageShown[0]) {
                Effects.sideEffect(close::a, composer);
            }
        }
        composer.endReplaceGroup();
    }
}
