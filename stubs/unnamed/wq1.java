// Stand-in for the Compose foundation's WindowInsetsHolder.Companion.current under its obfuscated name: the window's insets holder.
package unnamed;

public final class wq1 {
    private wq1() {
    }

    public static WindowInsetsHolder l(tc1 composer) {
        return WindowInsetsHolder.INSTANCE;
    }

    /** CoroutineContext.isActive: the context's job (if any) is still active. */
    public static boolean z(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.JobKt.isActive(context);
    }

    /** PointerId equality. */
    public static boolean o(long first, long second) {
        return first == second;
    }

    /** CoroutineContext.job: the context's job, as a handle that can be cancelled (c) and joined (y). */
    public static w14 u(kotlin.coroutines.CoroutineContext context) {
        return new w14(kotlinx.coroutines.JobKt.getJob(context));
    }
}
