// Stand-in for a library's delayed release: frees its resource when the posted task runs.
package unnamed;

public interface ScheduledRelease {
    void release();
}
