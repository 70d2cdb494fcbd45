package unnamed;

/** The navigation tab a screen opens on. */
public enum NavTab {
    home,
    // The moderation tab, shown only to a channel's moderators.
    mod
}
