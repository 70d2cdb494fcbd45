// Stand-in for the Compose UI toolkit's text context menu request: the menu's items, each a title
// and what choosing it does.
package unnamed

class Request(@JvmField val items: List<Pair<String, () -> Unit>>)
