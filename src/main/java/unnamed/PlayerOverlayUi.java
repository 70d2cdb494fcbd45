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
}
