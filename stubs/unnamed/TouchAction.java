// Stand-in for the Compose UI toolkit's SubcomposeSlotReusePolicy.SlotIdsSet: the slot ids a
// reuse policy is asked which of to keep; the handlers here take it as a whole.
package unnamed;

public interface TouchAction {
}
