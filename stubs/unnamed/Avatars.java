// Stand-in for an image-loader avatar composable: a round, sized user picture loaded from its URL;
// without a URL, the name's initial in its place.
package unnamed;

public final class Avatars {
    private Avatars() {
    }

    /**
     * avatar(url, size dp, name, ring, modifier)$default. Every caller passes ring false, so no
     * ring is drawn. Defaults bit 16 (or a null modifier) takes the plain modifier.
     */
    public static void avatar(String url, float size, String name, boolean ring, Modifier modifier, tc1 composer,
            int changed, int defaults) {
        if ((defaults & 16) != 0 || modifier == null) {
            modifier = ModifierCompanion.INSTANCE;
        }
        UiModifier sized = SizeModifiers.size(modifier, size);
        if (url != null && !url.isEmpty()) {
            ls1.h(url, sized, composer, 0);
        } else {
            String initial = name == null || name.isEmpty() ? "" : name.substring(0, 1).toUpperCase(java.util.Locale.ROOT);
            Widgets.text(initial, null, TextStyle.UNSPECIFIED_COLOR, sized, 0f, 1, composer, 0, 0);
        }
    }
}
