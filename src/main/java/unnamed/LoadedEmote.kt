package unnamed

/** An emote opened by its id for the detail card (EmoteLoader.load), with the id it was asked by. */
class LoadedEmote(val id: String, val emote: Emote)
