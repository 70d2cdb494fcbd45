// Stand-in for the Compose foundation's SelectionAdjustment.Character under its renamed name.
package unnamed;

public final class CharacterAdjustment {
    public static final SelectionAdjustment INSTANCE = SelectionAdjustment.Character;

    private CharacterAdjustment() {
    }
}
