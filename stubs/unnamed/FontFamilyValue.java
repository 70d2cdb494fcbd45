// Stand-in for the Compose text toolkit's FontFamily as the style resolver reads it: a family by
// name; DEFAULT is the platform's default family.
package unnamed;

public final class FontFamilyValue {
    public static final FontFamilyValue DEFAULT = new FontFamilyValue("default");

    public final String name;

    public FontFamilyValue(String name) {
        this.name = name;
    }
}
