// Stand-in for a library's batched update: changes gathered while a batch is open, applied at once.
package unnamed;

public interface BatchedUpdate {
    void apply();
}
