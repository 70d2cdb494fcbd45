/*
 * Plays the standard click sound effect (SoundEffectConstants.CLICK is 0) through the given view.
 */
package unnamed;

import android.view.View;

public final class ClickSoundPlayer implements SoundEffectPlayer {
    public final View view;

    public ClickSoundPlayer(View view) {
        this.view = view;
    }

    @Override
    public final void playClick() {
        this.view.playSoundEffect(0);
    }
}
