// Stand-in for a modifier element kind that a filter callback gets to accept or reject.
package unnamed;

public interface FilteredElement extends Element {
}
