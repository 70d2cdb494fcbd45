/*
 * Bundles a component's shared settings: the application context, a settings store, a fresh task
 * queue, a 15-second default timeout and HandlerFactory.INSTANCE as the starting state.
 */
package unnamed;

import android.content.Context;

public final class ConfigHolder {
    public VideoGraphLoader listener;
    public boolean enabled;
    public boolean active;
    public final Context appContext;
    public final SettingsStore settingsStore;
    public long timeoutMillis;
    public final TaskQueue queue;
    public HandlerFactory state;

    public ConfigHolder(Context context, SettingsStore store) {
        // Keeping the application context rather than the passed one stops this holder from
        // holding the caller's context, such as an activity, past its lifetime.
        this.appContext = context.getApplicationContext();
        this.settingsStore = store;
        this.timeoutMillis = 15000L;
        this.queue = new TaskQueue();
        this.state = HandlerFactory.INSTANCE;
    }
}
