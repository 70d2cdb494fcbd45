package unnamed;

import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's main screen: the sign-in prompt (or the signed-in account), the channel search and the
 * channel sections (followed live channels, then the top ones); while a search is typed, its
 * results take the sections' place. A channel's line opens its chat. MainScreenOverlay shows the
 * device code of a running sign-in.
 */
public final class MainScreenKt {
    private MainScreenKt() {
    }

    public static void MainScreen(int changed, tc1 parent) {
        // A restart group of its own, so that a change of what it read recomposes only it.
        tc1 composer = parent.f0(-1463215180);
        if (!composer.V(changed & 1, changed != 0)) {
            composer.Y();
            restartWith(composer.v(), changed, false);
            return;
        }
        // The lists are asked for on the first composition, and again when the account changes.
        String account = AccountManager.Companion.getShared().currentAccount();
        Object loadedFor = composer.Q();
        if (loadedFor == Composer.Empty || !java.util.Objects.equals(loadedFor, account)) {
            composer.n0(account);
            if (loadedFor != Composer.Empty || !MainScreenModel.INSTANCE.getLoaded()) {
                MainScreenModel.load();
            }
        }
        Layouts.start(composer, SizeKt.FillWholeMaxSize, ColumnKt.columnMeasurePolicy(LayoutHelpers.Top, Alignment.Start, composer, 0));
        SignInSection(composer);
        String query = (String) MainScreenModel.INSTANCE.getQuery().getValue();
        Function1 onQuery = text -> {
            MainScreenModel.search((String) text);
            return Unit.INSTANCE;
        };
        TextComposables.textField(query, onQuery, SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), true,
                AppTheme.textStyle(15.0f, 400), null, null, true, 1, 1, null, null, null, null, composer);
        if (query.trim().isEmpty()) {
            composer.e0(-1463215181);
            List<Stream> followed = (List<Stream>) MainScreenModel.INSTANCE.getFollowed().getValue();
            if (!followed.isEmpty()) {
                StreamSection(Strings.localize("\u0412 \u044d\u0444\u0438\u0440\u0435"), followed, composer);
            }
            StreamSection(Strings.localize("\u041f\u043e\u043f\u0443\u043b\u044f\u0440\u043d\u043e\u0435"), (List<Stream>) MainScreenModel.INSTANCE.getTop().getValue(), composer);
            composer.r(false);
        } else {
            composer.e0(-1463215182);
            SearchResult result = (SearchResult) MainScreenModel.INSTANCE.getSearchResult().getValue();
            SectionTitle(Strings.localize("\u041a\u0430\u043d\u0430\u043b\u044b"), composer);
            for (SearchChannel channel : result.getChannels()) {
                ((Composer) composer).startReplaceableGroupWith(-1463215183, channel.getInfo().getLogin());
                Integer viewers = channel.getViewers();
                String line = channel.getInfo().getDisplayName() + (viewers != null ? " \u2014 " + viewers : "");
                AppTextKt.AppText(line, AppTheme.textStyle(15.0f, 400), AppTheme.e, opens(channel.getInfo().getLogin()), 0.0f, 1, composer, 0, 16);
                composer.r(false);
            }
            composer.r(false);
        }
        Layouts.end(composer);
        restartWith(composer.v(), changed, false);
    }

    /** Has the scope compose the screen (or the overlay) again with the composer it is given. */
    static void restartWith(df3 scope, int changed, boolean overlay) {
        if (scope != null) {
            scope.d = (c, ignored) -> {
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                if (overlay) {
                    MainScreenOverlay(flags, (tc1) c);
                } else {
                    MainScreen(flags, (tc1) c);
                }
                return Unit.INSTANCE;
            };
        }
    }

    /** The signed-in account's name, or what stands between the user and signing in. */
    static void SignInSection(tc1 composer) {
        AccountManager accounts = AccountManager.Companion.getShared();
        Account account = accounts.findCurrentAccount();
        if (account != null) {
            composer.e0(-1463215184);
            AppTextKt.AppText(account.getLogin(), AppTheme.textStyle(15.0f, 600), AppTheme.e, null, 0.0f, 1, composer, 0, 24);
            composer.r(false);
            return;
        }
        composer.e0(-1463215185);
        LoginState state = (LoginState) accounts.getLoginState().getValue();
        if (state instanceof LoginError) {
            AppTextKt.AppText(((LoginError) state).getMessage(), AppTheme.textStyle(13.0f, 400), AppTheme.j, null, 0.0f, 3, composer, 0, 24);
        }
        if (state instanceof LoginStarting || state instanceof LoginPrompt) {
            // The code itself is shown by MainScreenOverlay.
            AppTextKt.AppText(Strings.localize("\u0412\u0445\u043e\u0434"), AppTheme.textStyle(15.0f, 400), AppTheme.f, null, 0.0f, 1, composer, 0, 24);
        } else {
            Modifier signIn = Clickables.clickable(ModifierCompanion.INSTANCE, true, null, null, () -> {
                accounts.BeginLogin();
                return Unit.INSTANCE;
            }, 6);
            AppTextKt.AppText(Strings.localize("\u0412\u043e\u0439\u0442\u0438"), AppTheme.textStyle(15.0f, 600), AppTheme.h, signIn, 0.0f, 1, composer, 0, 16);
        }
        composer.r(false);
    }

    static void SectionTitle(String title, tc1 composer) {
        AppTextKt.AppText(title, AppTheme.textStyle(17.0f, 600), AppTheme.e, null, 0.0f, 1, composer, 0, 24);
    }

    /** A titled list of live channels: name, category and viewers on one line each. */
    static void StreamSection(String title, List<Stream> streams, tc1 composer) {
        composer.e0(-1463215186);
        SectionTitle(title, composer);
        for (Stream stream : streams) {
            ((Composer) composer).startReplaceableGroupWith(-1463215187, stream.getLogin());
            String line = stream.getDisplayName() + " \u2014 " + stream.getGame() + " \u2014 " + stream.getViewers();
            AppTextKt.AppText(line, AppTheme.textStyle(15.0f, 400), AppTheme.e, opens(stream.getLogin()), 0.0f, 1, composer, 0, 16);
            AppTextKt.AppText(stream.getTitle(), AppTheme.textStyle(13.0f, 400), AppTheme.f, null, 0.0f, 1, composer, 0, 24);
            composer.r(false);
        }
        composer.r(false);
    }

    /** A click that opens the channel's chat, as a link to the channel does. */
    static Modifier opens(String login) {
        return Clickables.clickable(ModifierCompanion.INSTANCE, true, null, null, () -> {
            DrawableUtils.getDefaultRegistry().selectChat(login.toLowerCase(java.util.Locale.ROOT), true);
            return Unit.INSTANCE;
        }, 6);
    }

    /** While a sign-in waits for the user, the code to enter and the page to enter it on. */
    public static void MainScreenOverlay(int changed, tc1 parent) {
        tc1 composer = parent.f0(-1463215188);
        if (!composer.V(changed & 1, changed != 0)) {
            composer.Y();
            restartWith(composer.v(), changed, true);
            return;
        }
        Object state = ((MutableState) AccountManager.Companion.getShared().getLoginState()).getValue();
        if (state instanceof LoginPrompt) {
            LoginPrompt prompt = (LoginPrompt) state;
            Layouts.start(composer, ComposeStatics.background(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), AppTheme.c),
                    ColumnKt.columnMeasurePolicy(LayoutHelpers.Top, Alignment.Start, composer, 0));
            AppTextKt.AppText(Strings.localize("\u0412\u0445\u043e\u0434"),
                    AppTheme.textStyle(13.0f, 400), AppTheme.f, null, 0.0f, 2, composer, 0, 24);
            AppTextKt.AppText(prompt.getUrl(), AppTheme.textStyle(13.0f, 400), AppTheme.h, null, 0.0f, 1, composer, 0, 24);
            AppTextKt.AppText(prompt.getCode(), AppTheme.textStyle(22.0f, 700), AppTheme.e, null, 0.0f, 1, composer, 0, 24);
            Layouts.end(composer);
        }
        restartWith(composer.v(), changed, true);
    }
}
