// Stand-in for Guava's Supplier under its obfuscated name: a value made on request.
package unnamed;

public interface kf {
    Object get();
}
