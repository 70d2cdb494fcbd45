package unnamed;

import kotlin.jvm.functions.Function1;

/** The shared identity lambda (kind 6): hands back the value it is given. */
public final class f15 implements Function1 {
    public final int kind;

    public f15(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return value;
    }
}
