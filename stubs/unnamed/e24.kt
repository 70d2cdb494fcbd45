// Stand-in for kotlinx.coroutines' SharingStarted under its obfuscated name: the command a shared
// flow's upstream gets for a number of subscribers.
package unnamed

import kotlinx.coroutines.flow.SharingCommand

fun interface e24 {
    /** START to run the upstream, STOP to stop it. */
    fun command(subscribers: Int): SharingCommand
}
