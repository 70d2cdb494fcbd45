package unnamed;

import kotlin.Unit;

/**
 * The click handlers of the preview screen's buttons (kind 27 follow, 28 subscribe, 29 share; 0 delete,
 * 1 ban, 2 confirm on its moderation row).
 * The preview only shows the buttons; a click there has nothing to act on, so it does nothing.
 */
public final class PreviewAction implements Action {
    public final byte kind;

    public PreviewAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
