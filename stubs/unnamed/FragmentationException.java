// Stand-in for the renamed Media3 exception thrown when a frame header uses a feature the
// constraints do not allow.
package unnamed;

public final class FragmentationException extends Exception {
    public FragmentationException() {
        super();
    }
}
