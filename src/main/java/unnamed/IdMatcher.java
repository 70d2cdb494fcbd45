package unnamed;

import kotlin.jvm.functions.Function1;

/** Matches list entries equal to one id (an emote-set id removed from a user's sets). */
public final class IdMatcher implements Function1 {
    public final String id;
    public final byte kind;

    public IdMatcher(String id, byte kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return Boolean.valueOf(this.id.equals(item));
    }
}
