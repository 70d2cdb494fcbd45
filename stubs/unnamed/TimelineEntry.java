// Stand-in for the renamed value a timed pair holds.
package unnamed;

public interface TimelineEntry {
}
