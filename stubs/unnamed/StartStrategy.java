// Stand-in for kotlinx.coroutines' SharingStarted as the merged helper is one (its toString names
// SharingStarted.Lazily): a marker of the strategy; nothing of it is called here.
package unnamed;

public interface StartStrategy {
}
