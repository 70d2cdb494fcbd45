// Stand-in for the Compose toolkit's MutableInteractionSource under the name the hover node gives it:
// the same source the clickable nodes report to.
package unnamed

typealias WorkerHandle = ClickInteractions
