// Stand-in for the renamed composition of the Compose runtime (ControlledComposition), as the
// movable-content release op names the composition its content leaves.
package unnamed;

public interface SourceRecord {
}
