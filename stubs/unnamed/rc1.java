// Stand-in for the renamed owner of a releasable resource.
package unnamed;

public interface rc1 {
    void release();
}
