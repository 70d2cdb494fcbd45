// Stand-in for the Compose foundation's LazyItemScope: the scope a lazy list item is composed in;
// the items read nothing from it.
package unnamed;

public final class LayoutItemScope {
}
