// Stand-in for a library's deferred update: work posted to run later on the owner's thread.
package unnamed;

public interface DeferredUpdate {
    void apply();
}
