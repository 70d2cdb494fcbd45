/*
 * Stores every argument of one MessageActionRow call so the Compose runtime can repeat that call
 * when the row's scope must recompose. Invoke takes the composer it is given and replays the
 * stored arguments unchanged.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** MessageActionRow's restart block: composes the row again with the arguments it was last given. */
public final class MessageActionRowBlock implements Function2 {
    public final ChatRoom chatClient;
    public final ChatMessage chatMessage;
    public final String selectedUser;
    public final boolean enabled;
    public final Callback onTextClick;
    public final Callback onReply;
    public final ContentLambda2 onAction;
    /**
     * The change-flag mask of the original call, kept so that the replay starts from the same
     * flags.
     */
    public final int changed;

    public MessageActionRowBlock(ChatRoom chatClient, ChatMessage chatMessage, String selectedUser, boolean enabled,
            Callback onTextClick, Callback onReply, ContentLambda2 onAction, int changed) {
        this.chatClient = chatClient;
        this.chatMessage = chatMessage;
        this.selectedUser = selectedUser;
        this.enabled = enabled;
        this.onTextClick = onTextClick;
        this.onReply = onReply;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Setting bit 0 of the mask before updateChangedFlags marks the replay as forced, so the
        // row is not skipped. The runtime's own second argument is ignored.
        CommonUtilsKt.MessageActionRow(chatClient, chatMessage, selectedUser, enabled, onTextClick, onReply, onAction,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
