/*
 * Runs one action chosen by a numeric code and returns its result, or Unit for actions that
 * produce none. The boolean is read only by code 8 and by the fallback branch.
 */
package unnamed

class DispatchCoroutine(
    private val policyType: Byte,
    private val value: Boolean = false,
) {
    suspend fun run(): Any? {
        // Any code not listed, including negative bytes, falls through to the last branch.
        return when (policyType.toInt()) {
            0 -> {
                BadgeRepository.refresh()
                Unit
            }
            1 -> BadgeRepository.load()
            // These five codes all run the same global fetch.
            2, 3, 4, 6, 7 -> EmoteCache.fetch("global")
            5 -> BadgeRepository.load()
            8 -> {
                val provider = EmoteProvider2.seventv
                // The boolean selects enabling or disabling the provider.
                if (value) {
                    ProviderSwitch.enable(provider)
                } else {
                    ProviderSwitch.disable(provider)
                }
                Unit
            }
            9, 10 -> HistoryLoader.load(30)
            // This call suspends for as long as the collection runs.
            11 -> EventHub.events.collect(EventCollector)
            12 -> {
                BackgroundWork.get().execute()
                Unit
            }
            else -> {
                ChatOptions.enabled = value
                Unit
            }
        }
    }
}
