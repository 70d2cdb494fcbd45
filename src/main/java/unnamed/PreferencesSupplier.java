package unnamed;

import com.jalnonex.plus.App;

import kotlin.jvm.functions.Function0;

/**
 * Lazily opened preference files. Kind 0 is "c7.keychain", the private file where SecureStorage
 * keeps its encrypted entries apart from the settings in "c7".
 */
public final class PreferencesSupplier implements Function0 {
    public final byte kind;

    public PreferencesSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Mode 0 is private: only this app reads the keychain file.
                return App.instance.getSharedPreferences("c7.keychain", 0);
            default:
                throw new IllegalStateException("PreferencesSupplier kind " + this.kind);
        }
    }
}
