// Stand-in for the player view Media3's session builds its one-item timeline from: the current item
// and whether it can be seeked, is dynamic or live, and its content duration in milliseconds.
package unnamed;

public interface SourceInfo {
    MediaEntry getMediaItem();

    // Whether the current item can be seeked.
    boolean isLive();

    // Whether the current item may still change (is dynamic).
    boolean isSeekable();

    // Whether the current item is live, so it carries live settings.
    boolean hasManifest();

    // The content duration in milliseconds, C.TIME_UNSET when unknown.
    long getDurationUs();
}
