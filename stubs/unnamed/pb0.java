// Stand-in for the Compose UI toolkit's ComposeUiNode under its obfuscated name: its Companion
// (node constructor and setters).
package unnamed;

public final class pb0 {
    public static final ComposeUiNode c_2 = ComposeUiNode.Companion;

    private pb0() {
    }
}
