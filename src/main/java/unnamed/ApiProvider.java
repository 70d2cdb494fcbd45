package unnamed;

/**
 * Shared holder object; kind tells which use an instance was made for (24 is Duration's
 * companion, 14 ChatController's default preferences).
 */
public final class ApiProvider {
    public final byte kind;

    public ApiProvider(byte kind) {
        this.kind = kind;
    }

    /** The app's one account manager. */
    public static AccountManager accountManager() {
        return AccountManager.Companion.getShared();
    }

    /** An ISO-8601 instant ("2024-05-01T12:00:00.5Z") in milliseconds, or null when absent or unreadable. */
    public static Long parseTimestamp(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            return java.time.Instant.parse(text).toEpochMilli();
        } catch (java.time.DateTimeException e) {
            return null;
        }
    }

    /**
     * A prediction's status word as a ThreadStatus. A pending resolution counts as resolved once
     * the winning outcome is known and as locked before; an unknown word gives null.
     */
    public static ThreadStatus parseStatus(String status, String winningOutcomeId) {
        if (status == null) {
            return null;
        }
        switch (status.toUpperCase(java.util.Locale.ROOT)) {
            case "ACTIVE":
                return ThreadStatus.active;
            case "LOCKED":
                return ThreadStatus.locked;
            case "RESOLVED":
                return ThreadStatus.resolved;
            case "RESOLVE_PENDING":
                return winningOutcomeId != null ? ThreadStatus.resolved : ThreadStatus.locked;
            case "CANCELED":
            case "CANCEL_PENDING":
                return ThreadStatus.canceled;
            default:
                return null;
        }
    }

    /** How a channel's name is shown, from its display name and login. */
    public static String resolveDisplayName(String displayName, String login) {
        return Names.displayName(displayName, login);
    }
}
