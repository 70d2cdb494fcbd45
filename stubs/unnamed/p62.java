// Stand-in for the runtime's notification run of a SnapshotStateObserver (kind 29), under its
// obfuscated name: handed to the observer's executor, it takes the changes still waiting.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class p62 implements Function0 {
    public final a04 observer;
    public final byte kind;

    public p62(a04 observer, byte kind) {
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.observer.b();
        return kotlin.Unit.INSTANCE;
    }
}
