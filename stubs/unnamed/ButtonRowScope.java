// Stand-in for the Compose foundation's RowScope as a button's content receives it: the row scope instance is it.
package unnamed;

public interface ButtonRowScope extends RowScope {
}
