// Stand-in for the Compose foundation's ColumnScope as a sheet's content receives it: the column the
// content is placed in; the bodies read nothing from it.
package unnamed;

public final class Container {
}
