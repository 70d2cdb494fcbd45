package unnamed;

/**
 * One quality of a stream's master playlist: its name (e.g. "720p60"), playlist address,
 * bandwidth in bits per second, resolution ("1280x720"), frame rate and codecs.
 */
public final class StreamVariant {
    public final String name;
    public final String url;
    public final int bitrate;
    public final String resolution;
    public final Double frameRate;
    public final String codecs;

    public StreamVariant(String name, String url, int bitrate, String resolution, Double frameRate, String codecs) {
        this.name = name;
        this.url = url;
        this.bitrate = bitrate;
        this.resolution = resolution;
        this.frameRate = frameRate;
        this.codecs = codecs;
    }

    // The height of the resolution, null without one (audio only) or when it does not parse.
    public final Integer getHeight() {
        String resolution = this.resolution;
        if (resolution == null) {
            return null;
        }
        int x = resolution.indexOf('x');
        if (x < 0) {
            return null;
        }
        try {
            return Integer.valueOf(resolution.substring(x + 1).trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
