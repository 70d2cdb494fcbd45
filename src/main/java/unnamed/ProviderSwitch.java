package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Switches an emote provider on or off; the ones switched off are kept in the settings. */
public final class ProviderSwitch {
    static final String KEY = "disabledEmoteProviders";

    private ProviderSwitch() {
    }

    public static void enable(EmoteProvider2 provider) {
        List<String> off = new ArrayList<>(AppSettings.getList(KEY));
        if (off.remove(provider.name())) {
            SettingsStore.save(KEY, off);
        }
    }

    public static void disable(EmoteProvider2 provider) {
        List<String> off = new ArrayList<>(AppSettings.getList(KEY));
        if (!off.contains(provider.name())) {
            off.add(provider.name());
            SettingsStore.save(KEY, off);
        }
    }
}
