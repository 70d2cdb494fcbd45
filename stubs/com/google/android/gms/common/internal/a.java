// Stand-in for the renamed BaseGmsClient of Play services: a client bound to a context and looper.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.Looper;

public abstract class a {
    public final Context context;
    public final Looper looper;

    public a(Context context, Looper looper) {
        this.context = context;
        this.looper = looper;
    }
}
