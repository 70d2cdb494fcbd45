// Stand-in for the Compose foundation's TextFieldSelectionManager under its obfuscated name: whether its selection toolbar shows; m() hides it (as the field leaves); the cursor handle's position.
package unnamed;

public class g94 {
    public boolean toolbarShown;
    // Where the cursor handle sits (x and y packed as float bits); the origin until a layout sets it.
    public long cursorPosition;

    public void m() {
        this.toolbarShown = false;
    }
}
