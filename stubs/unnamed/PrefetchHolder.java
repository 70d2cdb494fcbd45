// Stand-in for the Compose foundation's LazyLayoutPrefetchState: the handle provider the layout
// gives it while composed (null when none), through which items are composed ahead.
package unnamed;

public final class PrefetchHolder {
    public ArgsHolder handleProvider;
}
