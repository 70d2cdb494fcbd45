package unnamed;

import kotlin.jvm.functions.Function2;

/** The save half of AppUtils2.compactCodec's Saver: what a value is kept as across recreation. */
public final class ConfigKeyLambda implements Function2 {
    public final byte kind;

    public ConfigKeyLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        // Kind 23 keeps the value as it is; ConfigValueLambda 19 gives it back.
        return value;
    }
}
