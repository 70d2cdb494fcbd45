package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The shared preferences a lazy holder opens on first read; id 0 is secure storage's own file,
 * "c7.keychain", in private mode (ServiceFactory's case 0 opens the same).
 */
public final class PreferencesSupplier implements Function0<Object> {
    public final byte id;

    public PreferencesSupplier(byte id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        if (id == 0) {
            return ChatComposeUtilsKt.getAppContext().getSharedPreferences("c7.keychain", 0);
        }
        throw new IllegalArgumentException("unknown preferences " + id);
    }
}
