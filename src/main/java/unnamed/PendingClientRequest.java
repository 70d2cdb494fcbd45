/*
 * Abstract base for a pending request tied to a client object. It stores that client in two
 * fields, along with the request id and an extras bundle. It starts active and unfinished, and
 * subclasses decide readiness and handle the result.
 */
package unnamed;

import android.os.Bundle;

public abstract class PendingClientRequest {
    public final com.google.android.gms.common.internal.a client;
    public final com.google.android.gms.common.internal.a clientRef;
    public final Bundle extras;
    public boolean finished;
    public final int requestId;
    public Boolean active;

    public PendingClientRequest(com.google.android.gms.common.internal.a client, int requestId, Bundle bundle) {
        this.client = client;
        this.active = Boolean.TRUE;
        this.clientRef = client;
        this.finished = false;
        this.requestId = requestId;
        this.extras = bundle;
    }

    public abstract boolean isReady();

    public abstract void onResult(ClientResult clientResult);
}
