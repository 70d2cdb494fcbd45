// Stand-in for the renamed empty-slot marker of the Compose runtime (Composer.Empty): what
// rememberedValue gives for a slot that holds nothing yet. The composer translates it to and from
// the real runtime's marker.
package unnamed;

public final class i15 implements EmptyMarker, Register, EmptySlot {
    i15() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
