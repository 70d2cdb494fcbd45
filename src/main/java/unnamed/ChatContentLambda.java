package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The side-by-side channel layout (kind 0): the player takes what the chat leaves, the channel's
 * chat (ChatPane) sits at the right. A long press on a message keeps its snapshot in chatState, for
 * the message menu.
 */
public final class ChatContentLambda implements Function3 {
    // The chat's width in dp beside the player.
    static final float CHAT_WIDTH = 340.0F;

    public final MutableValue chatState;
    public final Composable3 player;
    public final ChannelInfo channel;
    public final ChannelHeaderState state;
    public final byte kind;

    public ChatContentLambda(MutableValue chatState, Composable3 player, ChannelInfo channel, ChannelHeaderState state, byte kind) {
        this.chatState = chatState;
        this.player = player;
        this.channel = channel;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        EmptyModifier base = EmptyModifier.INSTANCE;
        Layouts.start(composer, SizeModifiers.fillMax, RowPolicies.rowPolicy(EdgeArrangement.START, Alignments.top, composer, 0));
        this.player.invoke(RowScopeRef.INSTANCE.weight(SizeModifiers.fillMax, 1.0F, true), Boolean.TRUE, composer, Integer.valueOf(0));
        Spacers.spacer(composer, Backgrounds.background(SizeModifiers.width(base, 1.0F), AppTheme.divider));
        ChatPane.show(ChatController.getInstance().getChannel(this.channel.login), this.chatState, SizeModifiers.width(base, CHAT_WIDTH), (Composer) composer);
        Layouts.end(composer);
        return Unit.INSTANCE;
    }
}
