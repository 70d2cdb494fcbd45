/*
 * Runs the decode step of an image load as a coroutine lambda. It reads whatever bytes an earlier
 * step left in source and hands them to ImageCache.decode, without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Decodes the bytes held in source (null when none were read) with ImageCache.decode; animation is
 * kept only when allowed. kind is the launcher's lambda kind.
 */
public final class ImageDecodeTask extends SuspendLambdaBase implements BinaryFunction {
    public final ValueRef source;
    public final boolean allowAnimation;
    public final byte kind;

    public ImageDecodeTask(ValueRef source, boolean allowAnimation, Continuation completion, byte kind) {
        super(2, completion);
        this.source = source;
        this.allowAnimation = allowAnimation;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation<Object> completion, Object value) {
        // The copy shares the same source, so bytes placed there after this task was built are
        // still seen.
        return new ImageDecodeTask(this.source, this.allowAnimation, completion, this.kind);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((ImageDecodeTask) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        byte[] bytes = (byte[]) this.source.element;
        // Both a missing array and an empty one give null, so decode never receives an empty
        // buffer.
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        // The second argument is the negation of the flag: with allowAnimation true, decode
        // receives false.
        return ImageCache.decode(bytes, !this.allowAnimation);
    }
}
