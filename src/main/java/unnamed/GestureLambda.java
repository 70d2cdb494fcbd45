package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The pointer handler on the player (kind 9): taps, drags, long presses and double taps, each handed
 * to its callback. The node keeps it, so a run can press the player through it.
 */
public final class GestureLambda {
    public final hb1 onTap;
    public final jb1 onDrag;
    public final hb1 onLongPress;
    public final Function0 onDoubleTap;
    public final byte kind;

    public GestureLambda(hb1 onTap, jb1 onDrag, hb1 onLongPress, Function0 onDoubleTap, byte kind) {
        this.onTap = onTap;
        this.onDrag = onDrag;
        this.onLongPress = onLongPress;
        this.onDoubleTap = onDoubleTap;
        this.kind = kind;
    }

    public void tap() {
        onTap.invoke();
    }

    public void doubleTap() {
        onDoubleTap.invoke();
    }

    public void longPress() {
        onLongPress.invoke();
    }

    /** A drag step of distance (dp). */
    public void drag(float distance) {
        onDrag.invoke(distance);
    }
}
