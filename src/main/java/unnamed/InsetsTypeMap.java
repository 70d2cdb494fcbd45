/*
 * Static tables of window inset types: a map from single-bit type flags to entries, and a list of
 * every type. applyInsets unpacks one packed rectangle into a sink.
 */
package unnamed;

public abstract class InsetsTypeMap {
    public static final InsetsTypeBase[] typeList;
    public static final IntObjectMap typeMap;

    static {
        IntObjectMap intObjectMap = new IntObjectMap(8);
        InsetsTypeBase.Companion.getClass();
        InsetsTypeEntry statusBars = InsetsTypes.statusBars;
        intObjectMap.insert(1, statusBars);
        InsetsTypeEntry navigationBars = InsetsTypes.navigationBars;
        intObjectMap.insert(2, navigationBars);
        InsetsTypeEntry captionBar = InsetsTypes.captionBar;
        intObjectMap.insert(4, captionBar);
        InsetsTypeEntry ime = InsetsTypes.ime;
        intObjectMap.insert(8, ime);
        InsetsTypeEntry systemGestures = InsetsTypes.systemGestures;
        intObjectMap.insert(16, systemGestures);
        InsetsTypeEntry mandatorySystemGestures = InsetsTypes.mandatorySystemGestures;
        intObjectMap.insert(32, mandatorySystemGestures);
        InsetsTypeEntry tappableElement = InsetsTypes.tappableElement;
        intObjectMap.insert(64, tappableElement);
        InsetsTypeEntry displayCutout = InsetsTypes.displayCutout;
        intObjectMap.insert(128, displayCutout);
        typeMap = intObjectMap;
        // The list order differs from the flag order, and waterfall appears only here, with no
        // flag in the map.
        typeList = new InsetsTypeBase[]{statusBars, navigationBars, captionBar, tappableElement, systemGestures, mandatorySystemGestures, ime, InsetsTypes.waterfall, displayCutout};
    }

    /**
     * From high to low, the fields are left, top, right and bottom, each from 0 to 65535; right
     * and bottom are subtracted from width and height. Example: fields 10, 20, 30 and 40 with
     * width 100 and height 200 put left 10, top 20, right 70 and bottom 160.
     */
    public static final void applyInsets(InsetsSink sink, InsetSides sides, long packed, int width, int height) {
        // The packed value holds four 16-bit fields; -1 means no insets
        if (!kotlin.jvm.internal.Intrinsics.areEqual(packed, -1L)) {
            sink.put(sides.left, (int) ((packed >>> 48) & 65535));
            sink.put(sides.top, (int) ((packed >>> 32) & 65535));
            sink.put(sides.right, width - ((int) ((packed >>> 16) & 65535)));
            sink.put(sides.bottom, height - ((int) (packed & 65535)));
        }
    }
}
