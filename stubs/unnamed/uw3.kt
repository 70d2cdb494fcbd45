// Stand-in for kotlinx.coroutines' SharingStarted companion under its obfuscated name: Eagerly (a)
// and Lazily (b), both of which start the upstream and never stop it.
package unnamed

import kotlinx.coroutines.flow.SharingCommand

object uw3 {
    @JvmField val a: e24 = e24 { SharingCommand.START }

    @JvmField val b: e24 = e24 { SharingCommand.START }
}
