// Stand-in for the Compose text toolkit's LocaleList.current: the device's locales.
package unnamed;

public final class LocaleDefaults {
    public static final Locale DEFAULT = new Locale(java.util.Collections.singletonList(java.util.Locale.getDefault()));

    private LocaleDefaults() {
    }
}
