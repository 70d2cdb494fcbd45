@file:JvmName("SessionLoader")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

private suspend fun loadSession(sessionId: String?, keepNotFound: Boolean, sessionState: tq2<LoadedEmote?>, loading: oc, error: tq2<Boolean?>) {
    if (sessionId == null) return
    val emote = EmoteLoader.load(sessionId, false)
    // Present only if no session is set yet, so the first result wins.
    if (emote != null && sessionState.value == null) {
        EmoteLoader.present(loading, sessionState, error, emote, keepNotFound)
    }
}

/**
 * The emote card of an emote a chat line shows (StreamCardRenderer kind 0), in its sheet's column:
 * first as the line has it; a 7TV emote is then opened by its id (loadSession, 7tv.io/v3/emotes/<id>)
 * and shown as 7TV gives it. A third-party emote says whether it is the room's own or a global one;
 * the button puts the emote's code into the input (onPick) and closes the card.
 */
@Suppress("UNCHECKED_CAST")
fun EmoteCard(room: ChatRoom, emote: Emote, effects: String, onPick: Callback, composer: tc1, changed: Int) {
    composer.f0(-1937115214)
    val session = remember(composer) { Lazies.stateOf<LoadedEmote?>(null) } as tq2<LoadedEmote?>
    val error = remember(composer) { Lazies.stateOf<Boolean?>(null) } as tq2<Boolean?>
    val loading = remember(composer) { oc(1f, null, null, 12) } as oc
    x7.j(xb1 { _, completion ->
        val id = if (emote.provider == EmoteProvider2.seventv) emote.id else null
        suspend { loadSession(id, false, session, loading, error) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }, composer, emote)
    val shown = session.value?.emote ?: emote
    val own = room.channelId?.let { EmoteCache.channelEmotes[it] }
    val ownSet = when (shown.provider) {
        EmoteProvider2.seventv -> own?.seventv
        EmoteProvider2.bttv -> own?.bttv
        EmoteProvider2.ffz -> own?.ffz
        else -> null
    }
    val isSmile = Lazies.stateOf(if (shown.provider == EmoteProvider2.twitch) null else ownSet?.values?.any { it.id == shown.id } == true)
    // key(shown): the card is composed anew for the emote 7TV gave.
    composer.c0(-1937115215, shown)
    StreamCardRenderer(EmoteDetails(shown, effects), isSmile as tq2<*>, effects.isNotEmpty(), true, onPick).invoke(v80.a, composer, 0)
    composer.r(false)
    composer.v()?.d = xb1 { again, _ ->
        EmoteCard(room, emote, effects, onPick, again as tc1, changed)
        Unit
    }
}

/** remember(calculation): the value kept in this place of the composition. */
private fun remember(composer: tc1, calculation: () -> Any?): Any? {
    var value = composer.Q()
    if (value === vb0.a) {
        value = calculation()
        composer.n0(value)
    }
    return value
}
