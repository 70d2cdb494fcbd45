// Stand-in for a predicate over modifier elements: answers Boolean.TRUE to keep an element.
package unnamed;

public interface FilterCallback {
    Object check(Element element);
}
