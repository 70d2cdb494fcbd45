package unnamed;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.functions.Function2;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * A file request body that reports, after each chunk it writes, the bytes written so far and the
 * file's length, so the upload bar can follow the send.
 */
public final class ProgressFileBody extends RequestBody {
    private static final long CHUNK = 8192L;

    public final File file;
    public final MediaType mediaType;
    public final Function2<Long, Long, kotlin.Unit> onProgress;

    public ProgressFileBody(File file, MediaType mediaType, Function2<Long, Long, kotlin.Unit> onProgress) {
        this.file = file;
        this.mediaType = mediaType;
        this.onProgress = onProgress;
    }

    @Override
    public MediaType contentType() {
        return mediaType;
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = contentLength();
        long written = 0L;
        try (Source source = Okio.source(file)) {
            Buffer buffer = new Buffer();
            long read;
            while ((read = source.read(buffer, CHUNK)) != -1L) {
                sink.write(buffer, read);
                written += read;
                onProgress.invoke(written, total);
            }
        }
    }
}
