// Stand-in for the Compose foundation's ContentInViewNode as its bring-into-view job reads it: the
// waiting requests, whether the animation runs, whether it follows the focused child, the scroll it
// runs through and how far the content still has to move (nothing is laid out here, so a request's
// rectangle is in view as it comes and this stays as the caller sets it).
package unnamed

class ContentInViewHost(val runner: ScrollRunner) {
    val requests = BringIntoViewRequests()
    var isRunning = false
    var isTracking = false
    var pendingDelta = 0f
}
