// Stand-in for the Compose foundation's Image(painter, contentDescription, modifier, ...): a leaf node
// the size its modifier gives, with its description; the stand-in draws no pixels.
package unnamed;

public final class ImageViews {
    private ImageViews() {
    }

    public static void Image(BitmapSource painter, String contentDescription, Modifier modifier, Object alignment,
            Composer composer, int changed, int defaults) {
        Modifier node = modifier == null ? ModifierCompanion.INSTANCE : modifier;
        if (contentDescription != null) {
            node = Semantics.semantics(node, props -> {
                ((SemanticsProps) props).set(SemanticKeys.CONTENT_DESCRIPTION, contentDescription);
                return kotlin.Unit.INSTANCE;
            });
        }
        Layouts.leaf(composer, node, SpacerMeasurePolicy.INSTANCE);
    }
}
