package unnamed;

import com.jalnonex.plus.App;

import java.io.File;

import kotlin.jvm.functions.Function0;

/**
 * No-argument lambdas behind the app's lazies, one class for several bodies chosen by kind. Kind
 * 17 makes the badge cache directory (created on first use) for BadgeRepository.
 */
public final class LazyFactory implements Function0 {
    public final int kind;

    public LazyFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                // MirrorController.instance: the one controller, made on first use.
                return new MirrorController();
            case 17: {
                // Badge lists are cache files: the system may clear them, and the next lookup
                // fetches them again.
                File dir = new File(App.instance.getCacheDir(), "badges");
                dir.mkdirs();
                return dir;
            }
            default:
                // The other kinds' bodies belong to callers not in the build yet.
                throw new IllegalStateException("LazyFactory kind " + this.kind + " has no body yet");
        }
    }
}
