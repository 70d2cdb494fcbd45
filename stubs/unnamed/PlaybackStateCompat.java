// Stand-in for the media session compat's PlaybackStateCompat: a playback state, with its platform form once made.
package unnamed;

import android.media.session.PlaybackState;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class PlaybackStateCompat {
    public final int state;
    public final long position;
    public final long bufferedPosition;
    public final float speed;
    public final long actions;
    public final CharSequence errorMessage;
    public final long updateTime;
    public final List customActions;
    public final long activeQueueItemId;
    public final Bundle extras;
    /** The platform state, once made or when built from one. */
    public PlaybackState platformState;

    public PlaybackStateCompat(int state, long position, long bufferedPosition, float speed, long actions,
            CharSequence errorMessage, long updateTime, List customActions, long activeQueueItemId, Bundle extras) {
        this.state = state;
        this.position = position;
        this.bufferedPosition = bufferedPosition;
        this.speed = speed;
        this.actions = actions;
        this.errorMessage = errorMessage;
        this.updateTime = updateTime;
        this.customActions = customActions;
        this.activeQueueItemId = activeQueueItemId;
        this.extras = extras;
    }

    /** The compat form of a platform state; the platform state is kept on it. */
    public static PlaybackStateCompat fromPlatform(PlaybackState platform) {
        // A null platform state throws a NullPointerException here in this stub, unlike the compat
        // library's fromPlaybackState, which returns null for it.
        ArrayList actions = new ArrayList();
        for (PlaybackState.CustomAction custom : platform.getCustomActions()) {
            CustomActionCompat action = new CustomActionCompat(custom.getAction(), custom.getName(),
                    custom.getIcon(), custom.getExtras());
            action.platformAction = custom;
            actions.add(action);
        }
        PlaybackStateCompat compat = new PlaybackStateCompat(platform.getState(), platform.getPosition(),
                platform.getBufferedPosition(), platform.getPlaybackSpeed(), platform.getActions(),
                platform.getErrorMessage(), platform.getLastPositionUpdateTime(), actions,
                platform.getActiveQueueItemId(), platform.getExtras());
        compat.platformState = platform;
        return compat;
    }
}
