// Stand-in for the Compose UI toolkit's semantics of a described element: the content description its semantics block writes.
package unnamed;

public final class ProfileSource {
    // The content description.
    public final String a;

    public ProfileSource(String a) {
        this.a = a;
    }
}
