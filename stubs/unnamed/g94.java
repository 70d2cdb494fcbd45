// Stand-in for the Compose foundation's TextFieldSelectionManager under its obfuscated name: whether its selection toolbar shows; m() hides it (as the field leaves).
package unnamed;

public class g94 {
    public boolean toolbarShown;

    public void m() {
        this.toolbarShown = false;
    }
}
