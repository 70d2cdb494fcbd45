// Stand-in for a pooled resource of the toolkit that is handed back with release.
package unnamed;

public interface Releasable {
    void release();
}
