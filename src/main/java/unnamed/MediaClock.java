/*
 * Declares a media clock: get and set playback parameters, report a position, and by default
 * report no skipped silence.
 */
package unnamed;

public interface MediaClock {

   PlaybackParameters getPlaybackParameters();

   void setPlaybackParameters(PlaybackParameters playbackParameters);

    default boolean hasSkippedSilenceSinceLastCall() {
        return false;
    }

   long getPositionUs();
}
