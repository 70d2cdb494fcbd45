// Stand-in for the Compose UI toolkit's draw block that draws the content alone (kind 19: a border too thin or too small to draw).
package unnamed;

import kotlin.Unit;

public final class SimpleCallback implements Callback {
    public final byte kind;

    public SimpleCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        if (kind != 19) {
            throw new IllegalStateException("No draw block of kind " + kind);
        }
        ((DrawScope) obj).drawContent();
        return Unit.INSTANCE;
    }
}
