// Stand-in for the Compose UI toolkit's host of a text context menu: a view's floating action mode
// (ViewHandler) or a state a composed menu reads (StateHandler).
package unnamed

sealed interface TextMenuHost
