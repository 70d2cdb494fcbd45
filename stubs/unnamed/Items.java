// Stand-in for the Compose foundation's LazyLayoutIntervalContent.Interval: what one run of a lazy
// list's items holds (their keys, types and content), as an interval list keeps it.
package unnamed;

public interface Items {
}
