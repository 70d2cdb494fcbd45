package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The defaults of the sheet locals, by kind: 21 the level (0, the lowest), 22 and 23 no dismiss
 * action (outside any sheet or sheet host).
 */
public final class SheetLocalDefault implements Function0 {
    public final byte kind;

    public SheetLocalDefault(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.kind == 21 ? Integer.valueOf(0) : null;
    }
}
