package unnamed;

/** Where a user's history card got its lines: nothing yet, the public chat archive, or the mod log. */
public enum LogStatus {
    none,
    archive,
    modLog
}
