// Stand-in for OkHttp's RequestBody.Companion under a renamed name: makes a request body of a text
// or of bytes.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import okhttp3.RequestBody;

public final class pe1 {
    private pe1() {
    }

    /**
     * The text as bytes of the type's charset; a type without one gets UTF-8 and says so, as
     * OkHttp's RequestBody.create(String, MediaType) does.
     */
    public static RequestBody u(String content, HttpConstants contentType) {
        Charset charset = StandardCharsets.UTF_8;
        HttpConstants type = contentType;
        if (contentType != null) {
            okhttp3.MediaType real = contentType.toMediaType();
            Charset given = real.charset(null);
            if (given == null) {
                type = HttpConstants.parse(contentType.mediaType + "; charset=utf-8");
            } else {
                charset = given;
            }
        }
        byte[] bytes = content.getBytes(charset);
        return new BytesRequestBody(bytes.length, type, bytes);
    }

    /** RequestBody.create(bytes, contentType) with its defaults (defaults 7: the whole array). */
    public static RequestBody v(int defaults, HttpConstants contentType, byte[] content) {
        return new BytesRequestBody(content.length, contentType, content);
    }
}
