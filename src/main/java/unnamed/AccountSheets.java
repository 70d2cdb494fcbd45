package unnamed;

import kotlin.Unit;

/** The sign-in sheet's two panels: the signed-in account, and the device-code sign-in. */
public final class AccountSheets {
    private AccountSheets() {
    }

    /** The signed-in account's name and a button that signs it out. */
    public static void AccountPanel(Account account, tc1 composer, int changed) {
        composer.e0(-1192644711);
        AppTextKt.AppText(account.getLogin(), Theme.textStyle(15.0F, 600), Theme.TEXT_PRIMARY, null, 0.0F, 1, composer, 0, 24);
        Widgets.button(() -> {
            AccountManager.Companion.getShared().removeAccount(account.getUid());
            return Unit.INSTANCE;
        }, null, Tone.danger, true, true, null, label("\u0412\u044b\u0439\u0442\u0438"), composer, 0, 38);
        composer.r(false);
    }

    /**
     * Sign-in: while the service waits for the user, the page and the code to enter there; else a
     * button that starts a device-code sign-in. addAccount only changes the button's words.
     */
    public static void LoginPanel(boolean addAccount, boolean busy, boolean remember, hb1 toggleRemember, hb1 close,
            tc1 composer, int changed) {
        composer.e0(-1192644712);
        AccountManager accounts = AccountManager.Companion.getShared();
        Object state = accounts.getLoginState().getValue();
        if (state instanceof LoginPrompt) {
            LoginPrompt prompt = (LoginPrompt) state;
            AppTextKt.AppText(prompt.getUrl(), Theme.textStyle(13.0F, 400), Theme.ACCENT, null, 0.0F, 1, composer, 0, 24);
            AppTextKt.AppText(prompt.getCode(), Theme.textStyle(22.0F, 700), Theme.TEXT_PRIMARY, null, 0.0F, 1, composer, 0, 24);
        } else if (state instanceof LoginError) {
            AppTextKt.AppText(((LoginError) state).getMessage(), Theme.textStyle(13.0F, 400), AppTheme.j, null, 0.0F, 3, composer, 0, 24);
        }
        boolean waiting = busy || state instanceof LoginStarting || state instanceof LoginPrompt;
        String words = addAccount ? "\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u0430\u043a\u043a\u0430\u0443\u043d\u0442" : "\u0412\u043e\u0439\u0442\u0438";
        Widgets.button(() -> {
            accounts.BeginLogin();
            return Unit.INSTANCE;
        }, null, Tone.primary, !waiting, true, null, label(words), composer, 0, 38);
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
