// Stand-in for Compose toolkit helpers under a readable renamed holder: a content type's autofill
// hints and the foundation's FlowRow.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class UiHelpers {
    private UiHelpers() {
    }

    /** Modifier.clipToBounds(): content clipped to the rectangle of the node's bounds. */
    public static UiModifier clipped(Modifier modifier) {
        return modifier.then(new GraphicsLayerElement(null, true));
    }

    /** icon(name, size, tint, modifier, contentDescription) with defaults; see CoreUtils.icon. */
    public static void icon(String name, float size, long tint, Modifier modifier, String contentDescription,
            UiComposer composer, int changed, int defaults) {
        CoreUtils.icon(name, size, tint, modifier, contentDescription, composer, changed, defaults);
    }

    /** The platform autofill hints of a content type; null when it names none. */
    public static String[] autofillHints(HintSet contentType) {
        return contentType.hints.length == 0 ? null : contentType.hints;
    }

    /**
     * FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow,
     * maxLines, content): one layout node with the items as children, laid out as a row (this
     * stand-in breaks no lines, as it measures nothing).
     */
    public static void flowRow(Modifier modifier, hf horizontal, jf vertical, tn align, int maxItems, int maxLines,
            Function3 content, UiComposer composer, int changed) {
        composer.startReplace(1098475987);
        if (modifier == null) {
            modifier = ModifierCompanion.INSTANCE;
        }
        if (align == null) {
            align = VerticalBias.TOP;
        }
        Layouts.start(composer, modifier, new RowMeasurePolicy(horizontal, align));
        content.invoke(RowScopeInstance.INSTANCE, composer, Integer.valueOf((changed >> 18) & 0x70));
        Layouts.end(composer);
        composer.end(false);
    }

    /** Media3's Log.e: an error line under tag. */
    public static void logError(String tag, String message) {
        android.util.Log.e(tag, message);
    }
}
