package unnamed;

import java.util.List;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composes a stream panel part again with the arguments of its last pass: kind 13 the timeline
 * (messages, room), kind 14 the user card (name, stream).
 */
public final class RestartAction implements Function2 {
    public final Object first;
    public final Object second;
    public final int changed;
    public final byte kind;

    public RestartAction(Object first, Object second, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 13) {
            StreamPanels.drawTimeline((List) first, (ChatRoom) second, (UiComposer) composer, flags);
        } else {
            StreamPanels.drawUserCard((String) first, (UserProfile) second, (UiComposer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
