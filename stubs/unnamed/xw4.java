// Stand-in for the Compose foundation's windowInsetsPadding under its obfuscated name: the insets' space kept free around the content; also the text field's cursor handle (o).
package unnamed;

public final class xw4 {
    private xw4() {
    }

    public static UiModifier a0(hm2 modifier, x12 insets) {
        return ((Modifier) modifier).then(new InsetsPaddingElement(insets.insets.types));
    }

    /**
     * TextFieldCursorHandle(manager): an empty layout whose semantics carry the cursor handle's
     * info at the manager's cursor position.
     */
    public static void o(g94 manager, tc1 composer, int changed) {
        TimestampSource position = () -> manager.cursorPosition;
        Layouts.leaf(composer, Semantics.semantics(ModifierCompanion.INSTANCE, new DispatchFunction2(position, (byte) 8)), SpacerMeasurePolicy.INSTANCE);
    }
}
