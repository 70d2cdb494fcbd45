// Stand-in for Media3's MimeTypes under a second renamed name: hands on to sj2.
package unnamed;

public final class MimeTypeUtils {
    private MimeTypeUtils() {
    }

    public static String normalize(String mimeType) {
        return sj2.n(mimeType);
    }

    /** isVideo: the top-level type is "video". */
    public static boolean isVideo(String mimeType) {
        return "video".equals(topLevelType(mimeType));
    }

    /** isAudio: the top-level type is "audio". */
    public static boolean isAudio(String mimeType) {
        return "audio".equals(topLevelType(mimeType));
    }

    /** isImage: the top-level type is "image". */
    public static boolean isImage(String mimeType) {
        return "image".equals(topLevelType(mimeType));
    }

    /** The part before '/', or null for null or a type without one. */
    static String topLevelType(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        int slash = mimeType.indexOf('/');
        return slash == -1 ? null : mimeType.substring(0, slash);
    }
}
