package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Turns a condition key into "key=value" for the subscription key of the event socket. */
public final class KeyMapper implements Function1 {
    public final Map condition;
    public final byte kind;

    public KeyMapper(Map condition, byte kind) {
        this.condition = condition;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key) {
        return key + "=" + this.condition.get(key);
    }
}
