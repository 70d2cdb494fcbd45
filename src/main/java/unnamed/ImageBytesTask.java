package unnamed;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The bytes of one image: the disk copy when there is one, else downloaded and kept on disk for
 * the next start. Null when neither works. kind is the launcher's lambda kind (2).
 */
public final class ImageBytesTask extends SuspendLambdaBase implements BinaryFunction {
    public final String url;
    public final byte kind;

    public ImageBytesTask(String url, Continuation completion, byte kind) {
        super(2, completion);
        this.url = url;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation<Object> completion, Object value) {
        return new ImageBytesTask(this.url, completion, this.kind);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((ImageBytesTask) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        File file = CacheFileTask.fileFor(this.url);
        if (file.isFile() && file.length() > 0) {
            try {
                return State2.readFileBytes(file);
            } catch (Exception e) {
                // An unreadable copy is fetched again below.
            }
        }
        byte[] bytes;
        try {
            Request request = new Request.Builder().url(this.url).build();
            try (Response response = HttpFetcher.INSTANCE.getClient().newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    return null;
                }
                bytes = body.bytes();
            }
        } catch (Exception e) {
            return null;
        }
        try {
            // Written beside the target first, so a half-written file is never read as an image.
            File temp = new File(file.getParentFile(), file.getName() + ".tmp");
            kotlin.io.FilesKt.writeBytes(temp, bytes);
            if (!temp.renameTo(file)) {
                file.delete();
                temp.renameTo(file);
            }
        } catch (Exception e) {
            // Without a disk copy the image is only downloaded again next time.
        }
        return bytes;
    }
}
