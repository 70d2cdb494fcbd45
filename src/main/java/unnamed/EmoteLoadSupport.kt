package unnamed

import androidx.compose.runtime.mutableIntStateOf

/**
 * Connects the plus store. The store stand-in offers no products, so nothing loads and the
 * loading flag ends.
 */
fun PlusSubscriptionManager.connect() {
    resetLoading()
}

/** The API client, as callers that hold it as an instance reach it. */
fun ApiClient.getInstance(): ApiClient = this

/** Sets the user (id and token) the emote requests are made for. */
fun ApiClient.setCredentials(uid: String, token: String) {
    ApiCredentials.uid = uid
    ApiCredentials.token = token
}
