/*
 * A deferred action that starts a moderation request for the room's channel. invoke picks a
 * display text and builds an AuthCheckContinuation from the channel id, the name, that text and
 * the predicate. It hands this, with the scope, dispatcher and three lazy states, to
 * ComposeUtils.resetModerationState. Kind 0 also passes the count 600, while any other kind passes
 * null in that place.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class NetworkRequestTask implements ContentLambda2 {
    public final byte kind;
    public final String name;
    public final String skipTacticSet;
    public final Callback predicate;
    public final String url;
    public final ChatRoom source;
    public final ModerationSink sink;
    public final CoroutineScope scope;
    public final Lazy dispatcher;
    public final Lazy stateA;
    public final Lazy stateB;
    public final Lazy stateC;

    public NetworkRequestTask(String name, String skipTacticSet, Callback predicate, String url, ChatRoom source, ModerationSink sink, CoroutineScope scope, Lazy dispatcher, Lazy stateA, Lazy stateB, Lazy stateC, byte id) {
        kind = id;
        this.name = name;
        this.skipTacticSet = skipTacticSet;
        this.predicate = predicate;
        this.url = url;
        this.source = source;
        this.sink = sink;
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
    }

    @Override
    public final Object invoke() {
        byte id = kind;
        Unit unit = Unit.INSTANCE;
        ChatRoom source = this.source;
        String url = this.url;
        String channelName = this.skipTacticSet;
        switch (id) {
            case 0:
                // skipTacticSet must be non-null. Example: skipTacticSet "" with url "u" yields
                // "u"; skipTacticSet "x" yields "x".
                boolean isEmpty = channelName.length() == 0;
                String stringValue = isEmpty ? url : channelName;
                // 600 goes into the fourth constructor argument only on this branch.
                Integer hostShieldTargetCount = 600;
                String target = source.getChannelId();
                // Without a channel id no request is started, and invoke still returns Unit.
                if (target != null) {
                    AuthCheckContinuation authState = new AuthCheckContinuation(target, name, stringValue, hostShieldTargetCount, predicate, null);
                    ComposeUtils.resetModerationState(sink, scope, dispatcher, stateA, stateB, stateC, authState);
                }
                return unit;
            default:
                // Same choice of text as kind 0, but with null in place of the count.
                String displayName = channelName.length() == 0 ? url : channelName;
                String target1 = source.getChannelId();
                if (target1 != null) {
                    AuthCheckContinuation authState = new AuthCheckContinuation(target1, name, displayName, null, predicate, null);
                    ComposeUtils.resetModerationState(sink, scope, dispatcher, stateA, stateB, stateC, authState);
                }
                return unit;
        }
    }
}
