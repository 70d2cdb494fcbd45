package unnamed

import androidx.compose.runtime.mutableStateOf
import com.jalnonex.plus.App
import kotlinx.coroutines.launch

/** What the main screen shows: the followed and top live channels and the last search. */
object MainScreenModel {
    val followed = mutableStateOf<List<Stream>>(emptyList())
    val top = mutableStateOf<List<Stream>>(emptyList())
    val query = mutableStateOf("")
    val searchResult = mutableStateOf(SearchResult())
    /** Set once the lists were asked for, so each composition does not ask again. */
    var loaded = false

    /** Fetches both channel lists; followed ones only when someone is signed in. */
    @JvmStatic
    fun load() {
        loaded = true
        App.scope.launch {
            followed.value = if (AccountManager.shared.findCurrentAccount() != null) {
                HttpClient.fetchFollowedStreams() ?: emptyList()
            } else {
                emptyList()
            }
            top.value = HttpClient.fetchTopStreams(30, "")
        }
    }

    /** Keeps the typed query and searches for it; a blank query clears the results. */
    @JvmStatic
    fun search(text: String) {
        query.value = text
        if (text.isBlank()) {
            searchResult.value = SearchResult()
            return
        }
        App.scope.launch {
            val result = HttpClient.search(text)
            // A newer query may have been typed while this one ran.
            if (query.value == text) {
                searchResult.value = result
            }
        }
    }
}
