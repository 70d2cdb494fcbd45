// Stand-in for the Compose text toolkit's LocaleList: the language tags text is shaped and
// hyphenated for.
package unnamed;

import java.util.List;

public final class Locale {
    public final List<java.util.Locale> locales;

    public Locale(List<java.util.Locale> locales) {
        this.locales = locales;
    }
}
