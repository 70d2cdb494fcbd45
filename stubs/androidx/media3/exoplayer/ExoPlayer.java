// Stand-in for Media3's ExoPlayer interface: the player that the app builds, a PlayerInstance.
package androidx.media3.exoplayer;

import unnamed.PlayerInstance;

public interface ExoPlayer extends PlayerInstance {
}
