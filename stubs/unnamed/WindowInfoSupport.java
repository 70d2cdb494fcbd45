// Stand-in for androidx.window's WindowInfoTracker as the backend factory names it: the library
// class whose class loader also holds the vendor window extensions.
package unnamed;

public final class WindowInfoSupport {
    private WindowInfoSupport() {
    }
}
