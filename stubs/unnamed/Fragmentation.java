// Stand-in for the kind of a renamed Media3 frame check result: what FragmentationState is.
package unnamed;

public interface Fragmentation {
}
