package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;

/** A panel's pointer handler, chosen by kind; kind 27 keeps presses on the rewards sheet from reaching what is behind it. */
public final class za0 implements PointerInputEventHandler {
    public final byte kind;

    public za0(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(PointerScope scope, Continuation continuation) {
        if (kind != 27) {
            throw new IllegalStateException("no handler of kind " + kind);
        }
        return uv1.b.invoke(scope, continuation);
    }
}
