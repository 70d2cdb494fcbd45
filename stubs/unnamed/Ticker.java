// Stand-in for what a tap that no handler took, outside any selection, notifies (a tap-away
// listener: the text field loses its selection or focus).
package unnamed;

public interface Ticker {
    void tick();
}
