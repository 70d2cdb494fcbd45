// Stand-in for the Compose foundation's MutatePriority under the name the bring-into-view job gives
// it: the same priorities as ScrollPriority.
package unnamed

typealias ExecutionPriority = ScrollPriority
