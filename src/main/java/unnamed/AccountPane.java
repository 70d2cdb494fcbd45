package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalnonex.plus.App;
import kotlin.Unit;

/**
 * The pieces of the profile's account pane (ComposeContentLambda kind 14, through UiKit): the
 * signed-in part (each account's panel, the app servers' confirmation, the site sign-in for
 * playback without ads, the plus purchase), the row that opens the sign-in sheet, and the footer (the update check,
 * the rules and the site, then the update banner once a check found a release).
 */
public final class AccountPane {
    private AccountPane() {
    }

    /** Each account's panel, then the confirmation, the site sign-in and plus; what it reads recomposes only it. */
    public static void signedIn(int changed, Composer parent) {
        Composer composer = parent.startRestartGroup(-1219354303);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            for (Account account : AccountManager.Companion.getShared().getAccounts()) {
                composer.startMovableGroup(-1219354307, account.getUid());
                AccountSheets.AccountPanel(account, composer, 0);
                composer.endGroup(false);
            }
            confirmation(composer);
            siteSignIn(composer);
            plus(composer);
        } else {
            composer.skipToGroupEnd();
        }
        df3 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = (c, ignored) -> {
                signedIn(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) c);
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * "Confirm Jalnonex+" while the app servers have not confirmed the account (the shared bans
     * need it): it opens the sign-in dialog, which confirms a signed-in account. The sign-in's
     * start and end change the page's address, which is read here so that the row follows.
     */
    static void confirmation(Composer composer) {
        AuthManager manager = AuthManager.instance();
        manager.urlState.getValue();
        MutableState open = flag(composer);
        if (manager.getState() != AuthState.done) {
            composer.startReplaceGroup(-1219354308);
            ComposablesKt.ToggleButton(() -> {
                open.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }, null, ColorRole.primary, true, false, null, label(-1219354309, 7, composer), composer, 0, 50);
        } else {
            composer.startReplaceGroup(-1219354310);
        }
        composer.endGroup(false);
        if ((Boolean) open.getValue()) {
            composer.startReplaceGroup(-1219354311);
            AuthDialogs.show(() -> {
                open.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, false, false, composer, 6, 6);
        } else {
            composer.startReplaceGroup(-1219354312);
        }
        composer.endGroup(false);
    }

    /**
     * The site's sign-in, whose token playback sends so that the site shows no ads to a Turbo or
     * subscribed account: the row opens the "Turbo and subscriptions" sheet (ComposeLambdaImpl kind
     * 4); with a token kept for the current account, its login and "Sign out", which drops it.
     */
    static void siteSignIn(Composer composer) {
        PlaybackCache cache = SteeringManifestParser.Companion.getSharedInstance();
        cache.revision.get();
        MutableState open = flag(composer);
        Layouts.start(composer, SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), RowMeasurePolicy.DEFAULT);
        Modifier row = Clickables.clickable(new RowWeight(1.0F, true), true, null, null, () -> {
            open.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }, 0);
        AppTextKt.AppText(Strings.of("Turbo \u0438 \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0438"), Theme.textStyle(15.0F, 600),
                Theme.TEXT_PRIMARY, row, 0.0F, 1, composer, 0, 16);
        String accountId = PlaybackCache.currentAccountId();
        org.json.JSONObject kept = SecureStorage.INSTANCE.loadJson(SteeringManifestParser.Companion.prefixTwitchWeb(accountId));
        if (kept != null) {
            composer.startReplaceGroup(-1219354313);
            AppTextKt.AppText(kept.optString("login"), Theme.textStyle(13.0F, 400), Theme.TEXT_SECONDARY, null, 0.0F, 1, composer, 0, 24);
            ComposablesKt.ToggleButton(() -> {
                cache.removeToken(accountId);
                return Unit.INSTANCE;
            }, null, ColorRole.button, true, false, null, label(-1219354314, 22, composer), composer, 0, 50);
        } else {
            composer.startReplaceGroup(-1219354315);
        }
        composer.endGroup(false);
        Layouts.end(composer);
        if ((Boolean) open.getValue()) {
            composer.startReplaceGroup(-1219354316);
            Object sheet = composer.rememberedValue();
            if (sheet == Composer.Empty) {
                // Not signing in, no message, the site's page not shown.
                sheet = new ComposeLambdaImpl(UiKit.createScope(composer), States.mutableStateOf(Boolean.FALSE),
                        States.mutableStateOf(null), States.mutableStateOf(Boolean.FALSE), (byte) 4);
                composer.updateRememberedValue(sheet);
            }
            SheetHelper.sheetLocal(() -> {
                open.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, 560.0F, NumberUtils.composableLambda(-1219354317, sheet, composer), composer, 0);
        } else {
            composer.startReplaceGroup(-1219354320);
        }
        composer.endGroup(false);
    }

    /**
     * "Get PLUS" while the account has no plus, its label the row that also counts the trial's days
     * (SwitchLambda kind 9; ActionLabelContent kind 11 is the same row without them): a tap asks the store
     * for the purchase (RefreshSuspendLambda kind 1, on the app's scope); the store's refusal shows
     * under the row.
     */
    static void plus(Composer composer) {
        boolean active = (Boolean) StateFlows.collect(SubscriptionBadgeManager.lazyInstance.getValue().overlayEnabled, composer).getValue();
        PlusSubscriptionManager manager = PlusSubscriptionManager.lazyInstance.getValue();
        if (!active) {
            composer.startReplaceGroup(-1219354323);
            ComposablesKt.ToggleButton(() -> {
                CoroutineLauncher.launch(App.scope, null, RefreshSuspendLambdaKt.refreshSuspendLambda(manager, (byte) 1), 3);
                return Unit.INSTANCE;
            }, null, ColorRole.button, true, false, null, NumberUtils.composableLambda(-1219354324, new SwitchLambda(manager, (byte) 9), composer), composer, 0, 50);
            Object answer = manager.getSelfSubscription();
            composer.startReplaceGroup(answer instanceof SubscriptionFailure ? -1219354326 : -1219354327);
            if (answer instanceof SubscriptionFailure) {
                AppTextKt.AppText(((SubscriptionFailure) answer).message, Theme.textStyle(13.0F, 400), Theme.TEXT_SECONDARY, null, 0.0F, 3, composer, 0, 24);
            }
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-1219354325);
        }
        composer.endGroup(false);
    }

