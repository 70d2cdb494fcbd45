package unnamed;

import android.content.Context;

/** What a lazy value makes from the app context: the context a service is later bound through. */
public final class ServiceBinderHolder {
    public final Context context;

    public ServiceBinderHolder(Context context) {
        this.context = context;
    }
}
