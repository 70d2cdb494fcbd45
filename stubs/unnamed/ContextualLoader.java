// Stand-in for a loader bound to the app context and its settings, as a supplier makes it.
package unnamed;

import android.content.Context;

public final class ContextualLoader {
    public final Context context;
    public final Settings settings;

    public ContextualLoader(Context context, Settings settings) {
        this.context = context;
        this.settings = settings;
    }
}
