// Stand-in for Media3's MimeTypes under its renamed name: the one form of a MIME type it uses for
// names that have another.
package unnamed;

public final class sj2 {
    private sj2() {
    }

    // Media3's normalizeMimeType.
    public static String n(String mimeType) {
        switch (mimeType) {
            case "audio/x-flac":
                return "audio/flac";
            case "audio/mp3":
                return "audio/mpeg";
            case "audio/x-wav":
                return "audio/wav";
            default:
                return mimeType;
        }
    }
}
