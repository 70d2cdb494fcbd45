// Stand-in for the Compose foundation's row measure policy under another renamed name.
package unnamed;

public interface RowPolicy extends ol3 {
}