    /** The row that opens the sign-in sheet: "Add account". */
    public static void addRow(ContentLambda2 onClick, Composer composer, int changed) {
        composer.startReplaceGroup(-1219354304);
        ComposablesKt.ToggleButton(onClick, null, ColorRole.button, true, false, null, label(-1219354321, 9, composer), composer, 0, 50);
        composer.endGroup(false);
    }

    /**
     * The pane's last row: "Check for update" (ActionHandler2 kind 12), "Rules" (13), "Website" (14);
     * under it the update banner (ModerationMenuLambda kind 28), which shows once a check found a
     * release.
     */
    public static void footer(int changed, Composer composer) {
        composer.startReplaceGroup(-1219354306);
        Layouts.start(composer, ModifierCompanion.INSTANCE, RowMeasurePolicy.DEFAULT);
        for (int i = 0; i < 3; i++) {
            ComposablesKt.ToggleButton(new ActionHandler2((byte) (12 + i)), null, ColorRole.button, true, false, null,
                    label(-1219354322 - i, 15 + i, composer), composer, 0, 50);
        }
        Layouts.end(composer);
        new ModerationMenuLambda((byte) 28).invoke(v80.a, composer, 0);
        composer.endGroup(false);
    }

    /** A button's label: ActionLabelContent of that index. */
    static RememberedLambda label(int key, int index, Composer composer) {
        return NumberUtils.composableLambda(key, new ActionLabelContent((byte) index), composer);
    }

    /** A remembered flag, false at first: whether a sheet or dialog of this place is open. */
    static MutableState flag(Composer composer) {
        Object flag = composer.rememberedValue();
        if (flag == Composer.Empty) {
            flag = States.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(flag);
        }
        return (MutableState) flag;
    }
}
