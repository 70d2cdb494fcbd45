// Stand-in for the Kotlin runtime's Pair under a renamed name: a chat list entry as (login, user id).
package unnamed

typealias ItemEntry = Pair<String, String>
