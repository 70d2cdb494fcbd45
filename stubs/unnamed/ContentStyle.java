// Stand-in for the Compose foundation's LazyLayoutPrefetchState under a renamed name, as a lazy layout's prefetch state is passed on; no member is called here.
package unnamed;

public interface ContentStyle {
}
