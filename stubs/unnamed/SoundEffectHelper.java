// Stand-in for the Compose UI toolkit's API 31 sound-effect helper: the platform's sound for a
// focus move, the repeating variant when the move repeats.
package unnamed;

import android.view.SoundEffectConstants;

public final class SoundEffectHelper {
    public static final SoundEffectHelper INSTANCE = new SoundEffectHelper();

    private SoundEffectHelper() {
    }

    /** SoundEffectConstants.getConstantForFocusDirection(direction, repeating), API 31 and later. */
    public int getSoundEffect(int direction, boolean repeating) {
        return SoundEffectConstants.getConstantForFocusDirection(direction, repeating);
    }
}
