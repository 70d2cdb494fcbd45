// Stand-in for the Compose foundation's scope a card's content runs in (its column's scope).
// The column scope instance (v80) is it.
package unnamed;

public interface ScopeReceiver extends ColumnScope {
}
