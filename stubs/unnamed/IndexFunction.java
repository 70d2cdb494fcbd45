// Stand-in for the Kotlin runtime's (Int) -> Any? as a lazy interval's content type is read: the
// value for an index local to the interval.
package unnamed;

public interface IndexFunction {
    Object output(int index);
}
