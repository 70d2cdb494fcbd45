// Stand-in for the byte-array RequestBody OkHttp makes in RequestBody.create: sends the bytes with their media type.
package unnamed;

import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public final class BytesRequestBody extends RequestBody {
    public final int length;
    public final HttpConstants contentType;
    public final byte[] bytes;

    /**
     * OkHttp checks the byte count against the array on creation; this stub does not.
     */
    public BytesRequestBody(int length, HttpConstants contentType, byte[] bytes) {
        this.length = length;
        this.contentType = contentType;
        this.bytes = bytes;
    }

    @Override
    public MediaType contentType() {
        return contentType == null ? null : contentType.toMediaType();
    }

    @Override
    public long contentLength() {
        return length;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(bytes, 0, length);
    }
}
