package unnamed;

import kotlin.Unit;

/**
 * The lambdas that flip a screen's open flags, one class for several (kind selects): 14 opens and
 * 15 closes the channel-links rewards sheet, 16 and 17 open the channel menu, 18 closes the share
 * sheet, 19 the report sheet; 1 opens a chat line's action menu on a long press, only when the
 * line has one.
 */
public final class ToggleLambda implements ContentLambda2 {
    public final Object target;
    public final byte kind;
    // Kind 1: whether the line has a menu to open.
    public final boolean enabled;

    public ToggleLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
        this.enabled = true;
    }

    public ToggleLambda(boolean enabled, Object target, byte kind) {
        this.target = target;
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public Object invoke() {
        MutableValue flag = (MutableValue) target;
        switch (kind) {
            case 1:
                if (enabled) {
                    flag.setValue(Boolean.TRUE);
                }
                break;
            case 14:
            case 16:
            case 17:
                flag.setValue(Boolean.TRUE);
                break;
            case 15:
            case 18:
            case 19:
                flag.setValue(Boolean.FALSE);
                break;
            default:
                throw new IllegalStateException("no toggle " + kind);
        }
        return Unit.INSTANCE;
    }
}
