/*
 * Plain mutable record of playback fields with no behaviour; every field starts at its Java
 * default value.
 */
package unnamed;

public final class PlaybackInfo {
    public xg source;
    public boolean isLive;
    public boolean isPaused;
    public int position;
    public int targetBuffer;
    public int bufferedMs;
    public int retryCount;
    public int maxBuffer;
    public int minBuffer;
    public boolean isBuffering;
    public boolean isEnded;
}
