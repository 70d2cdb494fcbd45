// Stand-in for the Compose foundation's scope a card's content runs in (its column's scope).
package unnamed;

public interface ScopeReceiver extends ColumnScope {
}
