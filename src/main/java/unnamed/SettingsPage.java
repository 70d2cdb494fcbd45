package unnamed;

/** The pages of the player's settings sheet; SettingSelectionAction opens one of them. */
public enum SettingsPage {
    player,
    quality,
    sleep,
    chat,
    stats
}
