// Stand-in for the renamed handle a component keeps to its source; the component only holds it.
package unnamed;

public interface SourceHandle {
}
