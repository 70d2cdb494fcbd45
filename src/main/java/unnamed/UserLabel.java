package unnamed;

/** A chat user as a moderation notice or placeholder names it: the login and, when known, the id. */
public final class UserLabel {
    public final String login;
    public final String userId;

    public UserLabel(String login, String userId) {
        this.login = login;
        this.userId = userId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserLabel)) {
            return false;
        }
        UserLabel label = (UserLabel) other;
        return java.util.Objects.equals(login, label.login) && java.util.Objects.equals(userId, label.userId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(login) * 31 + java.util.Objects.hashCode(userId);
    }

    @Override
    public String toString() {
        return "UserLabel(login=" + login + ", userId=" + userId + ")";
    }
}
