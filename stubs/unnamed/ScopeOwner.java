// Stand-in for the receiver scope a composable lambda's five-argument content is called in (a
// layout's scope in the Compose toolkit), as RestartableLambda names it.
package unnamed;

public interface ScopeOwner {
}
