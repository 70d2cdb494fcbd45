// Stand-in for the renamed BaseGmsClient of Play services: a client bound to a context and looper.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.Looper;

public abstract class a {
    public final Context context;
    public final Looper looper;
    public boolean connected;
    // Why the client last disconnected, or null while it never has.
    public String disconnectReason;

    public a(Context context, Looper looper) {
        this.context = context;
        this.looper = looper;
    }

    /** disconnect(reason): drops the connection and keeps the reason. */
    public void a(String reason) {
        this.connected = false;
        this.disconnectReason = reason;
    }
}
