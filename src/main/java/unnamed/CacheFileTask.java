package unnamed;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The disk copy of one image, in ImageCache's directory under the SHA-1 of its URL. Kind 1 tells
 * whether a copy is there; kind 0 deletes it (it did not decode) and tells whether it went.
 */
public final class CacheFileTask extends SuspendLambdaBase implements BinaryFunction {
    public final String url;
    public final byte kind;

    public CacheFileTask(String url, Continuation completion, byte kind) {
        super(2, completion);
        this.url = url;
        this.kind = kind;
    }

    /** Where the image of url is kept on disk. */
    public static File fileFor(String url) {
        return new File((File) ImageCache.cacheDirectory.getValue(), ImageCache.sha1Hex(url));
    }

    @Override
    public final Continuation create(Continuation<Object> completion, Object value) {
        return new CacheFileTask(this.url, completion, this.kind);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((CacheFileTask) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        File file = fileFor(this.url);
        if (this.kind == 1) {
            return file.isFile() && file.length() > 0;
        }
        return file.delete();
    }
}
