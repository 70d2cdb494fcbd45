package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of a platform icon (kind 1): reruns PlatformIcon with the same platform and size. */
public final class IconRestartBlock implements Function2 {
    public final String platform;
    public final float size;
    public final int changed;
    public final byte kind;

    public IconRestartBlock(String platform, float size, int changed, byte kind) {
        this.platform = platform;
        this.size = size;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiUtilsKt.PlatformIcon(this.platform, this.size, (Composer) composer, Ints.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
