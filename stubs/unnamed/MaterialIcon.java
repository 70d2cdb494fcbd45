// Stand-in for the Compose UI's Modifier.focusRequester under the holder name the channel screens
// give it.
package unnamed;

public final class MaterialIcon {
    private MaterialIcon() {
    }

    /** Modifier.focusRequester(requester): the node the requester focuses. */
    public static UiModifier focusRequester(Modifier modifier, FocusRequester requester) {
        return modifier.then(new FocusElement(requester, null));
    }
}
