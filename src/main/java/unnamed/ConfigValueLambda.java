package unnamed;

import kotlin.jvm.functions.Function1;

/** The restore half of AppUtils2.compactCodec's Saver: the value from what ConfigKeyLambda kept. */
public final class ConfigValueLambda implements Function1 {
    public final byte kind;

    public ConfigValueLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        // Kind 19 restores what ConfigKeyLambda 23 kept unchanged.
        return saved;
    }
}
