// Stand-in for Media3's ExoPlayer.Builder under its renamed name: the settings a player is built
// with. Each setter is checked against built by its caller; a builder makes one player.
package unnamed;

import android.content.Context;

public final class PlayerBuilder {
    public final Context context;
    public boolean built;
    // Supplies the load control (buffer policy) the player asks for its buffering.
    public ValueSupplier loadControlSupplier;
    public AudioSettings audioSettings;
    public boolean handleAudioFocus;
    public boolean handleNoisyAudio;
    // Media3's C.WAKE_MODE_*: 0 none, 1 local, 2 network.
    public int wakeMode;
    public boolean keepAwake;

    public PlayerBuilder(Context context) {
        this.context = context;
    }
}
