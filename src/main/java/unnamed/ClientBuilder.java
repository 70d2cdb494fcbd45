/*
 * Declares one abstract factory step: subclasses turn a context, looper, settings, an extra object
 * and two callbacks into a client.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public abstract class ClientBuilder extends ClientBuilderBase {
    public abstract com.google.android.gms.common.internal.a buildClient(final Context context, final Looper looper, final ClientSettings s, final Object o, final ClientCallbacks clientCallbacks, final ClientFailureListener clientFailureListener);
}
