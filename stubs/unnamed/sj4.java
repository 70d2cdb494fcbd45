// Stand-in for the transport runtime's Uploader under its renamed name: sends a context's pending
// events when the device is online, else schedules another attempt.
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class sj4 {
    public final Context a;
    // The event store is also the synchronization guard, as in the runtime.
    public final ul3 c_2;
    public final ul3 f;
    public final UploadScheduler d;
    // Stand-in for the backend: the events handed over, in order.
    public final List<Long> sent = new ArrayList<>();

    public sj4(Context a, ul3 store, UploadScheduler d) {
        this.a = a;
        this.c_2 = store;
        this.f = store;
        this.d = d;
    }

    /** logAndUpdateState: hands the context's pending events to the backend. */
    public final void a(zj context, int attempt) {
        List<Long> batch = (List<Long>) f.i(() -> c_2.takeEvents(context));
        sent.addAll(batch);
    }
}
