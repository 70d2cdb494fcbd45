package unnamed;

import java.util.List;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Hosts the overlays shown over every screen (sheets, dialogs): each is a composable content,
 * composed after the screen in the root box, the last one on top.
 */
public final class OverlayHostKt {
    /** The overlays shown now, oldest first; a screen adds one to show it and removes it to close it. */
    public static final MutableValue overlays = new MutableValue(java.util.Collections.emptyList());

    private OverlayHostKt() {
    }

    public static void OverlayHost(int changed, tc1 parent) {
        // A restart group of its own, so that showing or closing an overlay recomposes only it.
        tc1 composer = parent.f0(-1820466353);
        if (!composer.V(changed & 1, changed != 0)) {
            composer.Y();
            restartWith(composer.v(), changed);
            return;
        }
        List<?> shown = (List<?>) overlays.getValue();
        for (Object overlay : shown) {
            // Keyed by the overlay itself, so closing one keeps what the others remembered.
            ((Composer) composer).startReplaceableGroupWith(-1820466354, overlay);
            ((Function2) overlay).invoke(composer, 0);
            composer.r(false);
        }
        restartWith(composer.v(), changed);
    }

    static void restartWith(df3 scope, int changed) {
        if (scope != null) {
            scope.d = (c, ignored) -> {
                OverlayHost(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (tc1) c);
                return Unit.INSTANCE;
            };
        }
    }
}
