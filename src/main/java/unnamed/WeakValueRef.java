/*
 * Holds an OkHttp Call only weakly while keeping its key strongly, so the key outlives the Call
 * once that is collected.
 */
package unnamed;

import java.lang.ref.WeakReference;
import okhttp3.Call;

public final class WeakValueRef extends WeakReference {

    public final Object key;

    public WeakValueRef(Call executor2, Object obj) {
        super(executor2);
        this.key = obj;
    }
}
