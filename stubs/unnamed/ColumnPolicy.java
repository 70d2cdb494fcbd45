// Stand-in for the Compose foundation's column measure policy under another renamed name.
package unnamed;

public interface ColumnPolicy extends u80 {
}
