package unnamed;

import com.jalnonex.plus.App;

import kotlin.Unit;

/**
 * The sign-in sheet's two panels, an account's (also each account's in the profile) and the
 * device-code sign-in, and the site's sign-in page.
 */
public final class AccountSheets {
    private AccountSheets() {
    }

    /**
     * An account's panel: its login, a tap on which makes it the current account (ApiRequestTask
     * kind 14), a check after the current one's, and "Sign out", which removes the account.
     * DispatchFunction3 kind 18 composes it again.
     */
    public static void AccountPanel(Account account, tc1 parent, int changed) {
        tc1 composer = parent.f0(-1192644711);
        AccountManager accounts = AccountManager.Companion.getShared();
        String uid = account.getUid();
        boolean current = uid.equals(accounts.getCurrentLogin());
        Layouts.start(composer, SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), RowMeasurePolicy.DEFAULT);
        Modifier name = Clickables.clickable(new RowWeight(1.0F, true), !current, null, null, () -> {
            CoroutineLauncher.launch(App.scope, null, new ApiRequestTask((byte) 14, uid), 3);
            return Unit.INSTANCE;
        }, 0);
        AppTextKt.AppText(account.getLogin(), Theme.textStyle(15.0F, 600), Theme.TEXT_PRIMARY, name, 0.0F, 1, composer, 0, 16);
        if (current) {
            composer.e0(-1192644713);
            st1.h("check", 11.0F, AppTypography.iconColor, null, null, composer, 54, 24);
        } else {
            composer.e0(-1192644714);
        }
        composer.r(false);
        ComposablesKt.ToggleButton(() -> {
            accounts.removeAccount(uid);
            return Unit.INSTANCE;
        }, null, ColorRole.danger, true, false, null, AccountPane.label(-1192644715, 20, (Composer) composer), (Composer) composer, 0, 50);
        Layouts.end(composer);
        df3 scope = composer.v();
        if (scope != null) {
            scope.d = new DispatchFunction3(account, (byte) 18);
        }
    }

    /**
     * Sign-in: while the service waits for the user, the page and the code to enter there; else a
     * button that starts a device-code sign-in ("Add account" when adding one, else "Sign in"). A
     * sign-in started here closes the panel's sheet or dialog once it succeeds.
     */
    public static void LoginPanel(boolean addAccount, boolean busy, boolean remember, hb1 toggleRemember, hb1 close,
            tc1 composer, int changed) {
        composer.e0(-1192644712);
        AccountManager accounts = AccountManager.Companion.getShared();
        Object state = accounts.getLoginState().getValue();
        // Whether a sign-in ran since the panel opened: an earlier one's success closes nothing.
        Object started = composer.Q();
        if (started == Composer.Empty) {
            started = new boolean[1];
            composer.n0(started);
        }
        boolean[] running = (boolean[]) started;
        if (state instanceof LoginPrompt) {
            LoginPrompt prompt = (LoginPrompt) state;
            AppTextKt.AppText(prompt.getUrl(), Theme.textStyle(13.0F, 400), Theme.ACCENT, null, 0.0F, 1, composer, 0, 24);
            AppTextKt.AppText(prompt.getCode(), Theme.textStyle(22.0F, 700), Theme.TEXT_PRIMARY, null, 0.0F, 1, composer, 0, 24);
        } else if (state instanceof LoginError) {
            AppTextKt.AppText(((LoginError) state).getMessage(), Theme.textStyle(13.0F, 400), AppTheme.j, null, 0.0F, 3, composer, 0, 24);
        }
        boolean waiting = busy || state instanceof LoginStarting || state instanceof LoginPrompt;
        running[0] |= state instanceof LoginStarting || state instanceof LoginPrompt;
        if (running[0] && state instanceof LoginSuccess) {
            Effects.sideEffect(() -> {
                running[0] = false;
                return close.a();
            }, (ComposeContext) composer);
        }
        Widgets.button(() -> {
            accounts.BeginLogin();
            return Unit.INSTANCE;
        }, null, Tone.primary, !waiting, true, null, AccountPane.label(-1192644716, addAccount ? 9 : 0, (Composer) composer),
                composer, 0, 38);
        composer.r(false);
    }

    /** A button label: the localized words in the button's text style. */
    static kotlin.jvm.functions.Function3 label(String words) {
        return (scope, c, flags) -> {
            AppTextKt.AppText(Strings.localized(words), Theme.textStyle(15.0F, 600), Theme.TEXT_PRIMARY, null, 0.0F, 1, (tc1) c, 0, 24);
            return Unit.INSTANCE;
        };
    }

    /**
     * The service's sign-in page in a web view: url is loaded once, and each finished page's
     * address goes to onPageFinished.
     */
    public static void LoginWebView(String url, hm2 modifier, Object client, Object chromeClient, jb1 onPageFinished, tc1 composer,
            int changed, int defaults) {
        kotlin.jvm.functions.Function1 factory = context -> {
            android.webkit.WebView view = new android.webkit.WebView((android.content.Context) context);
            view.getSettings().setJavaScriptEnabled(true);
            view.setWebViewClient(new android.webkit.WebViewClient() {
                @Override
                public void onPageFinished(android.webkit.WebView page, String address) {
                    onPageFinished.b(address);
                }
            });
            view.loadUrl(url);
            return view;
        };
        ViewInterop.hostView(factory, (Modifier) modifier, view -> Unit.INSTANCE, (ComposeContext) composer, changed, defaults);
    }
}
