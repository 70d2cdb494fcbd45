// Stand-in for Media3's analytics event lambdas without arguments (by kind): each listener that is
// a plain block is run.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class EventTask implements ListenerNotifier {
    public final byte kind;

    public EventTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public void deliver(Object listener) {
        if (listener instanceof Function0) {
            ((Function0) listener).invoke();
        }
    }
}
