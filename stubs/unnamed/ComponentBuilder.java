// Stand-in for a dependency-injection component builder as a composed provider uses it: keeps the
// last object built through it.
package unnamed;

public final class ComponentBuilder {
    public Object built;
}
