// Stand-in for Media3's Timeline as a session event and the player's current timeline name it: the
// same timeline under a second renamed name.
package unnamed;

public abstract class PlaybackTimeline extends Timeline {
}
