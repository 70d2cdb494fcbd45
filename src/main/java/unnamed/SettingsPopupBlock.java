/*
 * Composes CommonUtilsKt.SettingsPopup again with the chat room, user, action and dismiss
 * callbacks it was last given. invoke casts its first argument to the composer and ignores the
 * second. The saved changed flags, with bit 1 set, go through the Compose runtime's
 * updateChangedFlags before the call.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** SettingsPopup's restart block (kind 3): composes the popup again with the arguments it was last given. */
public final class SettingsPopupBlock implements Function2 {
    public final ChatRoom client;
    public final String userSelf;
    public final Callback onAction;
    public final ContentLambda2 onDismiss;
    public final int changed;
    public final byte kind;

    public SettingsPopupBlock(ChatRoom client, String userSelf, Callback onAction, ContentLambda2 onDismiss, int changed, byte kind) {
        this.client = client;
        this.userSelf = userSelf;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // updateChangedFlags converts the saved changed flags into the form a recomposing call
        // expects; setting bit 1 first applies to every restart.
        CommonUtilsKt.SettingsPopup(client, userSelf, onAction, onDismiss, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
