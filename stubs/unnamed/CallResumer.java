// Stand-in for OkHttp coroutines' ContinuationCallback: resumes a suspended call's task with the
// response, or with the failure unless the task was cancelled already.
package unnamed;

import java.io.IOException;

import kotlin.ResultKt;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class CallResumer implements Callback {
    public final CancellableTask task;

    public CallResumer(CancellableTask task) {
        this.task = task;
    }

    @Override
    public void onResponse(Call call, Response response) {
        HttpBody body = new HttpBody(response);
        if (task.isCancelled()) {
            // Nobody waits for it any more: the body must still be closed.
            body.close();
            return;
        }
        task.resumeWith(body);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (!task.isCancelled()) {
            task.resumeWith(ResultKt.createFailure(e));
        }
    }
}
