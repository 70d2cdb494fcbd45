package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Opens one of the app's shared-preferences files on first use. Kind 0 is "c7.keychain", where
 * SecureStorage keeps its encrypted entries apart from the plain settings.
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
                // Mode 0 is MODE_PRIVATE: only this app reads the file.
                return AppContextProvider.getAppContext().getSharedPreferences("c7.keychain", 0);
            default:
                throw new IllegalArgumentException("no preferences of kind " + this.kind);
        }
    }
}
