package unnamed;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.os.Build;
import android.util.Rational;

/**
 * Picture-in-picture for the stream: whether the app is in it, whether leaving the app should
 * enter it (a stream is open and not paused), and the window it asks for, shaped like the video.
 */
public final class PipState {
    public static final LazyValue lazyInstance = new LazyValue(() -> new PipState());

    public final MutableValue inPip = new MutableValue(Boolean.FALSE);

    public static PipState getInstance() {
        return (PipState) lazyInstance.getValue();
    }

    public static boolean isEnabled() {
        StreamPresenter presenter = Clamp.getPresenter();
        return presenter.getCurrentStream() != null && !presenter.isPaused();
    }

    public static PictureInPictureParams buildParams() {
        // Android takes aspect ratios from 1:2.39 to 2.39:1 only.
        float ratio = Clamp.clamp(Clamp.getPresenter().aspectController.getRatio(), 1.0f / 2.39f, 2.39f);
        PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder()
                .setAspectRatio(ratio >= 1.0f
                        ? new Rational(Math.round(ratio * 1000.0f), 1000)
                        : new Rational(1000, Math.round(1000.0f / ratio)));
        // From API 31 the system enters picture-in-picture by itself while this is on.
        if (Build.VERSION.SDK_INT >= 31) {
            builder.setAutoEnterEnabled(isEnabled());
        }
        return builder.build();
    }

    // Hands the current activity the settings, so entering follows playback.
    public static void refresh() {
        Activity activity = AppContextProvider.getCurrentActivity();
        if (activity != null) {
            activity.setPictureInPictureParams(buildParams());
        }
    }
}
