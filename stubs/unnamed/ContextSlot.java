// Stand-in for the Compose runtime's slot marker type that the service factory reads
// (SlotDefaults.current) before it hands out a local's default: a token with no state.
package unnamed;

public final class ContextSlot {
}
