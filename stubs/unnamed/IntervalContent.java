// Stand-in for the Compose foundation's LazyLayoutIntervalContent.Interval: what one interval of a
// lazy list holds; its key function (index within the interval -> key) may be missing.
package unnamed;

public interface IntervalContent {
    Action1 getKey();
}
