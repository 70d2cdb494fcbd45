/*
 * Gathers the channel masks an audio output device reports across its profiles, skipping profiles
 * with encapsulation type 1 and encodings that MathUtil.isSupportedEncoding rejects, and returns
 * them as a frozen list.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioProfile;

import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

public abstract class AudioChannelUtil {

    public static final FrozenListImpl DEFAULT_CHANNEL_MASKS = FrozenList.of(12);

    public static FrozenList getSupportedChannelMasks(AudioDeviceInfo audioDeviceInfo) {
        List<AudioProfile> audioProfiles = audioDeviceInfo.getAudioProfiles();
        // Ordered by ChannelMaskKey in reverse, so the list runs from the highest key down; masks
        // whose keys compare equal collapse into one entry.
        TreeSet treeSet = new TreeSet<>(Comparator.comparing(new ChannelMaskKey()).reversed());
        for (AudioProfile audioProfile : audioProfiles) {
            // encapsulation type 1 is IEC 61937
            if (audioProfile.getEncapsulationType() != 1 && MathUtil.isSupportedEncoding(audioProfile.getFormat())) {
                int[] channelMasksArray = audioProfile.getChannelMasks();
                for (int channelMask : channelMasksArray) {
                    treeSet.add(channelMask);
                }
            }
        }
        return FrozenList.copyOf(treeSet);
    }
}
