package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.verify.domain.DomainVerificationManager;
import android.content.pm.verify.domain.DomainVerificationUserState;
import android.os.Build;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * The app's main screen and the pages opened over it (Registry.currentPage): on none, the follow
 * screen (search, the live lists, the account's avatar); "chats" the chat list, "profile" the
 * profile with the settings, "chat" the open chat (Registry.chatId) and "channel" its channel. A
 * page's back, the back key included, returns to the page under it. MainScreenOverlay shows the
 * device code of a running sign-in.
 */
public final class MainScreenKt {
    public static final String CHATS = "chats";
    public static final String PROFILE = "profile";
    public static final String CHAT = "chat";
    public static final String CHANNEL = "channel";
    static final String PIP = "pip";
    static final java.util.List<String> PAGES = java.util.Arrays.asList(CHATS, PROFILE, CHAT, CHANNEL);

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
        Registry registry = Registry.instance();
        String chat = registry.getChatId();
        String shown = registry.currentPage.getValue();
        // A chat's pages need the chat; an unknown page is none.
        String page = PAGES.contains(shown) && (chat != null || !(CHAT.equals(shown) || CHANNEL.equals(shown))) ? shown : null;
        // In picture-in-picture the window shows the open stream's player alone.
        boolean pip = Boolean.TRUE.equals(PipState.getInstance().inPip.getValue());
        // Keyed by the page and its chat, so that each page starts with its own remembered state.
        ((Composer) composer).startReplaceableGroupWith(-1463215181, pip ? PIP : page == null ? null : page + "/" + chat);
        if (page != null && !pip) {
            BackHandlers.backHandler(true, () -> {
                registry.selectPage(CHANNEL.equals(page) ? CHAT : null);
                return Unit.INSTANCE;
            }, (UiComposer) composer, 0, 0);
        }
        if (pip) {
            PlayerOverlayUi.playerSurface(Clamp.getPresenter(), true, new PlayerViewState(), composer, 0);
        } else if (page == null) {
            Home(registry, composer);
        } else if (page.equals(CHATS)) {
            // The open chat's guard in the two-pane layout takes the same selection.
            StringUtils.ChatListPanel((jb1 & Callback) login -> {
                registry.selectChat((String) login, true);
                return Unit.INSTANCE;
            }, composer, 0);
        } else if (page.equals(PROFILE)) {
            Profile(composer);
        } else if (page.equals(CHANNEL)) {
            AppUtils2.channelView(new ChannelInfo(chat, chat, null), false, false, null, null, (UiComposer) composer, 0, 0x1e);
        } else {
            ChatScreen(chat, composer);
        }
        composer.r(false);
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

    /**
     * The follow screen, with the chat list's title above it to open the list. Its avatar opens the
     * profile; a channel found by the search opens its chat, as a channel of its lists does.
     */
    static void Home(Registry registry, tc1 composer) {
        Modifier chats = Clickables.clickable(ModifierCompanion.INSTANCE, true, null, null, () -> {
            registry.selectPage(CHATS);
            return Unit.INSTANCE;
        }, 6);
        AppTextKt.AppText(Strings.localize("\u0427\u0430\u0442\u044b"), AppTheme.textStyle(15.0f, 600), AppTheme.h, chats, 0.0f, 1, composer, 0, 16);
        ChannelFollowKt.FollowDialog(() -> {
            registry.selectPage(PROFILE);
            return Unit.INSTANCE;
        }, login -> {
            registry.selectChat(((String) login).toLowerCase(java.util.Locale.ROOT), true);
            return Unit.INSTANCE;
        }, AccountManager.Companion.getShared().findCurrentAccount() != null, (Composer) composer, 0);
    }

    /**
     * A channel's chat: the stream panel (its preview, the info and moderation tabs) beside the
     * room's chat (ChatPane: its lines and input). Opening it joins the room; the stream's profile
     * fills the preview.
     */
    static void ChatScreen(String login, tc1 composer) {
        Object remembered = composer.Q();
        if (remembered == Composer.Empty) {
            ChatRoom room = ChatController.getInstance().getChannel(login);
            MutableState header = States.mutableStateOf(null);
            ComposeFunction4 messages = (modifier, twoPane, c, flags) -> {
                ChatPane.show(room, null, (Modifier) modifier, (Composer) c);
                return Unit.INSTANCE;
            };
            remembered = new ChatPanelContent(States.mutableStateOf(new UiDimension(ChatContentLambda.CHAT_WIDTH)), messages, room, header, (byte) 0);
            composer.n0(remembered);
        }
        ChatPanelContent content = (ChatPanelContent) remembered;
        MutableState header = (MutableState) content.fourth;
        Commons.launchedEffect(MainScreenTasks.StreamProfileLoad(login, header), (UiComposer) composer, login);
        eo1.a(SizeKt.FillWholeMaxSize, bg2.V(-1463215189, content, composer), composer, 0);
    }

    /**
     * The profile: the settings beside the account's section (the scaffold's two panes). The
     * account's row opens the sign-in sheet, which signs one in, or adds one to a signed-in account.
     */
    static void Profile(tc1 composer) {
        AccountManager accounts = AccountManager.Companion.getShared();
        Object remembered = composer.Q();
        if (remembered == Composer.Empty) {
            Context context = AppContextProvider.getAppContext();
            remembered = new ChannelPanelLambda(new TwitchApi(), new HttpResponse(linksVerified(context), context), accounts,
                    FeatureFlags.dataSaver, FeatureFlags.overheatGuard,
                    States.mutableStateOf(java.util.Collections.emptyMap()), States.mutableStateOf(Boolean.FALSE), (byte) 1);
            composer.n0(remembered);
        }
        ChannelPanelLambda scaffold = (ChannelPanelLambda) remembered;
        eo1.a(SizeKt.FillWholeMaxSize, bg2.V(-1463215190, scaffold, composer), composer, 0);
        tq2 sheet = scaffold.callbackState;
        if ((Boolean) sheet.getValue()) {
            composer.e0(-1463215191);
            Object content = composer.Q();
            if (content == Composer.Empty) {
                // Adding an account when one is signed in as it opens; not busy, not remembering the
                // browser's sign-in.
                content = new ScreenContentLambda2(accounts, (AuthManager2) AuthManager2.hostProvider.getValue(),
                        States.mutableStateOf(accounts.findCurrentAccount() != null), States.mutableStateOf(Boolean.FALSE), States.mutableStateOf(Boolean.FALSE));
                composer.n0(content);
            }
            SheetHelper.sheetLocal(() -> {
                sheet.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, 420.0F, NumberUtils.composableLambda(-1463215192, content, (UiComposer) composer), (ComposeContext) composer, 0);
        } else {
            composer.e0(-1463215193);
        }
        composer.r(false);
    }

    /**
     * Whether the phone opens the service's links in the app (its "open by default" choice); null
     * where the phone does not tell (before Android 12).
     */
    static Boolean linksVerified(Context context) {
        if (Build.VERSION.SDK_INT < 31) {
            return null;
        }
        DomainVerificationManager manager = context.getSystemService(DomainVerificationManager.class);
        DomainVerificationUserState state;
        try {
            state = manager != null ? manager.getDomainVerificationUserState(context.getPackageName()) : null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        return state != null && state.getHostToStateMap().values().stream().anyMatch(value -> value != DomainVerificationUserState.DOMAIN_STATE_NONE);
    }

    /** While a sign-in waits for the user, the code to enter and the page to enter it on; an open clip's viewer. */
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
        // A clip opened from a link shows over the screen, each in a viewer of its own.
        Object opened = Registry.instance().viewer.getValue();
        ((Composer) composer).startReplaceableGroupWith(-1463215194, opened instanceof DirectSource ? ((DirectSource) opened).slug : null);
        if (opened instanceof DirectSource) {
            ClipScreen.show((DirectSource) opened, composer);
        }
        composer.r(false);
        restartWith(composer.v(), changed, true);
    }
}
