// Stand-in for a key a lifecycle effect restarts on (LifecycleStartEffect's key2) under a readable
// renamed name.
package unnamed;

public interface ContentOwner {
}
