// Stand-in for the check a Media3 library result makes on the value type it reads from a bundle.
package unnamed;

public final class EventErrors {
    private EventErrors() {
    }

    /** A value type other than 1 to 4 is an error of the sender. */
    public static void unrecognizedType() {
        throw new IllegalStateException("Unrecognized value type");
    }
}
