// Stand-in for the renamed Compose snapshot state map of attachment aspect ratios: the runtime's SnapshotStateMap.
package unnamed

typealias RatioStateMap = androidx.compose.runtime.snapshots.SnapshotStateMap<Int, Float>
