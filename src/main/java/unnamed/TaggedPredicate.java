package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Predicates by kind. Kind 13: a raid too old to be matched any more. A chatter is matched to a
 * raid up to 5 minutes after it (7 when the raid's room is unknown), so older raids are dropped.
 */
public final class TaggedPredicate implements Function1 {
    public final byte kind;

    public TaggedPredicate(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        return System.currentTimeMillis() - ((RaidEntry) item).timestamp > 420000L;
    }
}
