// Stand-in for lifecycle-runtime-compose's LifecycleStartEffectImpl body (kind 14): the
// DisposableEffect that runs effects on ON_START, undoes them on ON_STOP, and on dispose stops
// observing and undoes what is still in force. Kind 0 is a key handler of the UI toolkit: Enter (or
// the d-pad's centre) let go runs onClick while enabled; color is the content colour it was made in.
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
    public final long color;
    public final ContentLambda2 onClick;
    public final boolean enabled;
    LifecycleStopResult result;

    public ContentCallback(long color, ContentLambda2 onClick, boolean enabled) {
        this.host = null;
        this.scope = null;
        this.effects = null;
        this.color = color;
        this.onClick = onClick;
        this.enabled = enabled;
        this.kind = 0;
    }

    public ContentCallback(HostState host, HostSnapshot scope, Function1 effects, byte kind) {
        this.host = host;
        this.scope = scope;
        this.effects = effects;
        this.kind = kind;
        this.color = 0L;
        this.onClick = null;
        this.enabled = false;
    }

    /** DisposableEffectScope -> DisposableEffectResult. */
    @Override
    public Object invoke(Object disposableEffectScope) {
        if (kind == 0) {
            android.view.KeyEvent event = (android.view.KeyEvent) disposableEffectScope;
            int code = event.getKeyCode();
            boolean press = event.getAction() == android.view.KeyEvent.ACTION_UP
                    && (code == android.view.KeyEvent.KEYCODE_ENTER || code == android.view.KeyEvent.KEYCODE_DPAD_CENTER);
            if (enabled && press) {
                onClick.invoke();
            }
            return enabled && press;
        }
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
