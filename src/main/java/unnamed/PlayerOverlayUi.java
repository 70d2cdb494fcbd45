package unnamed;

/** The controls over the video. */
public final class PlayerOverlayUi {
    private PlayerOverlayUi() {
    }

    // A tap on a touch screen shows the controls.
    public static void initLayout() {
        Clamp.getPresenter().overlayState.setValue(Boolean.TRUE);
    }

    /**
     * The bar under the video: play or pause, the chat button (lit while the chat is open) and the
     * fullscreen button, in a row.
     */
    public static void bottomBar(boolean chatOpen, UiComposer composer, int changed) {
        StreamPresenter presenter = Clamp.getPresenter();
        Layouts.start(composer, ModifierCompanion.INSTANCE, RowPolicies.rowPolicy(ColorMath.rowStart, CacheDefaults2.centerVertical, composer, 54));
        boolean paused = (Boolean) presenter.pausedState.getValue();
        CoreUtils.icon(paused ? "play" : "pause", 18.0F, AppTheme.contentColor, null, null, composer, 54, 24);
        CoreUtils.icon("chat", 18.0F, chatOpen ? AppTheme.h : AppTheme.contentColor, null, null, composer, 54, 24);
        CoreUtils.icon(presenter.isFullscreen() ? "fullscreenExit" : "fullscreen", 18.0F, AppTheme.contentColor, null, null, composer, 54, 24);
        Layouts.end(composer);
    }

    /** Whether the player's flag in state is set (the fullscreen request a landscape lock follows). */
    public static boolean isPlaying(androidx.compose.runtime.State state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    /**
     * The player filling the screen: the channel it plays, leaving the full screen (onAction) and
     * background audio (onToggle), on the gestures' modifier.
     */
    public static void fullscreenPlayer(StreamPresenter presenter, hb1 onAction, hb1 onToggle, hm2 modifier, tc1 composer, int changed) {
        ComposeContext context = (ComposeContext) composer;
        Layouts.start(composer, (Modifier) modifier, ColumnMeasurePolicy.DEFAULT);
        String channel = presenter.getChannel();
        ComposablesKt.BasicText(channel != null ? channel : "", AppTheme.textStyle(15f, 500), AppTheme.contentColor, ModifierCompanion.INSTANCE, 0f, 1, context, 0, 16);
        UiModifier exitRow = BufferUtil.onClick(ModifierCompanion.INSTANCE, true, "fullscreenExit", null, onAction, 14);
        CoreUtils.icon("fullscreenExit", 18.0F, AppTheme.contentColor, exitRow, null, (UiComposer) composer, 54, 16);
        UiModifier audioRow = BufferUtil.onClick(ModifierCompanion.INSTANCE, true, "backgroundAudio", null, onToggle, 14);
        CoreUtils.icon("backgroundAudio", 18.0F, AppTheme.contentColor, audioRow, null, (UiComposer) composer, 54, 16);
        Layouts.end(composer);
    }

    /**
     * The video's place on the screen: the presenter's video view, and the channel it plays. A
     * stream from the site's own player shows in its web view, any other in a texture view the
     * presenter renders to.
     */
    public static void playerSurface(StreamPresenter presenter, boolean fullscreen, PlayerViewState viewState, tc1 composer, int changed) {
        ComposeContext context = (ComposeContext) composer;
        UiComposer ui = (UiComposer) composer;
        Layouts.start(composer, ModifierCompanion.INSTANCE, ColumnMeasurePolicy.DEFAULT);
        if (presenter.getSourceType() == SourceType.web) {
            ui.startReplaceGroup(-1661164054);
            ViewInterop.hostView(new PlayerViewCallback(presenter, (byte) 0), SizeModifiers.fillMax, new PlayerViewCallback(presenter, (byte) 2), ui, 0, 0);
        } else {
            ui.startReplaceGroup(-1661164055);
            // A view made while another held the surface takes it once that one is gone.
            kotlin.jvm.functions.Function1 update = view -> {
                LoadRequest request = presenter.videoHolder;
                if (request.surface != null && request.attachedView == null && request.pendingView == view) {
                    request.pendingView = null;
                    request.attach((android.view.TextureView) view);
                }
                return kotlin.Unit.INSTANCE;
            };
            ViewInterop.hostView(new PlayerViewCallback(presenter, (byte) 3), SizeModifiers.fillMax, update, ui, 0, 0);
        }
        ui.endGroup(false);
        String channel = presenter.getChannel();
        ComposablesKt.BasicText(channel != null ? channel : "", AppTheme.textStyle(15f, 500), AppTheme.contentColor, ModifierCompanion.INSTANCE, 0f, 1, context, 0, 16);
        Layouts.end(composer);
    }

    /** The controls over the inline player, composed only while visible. */
    public static void controlsOverlay(boolean visible, ta0 content, tc1 composer, int changed) {
        if (visible) {
            content.g(composer, 0);
        }
    }

    /** The bar under the preview: the player's bar, and the nudge with its dismiss (onDismiss) while it shows. */
    public static void bottomBar(StreamPresenter presenter, boolean nudgeVisible, hb1 onDismiss, tc1 composer, int changed) {
        bottomBar(presenter.isChatOpen(), (UiComposer) composer, 0);
        if (nudgeVisible) {
            UiModifier dismissRow = BufferUtil.onClick(ModifierCompanion.INSTANCE, true, "dismiss", null, onDismiss, 14);
            CoreUtils.icon("close", 18.0F, AppTheme.contentColor, dismissRow, null, (UiComposer) composer, 54, 16);
        }
    }
}
