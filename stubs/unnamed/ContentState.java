// Stand-in for the Compose foundation's LazyLayoutItemProvider under a renamed name, as a lazy layout's item source is passed on; no member is called here.
package unnamed;

public interface ContentState {
}
