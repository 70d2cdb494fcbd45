// Stand-in for the Compose UI toolkit's role semantics under a renamed name: the Role property
// (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList).
package unnamed;

public final class ActionRoles {
    public static final PropKey ROLE = new PropKey("Role");

    private ActionRoles() {
    }

    public static void assign(ProfileEvent receiver, int role) {
        receiver.set(ROLE, role);
    }
}
