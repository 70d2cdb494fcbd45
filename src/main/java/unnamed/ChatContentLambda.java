package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The side-by-side channel layout (kind 0): the player takes what the chat leaves, the channel's
 * chat feed sits at the right. A long press on a message keeps its snapshot in chatState, for the
 * message menu.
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
        // The feed is made once for this place and shows the channel's room.
        Object feed = composer.rememberedValue();
        if (feed == ComposerSentinels.EMPTY) {
            feed = new ChatFeedHost(this.channel.login, this.chatState);
            composer.updateRememberedValue(feed);
        }
        ChatFeedHost host = (ChatFeedHost) feed;
        ViewInterop.hostView(host, SizeModifiers.width(base, CHAT_WIDTH), host.update, composer, 0, 0);
        Layouts.end(composer);
        return Unit.INSTANCE;
    }

    /** Makes the channel's chat feed for the view host, and refreshes it when the host updates. */
    public static final class ChatFeedHost implements Function1 {
        public final String login;
        public final MutableValue menuState;
        public MessageFeedView feed;
        public final Function1 update = view -> {
            if (this.feed != null) {
                this.feed.refreshItems();
            }
            return Unit.INSTANCE;
        };

        public ChatFeedHost(String login, MutableValue menuState) {
            this.login = login;
            this.menuState = menuState;
        }

        @Override
        public final Object invoke(Object context) {
            ChatRoom room = ChatController.getInstance().getChannel(this.login);
            ChannelSlots slots = new ChannelSlots();
            // A line's link card opens what it links to over the app (ComposeLambda2 kind 7).
            ComposeLambda2 open = new ComposeLambda2(room, Registry.instance().viewer, (byte) 7);
            slots.eighthSlot = pair -> open.invoke(((kotlin.Pair) pair).getFirst(), ((kotlin.Pair) pair).getSecond());
            this.feed = new MessageFeedView((Context) context, room, new Counter(0), slots, new ReasonLambda(this.menuState, (byte) 0));
            return this.feed.recyclerView;
        }
    }
}
