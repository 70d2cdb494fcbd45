// Stand-in for Media3's DeviceInfo under its renamed name: where the sound goes (local or remote)
// and its volume range.
package unnamed;

public final class OutputDeviceInfo {
    public static final int PLAYBACK_TYPE_LOCAL = 0;
    public static final int PLAYBACK_TYPE_REMOTE = 1;

    public final int playbackType;
    public final int minVolume;
    public final int maxVolume;

    public OutputDeviceInfo(int playbackType, int minVolume, int maxVolume) {
        this.playbackType = playbackType;
        this.minVolume = minVolume;
        this.maxVolume = maxVolume;
    }
}
