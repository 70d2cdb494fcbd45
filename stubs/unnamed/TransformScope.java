// Stand-in for the renamed scope a Transformer maps values in; a transformer hands it on to its
// callback and calls no member of it.
package unnamed;

public interface TransformScope {
}
