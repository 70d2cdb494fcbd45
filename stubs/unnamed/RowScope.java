// Stand-in for the Compose foundation's RowScope: the receiver type of a row's content; the row
// scope instances (RowScopeInstance, RowScopeRef) are it.
package unnamed;

public interface RowScope {
}
