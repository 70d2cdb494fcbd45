// Stand-in for the job of the smooth scroll a scroll logic started last (a kotlinx.coroutines Job).
package unnamed

typealias PendingSource = kotlinx.coroutines.Job
