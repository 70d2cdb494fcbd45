// Stand-in for lifecycle-runtime-compose's LifecycleStartEffectImpl body: the DisposableEffect that
// runs effects on ON_START, undoes them on ON_STOP, and on dispose stops observing and undoes what
// is still in force.
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import kotlin.jvm.functions.Function1;

public final class ContentCallback implements Action1 {
    public final HostState host;
    public final HostSnapshot scope;
    public final Function1 effects;
    public final byte kind;
    LifecycleStopResult result;

    public ContentCallback(HostState host, HostSnapshot scope, Function1 effects, byte kind) {
        this.host = host;
        this.scope = scope;
        this.effects = effects;
        this.kind = kind;
    }

    /** DisposableEffectScope -> DisposableEffectResult. */
    @Override
    public Object invoke(Object disposableEffectScope) {
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_START) {
                Object made = effects != null ? effects.invoke(scope) : null;
                result = made instanceof LifecycleStopResult ? (LifecycleStopResult) made : null;
            } else if (event == Lifecycle.Event.ON_STOP) {
                runStop();
            }
        };
        Lifecycle lifecycle = host.getLifecycle();
        lifecycle.addObserver(observer);
        return (DisposableEffectResult) () -> {
            lifecycle.removeObserver(observer);
            runStop();
        };
    }

    private void runStop() {
        LifecycleStopResult pending = result;
        result = null;
        if (pending != null) {
            pending.runStopOrDisposeEffect();
        }
    }
}
