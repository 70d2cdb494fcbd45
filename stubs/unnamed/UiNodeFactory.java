// Stand-in for the Compose UI toolkit's ComposeUiNode under another renamed name.
package unnamed;

/** ComposeUiNode's companion as some callers reach it. */
public final class UiNodeFactory {
    public static final ComposeUiNode companion = ComposeUiNode.Companion;
    public static final ComposeUiNode shared = companion;

    private UiNodeFactory() {
    }
}
