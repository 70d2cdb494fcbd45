// Stand-in for the Compose foundation's windowInsetsPadding under its obfuscated name: the insets' space kept free around the content.
package unnamed;

public final class xw4 {
    private xw4() {
    }

    public static UiModifier a0(hm2 modifier, x12 insets) {
        return ((Modifier) modifier).then(new InsetsPaddingElement(insets.insets.types));
    }
}
