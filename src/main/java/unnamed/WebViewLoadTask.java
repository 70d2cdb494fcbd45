/*
 * Waits, then reloads the sign-in page in the given WebView, as a Kotlin suspend lambda. invoke
 * builds a fresh copy through create and runs invokeSuspend, whose label records whether the pause
 * has started. The page reloaded is authUrl when set, otherwise the page that failed.
 */
package unnamed;

import android.webkit.WebView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * A sign-in page that failed to load (forbidden or a server error) is loaded again after a pause
 * that grows with the attempt, as long as the sign-in is still connecting and open.
 */
public final class WebViewLoadTask extends SuspendLambda implements Function2 {
    public final AuthManager manager;
    public final WebView webView;
    public final String failedUrl;
    public final int attempt;
    public final String authUrl;
    /**
     * 0 before the first run and 1 once the pause has started; any other value means resume came
     * without invoke.
     */
    public int label;

    public WebViewLoadTask(AuthManager manager, WebView webView, String failedUrl, int attempt, String authUrl, Continuation completion) {
        super(2, completion);
        this.manager = manager;
        this.webView = webView;
        this.failedUrl = failedUrl;
        this.attempt = attempt;
        this.authUrl = authUrl;
    }

    @Override
    public final Continuation create(Continuation<Object> completion, Object value) {
        // A new instance per invocation, with every captured argument copied, so each run starts
        // at label 0.
        return new WebViewLoadTask(this.manager, this.webView, this.failedUrl, this.attempt, this.authUrl, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((WebViewLoadTask) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                ResultUtils.throwOnFailure(result);
                this.label = 1;
                // The pause grows with attempt: attempt 1 waits 1500 ms, attempt 3 waits 4500 ms.
                // label becomes 1 first, so the resumed call lands in case 1.
                Object delayed = DelayKt.delay(1500L * this.attempt, this);
                if (delayed == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return delayed;
                }
                break;
            }
            case 1:
                // A failed resume, such as the wait being cancelled, is rethrown here, so nothing
                // reloads.
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Rechecked after the pause, since the sign-in may have finished or closed while waiting.
        if (this.manager.getState() == AuthState.connecting && !this.manager.closed) {
            this.webView.loadUrl(this.authUrl != null ? this.authUrl : this.failedUrl);
        }
        return Unit.INSTANCE;
    }
}
