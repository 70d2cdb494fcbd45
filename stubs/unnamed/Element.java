// Stand-in for a modifier chain element: one link of a modifier list.
package unnamed;

public interface Element {
}
