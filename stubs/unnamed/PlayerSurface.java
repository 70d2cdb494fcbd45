// Stand-in for Media3 UI's PlayerView under a renamed name: a FrameLayout that keeps the player it
// shows and its display options (controller, buttons, buffering indicator, resize mode, shutter
// colour); it draws nothing.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerSurface extends FrameLayout {
    public ExoPlayer player;
    public boolean useController = true;
    public boolean showNextButton = true;
    public boolean showPreviousButton = true;
    // SHOW_BUFFERING_NEVER (0), WHEN_PLAYING (1) or ALWAYS (2).
    public int showBuffering;
    // RESIZE_MODE_FIT (0), FIXED_WIDTH, FIXED_HEIGHT, FILL, ZOOM.
    public int resizeMode;
    public int shutterBackgroundColor;

    public PlayerSurface(Context context) {
        super(context);
    }

    public void setPlayer(ExoPlayer player) {
        this.player = player;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
    }

    public void setShowNextButton(boolean show) {
        this.showNextButton = show;
    }

    public void setShowPreviousButton(boolean show) {
        this.showPreviousButton = show;
    }

    public void setShowBuffering(int showBuffering) {
        this.showBuffering = showBuffering;
    }

    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
    }

    public void setShutterBackgroundColor(int color) {
        this.shutterBackgroundColor = color;
    }
}
