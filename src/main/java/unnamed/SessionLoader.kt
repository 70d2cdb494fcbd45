package unnamed

private suspend fun loadSession(sessionId: String?, keepNotFound: Boolean, sessionState: tq2<LoadedEmote?>, loading: oc, error: tq2<Boolean?>) {
    if (sessionId == null) return
    val emote = EmoteLoader.load(sessionId, false)
    // Present only if no session is set yet, so the first result wins.
    if (emote != null && sessionState.value == null) {
        EmoteLoader.present(loading, sessionState, error, emote, keepNotFound)
    }
}
