/*
 * Holds a Compose State that ThreadLocalStates.newScope builds from the given producer at
 * construction.
 */
package unnamed;

public final class CachedValueHolder extends Log3 implements CacheEntry {
    public final androidx.compose.runtime.State value;

    public CachedValueHolder(ContentLambda2 valueProducer) {
        this.value = ThreadLocalStates.newScope(valueProducer);
    }
}
