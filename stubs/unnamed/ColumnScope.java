// Stand-in for the Compose foundation's ColumnScope: the receiver type of a column's content; the
// column scope instance (v80) is it.
package unnamed;

public interface ColumnScope {
}
