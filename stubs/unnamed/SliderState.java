// Stand-in for the foundation pager's state: the page it shows, starting at the one given.
package unnamed;

public final class SliderState {
    public int currentIndex;

    public SliderState(int initialPage) {
        this.currentIndex = initialPage;
    }
}
