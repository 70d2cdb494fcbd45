// Stand-in for the Compose UI toolkit's content resources that a visibility check keeps with its
// model: kept by reference only.
package unnamed;

public interface ResourceSet {
}
