// Stand-in for the renamed Supplier interface of Guava.
package unnamed;

public interface ValueSupplier {
    Object get();
}
