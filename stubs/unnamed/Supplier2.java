// Stand-in for a supplier (Guava/Media3 Supplier): gives a value each time it is asked.
package unnamed;

public interface Supplier2 {
    Object get();
}
