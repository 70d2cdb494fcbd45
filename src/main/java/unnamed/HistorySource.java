package unnamed;

/** Where a user's message history comes from: this app's log, the service's moderation log, or open chat archives. */
public enum HistorySource {
    local,
    modLog,
    archive
}
