@file:JvmName("PlayerSweep")

package unnamed

import kotlinx.coroutines.delay

/** How often the registry of live players is looked over. */
private const val SWEEP_INTERVAL_MS = 60_000L

/**
 * The body of JobConfig kind 8, started once when WeakSetRegistry loads: the weak set only drops
 * players that were collected, so a released player still held somewhere is taken out here.
 */
suspend fun sweepReleasedPlayers(): Nothing {
    while (true) {
        delay(SWEEP_INTERVAL_MS)
        synchronized(WeakSetRegistry.registry) {
            WeakSetRegistry.registry.removeIf { (it as? ExoPlayerImpl)?.released == true }
        }
    }
}
