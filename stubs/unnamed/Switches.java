// Stand-in for the Compose material Switch as the settings rows show it (the row takes the click): a
// leaf node whose semantics carry its toggle state, so a reader of the tree sees on or off.
package unnamed;

public final class Switches {
    private Switches() {
    }

    /** Switch(checked, onCheckedChange = null); changed is the composer's change mask. */
    public static void toggle(boolean checked, tc1 composer, int changed) {
        ToggleValue state = checked ? ToggleValue.On : ToggleValue.Off;
        Modifier modifier = Semantics.semantics(ModifierCompanion.INSTANCE, props -> {
            ((SemanticsProps) props).set(SemanticKeys.TOGGLE_STATE, state);
            return kotlin.Unit.INSTANCE;
        });
        Layouts.leaf(composer, modifier, SpacerMeasurePolicy.INSTANCE);
    }
}
