// Stand-in for an element of a collection the runtime prints by folding (each element's toString
// joined by ", "); only its toString is used.
package unnamed;

public interface PrintedElement {
}
