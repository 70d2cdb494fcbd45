// Stand-in for a renamed library function type that maps a value within a scope: transform takes
// the scope and the value and gives the mapped value.
package unnamed;

public interface Transformer {
    /** The value mapped within scope. */
    Object transform(TransformScope scope, Object value);
}
