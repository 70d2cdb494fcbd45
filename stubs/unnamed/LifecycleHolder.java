// Stand-in for androidx.lifecycle's LifecycleOwner under its renamed name: what a view tree's
// view_tree_lifecycle_owner tag holds, the activity (BackTarget) that keeps the lifecycle.
package unnamed;

public interface LifecycleHolder {
}
