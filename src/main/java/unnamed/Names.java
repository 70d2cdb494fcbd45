package unnamed;

/** How a chat user's name is shown: ComposeHelpers.formatDisplayName, under the name the chat's callers give it. */
public final class Names {
    private Names() {
    }

    /** The login, with a display name that differs from it after it while "showDisplayNames" is on. */
    public static String displayName(String displayName, String login) {
        return ComposeHelpers.formatDisplayName(displayName, login == null ? "" : login);
    }
}
