// Stand-in for MediaBrowserServiceCompat's connect request: records the browser client (package,
// pid, uid) under its reply messenger.
package unnamed;

import android.os.Bundle;

/**
 * Records package, pid and uid under callbacks.target; ignores rootHints and requests no root.
 */
public final class ConnectTask implements Runnable {
    public final KeyBindings binder;
    public final TaggedBox callbacks;
    public final int uid;
    public final String packageName;
    public final int pid;
    public final Bundle rootHints;

    public ConnectTask(KeyBindings binder, TaggedBox callbacks, int uid, String packageName, int pid, Bundle rootHints) {
        this.binder = binder;
        this.callbacks = callbacks;
        this.uid = uid;
        this.packageName = packageName;
        this.pid = pid;
        this.rootHints = rootHints;
    }

    @Override
    public final void run() {
        BrowserService.of(binder).connections.put(callbacks.target, new TargetHandle(packageName, pid, uid));
    }
}
