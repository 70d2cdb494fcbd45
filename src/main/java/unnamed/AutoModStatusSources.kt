package unnamed

/** Where AutoMod's on/off state is read from. */
object AutoModStatusSources {
    /** The signed-in account's own channel. */
    fun current(): AutoModStatusSource = AutoModStatusSource(AccountManager.shared.findCurrentAccount()?.uid)
}
