package unnamed;

import java.util.Locale;

/** How a chat user's name is shown. */
public final class Names {
    private Names() {
    }

    /**
     * The display name when it is only the login in other letter case; otherwise (a localized
     * display name, or none) the login, with the display name after it where one is set.
     */
    public static String displayName(String displayName, String login) {
        if (displayName == null || displayName.isEmpty()) {
            return login;
        }
        if (login == null || login.isEmpty() || displayName.toLowerCase(Locale.ROOT).equals(login.toLowerCase(Locale.ROOT))) {
            return displayName;
        }
        return displayName + " (" + login + ")";
    }
}
