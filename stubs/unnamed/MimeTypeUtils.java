// Stand-in for Media3's MimeTypes under a second renamed name: hands on to sj2.
package unnamed;

public final class MimeTypeUtils {
    private MimeTypeUtils() {
    }

    public static String normalize(String mimeType) {
        return sj2.n(mimeType);
    }
}
