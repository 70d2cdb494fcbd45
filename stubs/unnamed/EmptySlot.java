// Stand-in for the type of the Compose runtime's empty-slot marker (Composer.Empty) under the name
// the sign-in and list sheets give it. i15 is the one marker behind it.
package unnamed;

public interface EmptySlot extends EmptyMarker {
}
