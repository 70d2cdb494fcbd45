// Stand-in for the Compose foundation's lazy layout measure policy under a renamed name, as it is passed on; no member is called here.
package unnamed;

public interface ContentSlot {
}
