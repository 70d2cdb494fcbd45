package unnamed

/** On/off settings read by the stream loader. */
object SwitchPrefs {
    /** Whether a stream without a saved web token is requested with the signed-in account's token. */
    val useAccountToken: Boolean
        get() = SettingsStore.getBoolean("useAccountToken")
}
