// Stand-in for the renamed event Priority of Google's transport runtime, in its real order.
package unnamed;

public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
