// Stand-in for the Compose UI toolkit's SemanticsPropertyReceiver under a renamed name: where a
// semantics node writes the properties (text, role, actions) a screen reader reads.
package unnamed;

public interface ProfileEvent {
}
