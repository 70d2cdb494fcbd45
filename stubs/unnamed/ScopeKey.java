// Stand-in for the item a composable lambda's five-argument content is called for (a list or layout
// item in the Compose toolkit), as RestartableLambda names it.
package unnamed;

public interface ScopeKey {
}
