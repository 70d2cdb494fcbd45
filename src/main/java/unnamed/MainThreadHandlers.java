/*
 * Static initialisation wraps an asynchronous main-looper Handler, obtained reflectively through
 * Handler.createAsync, in a coroutine HandlerContext, and captures any failure as Result.Failure
 * so that it does not escape class loading.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Method;

import kotlin.Result;
import kotlinx.coroutines.android.HandlerContext;

public abstract class MainThreadHandlers {
    public static final int zero = 0;
    private static volatile Choreographer choreographer;

    // Obtains an asynchronous Handler through the reflective Handler.createAsync call.
    public static final Handler createAsyncHandler(Looper looper) {
        try {
            // createAsync is static, so invoke receives null as its target; lookup or invocation
            // errors are passed to sneakyThrow.
            Method m = Handler.class.getDeclaredMethod("createAsync", new Class[]{Looper.class});
            Object result = m.invoke(null, looper);
            return (Handler) result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates with its real
        // type while the caller can still write throw.
        throw (T) thrown;
    }

    static {
        Object result;
        try {
            Looper looper = Looper.getMainLooper();
            Handler asyncHandler = createAsyncHandler(looper);
            result = new HandlerContext(asyncHandler, null);
        } catch (Throwable t) {
            result = new Result.Failure(t);
        }
        Object ioDispatcher = (result instanceof Result.Failure) ? null : (HandlerContext) result;
    }
}
