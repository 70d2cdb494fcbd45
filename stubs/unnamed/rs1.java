// Stand-in for the Compose foundation's text-field scroll helpers under an obfuscated name.
package unnamed;

public final class rs1 {
    private rs1() {
    }

    /**
     * getCursorRectInScroller: the cursor's rect at the stored offset cursorOffset, 2 dp wide,
     * mirrored in a right-to-left field of width textFieldWidth.
     */
    public static qf3 o(m33 scope, int cursorOffset, od4 text, LayoutResult layout, boolean rtl, int textFieldWidth) {
        Bounds cursor = layout != null
                ? layout.cursorRect(Math.max(0, Math.min(layout.text.length(), text.offsetMapping.backward(cursorOffset))))
                : Bounds.ZERO;
        int thickness = scope.roundToPx(2f);
        float left = rtl ? textFieldWidth - cursor.left - thickness : cursor.left;
        float right = rtl ? textFieldWidth - cursor.left : cursor.left + thickness;
        return new qf3(left, cursor.top, right, cursor.bottom);
    }
}
