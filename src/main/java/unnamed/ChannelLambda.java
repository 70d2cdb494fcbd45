package unnamed;

import android.view.TextureView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The channel screen's player (modifier, side by side, composer, changed): the presenter's video
 * view in a black box over the modifier. A stream from the site's own player shows in its web view,
 * any other in a texture view the presenter renders to.
 */
public final class ChannelLambda implements Function4, Function1 {
    public final ChannelInfo channel;
    public final boolean compact;

    public ChannelLambda(ChannelInfo channel, boolean compact) {
        this.channel = channel;
        this.compact = compact;
    }

    @Override
    public final Object invoke(Object modifier, Object sideBySide, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        StreamPresenter presenter = Clamp.getPresenter();
        Layouts.start(composer, Backgrounds.background((Modifier) modifier, ColorValue.BLACK), BoxLayouts.measurePolicy(BiasAlignment.CENTER, false));
        if (presenter.getSourceType() == SourceType.web) {
            composer.startReplaceGroup(-1661164054);
            ViewInterop.hostView(new PlayerViewCallback(presenter, (byte) 0), SizeModifiers.fillMax, new PlayerViewCallback(presenter, (byte) 2), composer, 0, 0);
        } else {
            composer.startReplaceGroup(-1661164055);
            ViewInterop.hostView(new PlayerViewCallback(presenter, (byte) 3), SizeModifiers.fillMax, this, composer, 0, 0);
        }
        composer.endGroup(false);
        Layouts.end(composer);
        return Unit.INSTANCE;
    }

    // The texture view's update: a view made while another held the surface takes it once that one is gone.
    @Override
    public final Object invoke(Object view) {
        LoadRequest request = Clamp.getPresenter().videoHolder;
        if (request.surface != null && request.attachedView == null && request.pendingView == view) {
            request.pendingView = null;
            request.attach((TextureView) view);
        }
        return Unit.INSTANCE;
    }
}
