/*
 * Configuration listener bound to one activity. On each configuration change it asks its
 * WindowTokenSink for that activity's current layout info and passes the result to the sink's
 * callback.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;

public final class ConfigurationConsumer implements ConfigListener {
    public final Activity activity;
    public final WindowTokenSink owner;

    public ConfigurationConsumer(WindowTokenSink windowTokenSink, Activity activity) {
        this.owner = windowTokenSink;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        Configuration configuration = (Configuration) obj;
        WindowTokenSink windowTokenSink = this.owner;
        LayoutCallback callback = windowTokenSink.callback;
        // With no callback registered, the change is dropped and layoutInfo is not computed.
        if (callback != null) {
            callback.onLayoutChanged(this.activity, windowTokenSink.layoutInfo(this.activity));
        }
    }
}
