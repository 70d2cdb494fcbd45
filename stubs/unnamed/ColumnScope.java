// Stand-in for the Compose foundation's ColumnScope: the receiver a column's content is composed
// with; the callers here only pass it on.
package unnamed;

public interface ColumnScope {
}
