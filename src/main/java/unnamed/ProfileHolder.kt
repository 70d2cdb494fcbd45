package unnamed

/** The user infos loaded for a room, by user id. */
class ProfileHolder {
    val profiles = HashMap<String, Any?>()
}
