package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The channel screen's player (modifier, side by side, composer, changed): the player's screen
 * (PreviewContentLambda: the video with its gestures and controls, the channel's chat under it, or
 * the bar when that is hidden) in a box over the modifier. Its states are made once for the place.
 */
public final class ChannelLambda implements Function4 {
    public final ChannelInfo channel;
    public final boolean compact;

    public ChannelLambda(ChannelInfo channel, boolean compact) {
        this.channel = channel;
        this.compact = compact;
    }

    @Override
    public final Object invoke(Object modifier, Object sideBySide, Object composerArg, Object changed) {
        tc1 composer = (tc1) composerArg;
        Object screen = composer.Q();
        if (screen == vb0.a) {
            PlayerViewState view = new PlayerViewState();
            // The chat under the video is clipped while the video is dragged over it.
            hb1 clip = () -> ((Number) view.dragOffset.getValue()).floatValue() != 0.0F;
            StreamPresenter presenter = Clamp.getPresenter();
            // The controls' background-audio switch and error line are the presenter's own.
            screen = new PreviewContentLambda(new ScreenDensity(), States.mutableStateOf(Boolean.TRUE), 0.0F, presenter,
                    States.mutableStateOf(Boolean.FALSE), ComposeSupport.animatableOf(0.0F), SharedViews.rememberScope((UiComposer) composer),
                    view, ComposeSupport.animatableOf(0.0F), States.mutableStateOf(Boolean.FALSE), States.mutableStateOf(null),
                    em2.a, clip, States.mutableStateOf(null), presenter.backgroundAudio,
                    ChatController.getInstance().getChannel(this.channel.login), view.controlsVisible, States.mutableStateOf(Boolean.TRUE),
                    this.compact, presenter.error, States.mutableStateOf(null), new ViewStateHolder(), States.mutableStateOf(Boolean.FALSE));
            composer.n0(screen);
        }
        eo1.a((Modifier) modifier, bg2.V(-1661164056, (PreviewContentLambda) screen, composer), composer, 0);
        return Unit.INSTANCE;
    }
}
