// Stand-in for a provider of the object a composed provider transforms (javax.inject Provider).
package unnamed;

public interface Supplier {
    Object get();
}
