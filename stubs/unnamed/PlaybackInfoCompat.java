// Stand-in for the media controller compat's PlaybackInfo: where and how loud the session plays.
package unnamed;

import android.media.AudioAttributes;

public final class PlaybackInfoCompat {
    public final int playbackType;
    public final AudioAttributes audioAttributes;
    public final int volumeControl;
    public final int maxVolume;
    public final int currentVolume;
    public final String volumeControlId;

    public PlaybackInfoCompat(int playbackType, AudioAttributes audioAttributes, int volumeControl, int maxVolume,
            int currentVolume, String volumeControlId) {
        this.playbackType = playbackType;
        this.audioAttributes = audioAttributes;
        this.volumeControl = volumeControl;
        this.maxVolume = maxVolume;
        this.currentVolume = currentVolume;
        this.volumeControlId = volumeControlId;
    }
}
