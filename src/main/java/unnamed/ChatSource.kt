package unnamed

import kotlinx.coroutines.flow.Flow

/** A stream of chat values that a MainThreadTask hands on to a ChatTarget. */
class ChatSource(val values: Flow<Any?>)
