// Stand-in for the Compose foundation's windowInsetsPadding under its obfuscated name: the insets' space kept free around the content; also the text field's cursor handle (o).
package unnamed;

public final class xw4 {
    private xw4() {
    }

    public static UiModifier a0(hm2 modifier, x12 insets) {
        return ((Modifier) modifier).then(new InsetsPaddingElement(insets.insets.types));
    }

    /**
     * SelectionHandle(offsetProvider, isStartHandle, direction, handlesCrossed, minTouchTargetSize,
     * lineHeight, modifier): an empty layout whose semantics carry the start or end handle's info at
     * the provider's position, anchored left or right; hidden while the position is unspecified.
     * The direction holder carries no text direction here, so left-to-right is taken.
     */
    public static void selectionHandle(TimestampSource position, boolean isStartHandle, Holder direction,
            boolean handlesCrossed, long minTouchTargetSize, float lineHeight, hm2 modifier, tc1 composer, int changed) {
        // A left-to-right start handle sits left of its position unless the handles crossed.
        boolean left = isStartHandle != handlesCrossed;
        HandleKind kind = isStartHandle ? HandleKind.SelectionStart : HandleKind.SelectionEnd;
        HandleAnchor anchor = left ? HandleAnchor.Left : HandleAnchor.Right;
        kotlin.jvm.functions.Function1 info = event -> {
            long at = position.getTimestamp();
            // Offset.Unspecified packs two NaN floats.
            ((ProfileEvent) event).set(SemanticKeys.handleInfo, new HandleInfo(kind, at, anchor, at != 0x7FC000007FC00000L));
            return kotlin.Unit.INSTANCE;
        };
        Layouts.leaf(composer, Semantics.semantics((Modifier) modifier, info), SpacerMeasurePolicy.INSTANCE);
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
