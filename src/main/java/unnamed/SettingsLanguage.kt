package unnamed

/** The language the stream lists are narrowed to (the stream-language setting; "" for all). */
fun SubscriptionBadgeManager.language(): String = (EventTracker.lazyInstance.value as EventTracker).currentId()
