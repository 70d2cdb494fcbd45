// Stand-in for the Compose UI toolkit's text composition locals as layout nodes read them:
// LocalFontFamilyResolver (the platform resolver by default).
package unnamed;

public final class LayoutKeys {
    public static final StaticLocal fontFamilyResolver = new StaticLocal(TypefaceResolver::new);

    private LayoutKeys() {
    }
}
