// Stand-in for the Kotlin runtime's Ref.IntRef as an indication counts its overlapping
// interactions: how many presses, hovers or focuses are active now.
package unnamed;

public final class EventCounter {
    public int count;
}
