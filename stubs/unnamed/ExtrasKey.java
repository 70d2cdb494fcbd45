// Stand-in for AndroidX lifecycle's CreationExtras.Key as the merged helper is one: a key object
// compared by identity; nothing of it is called here.
package unnamed;

public interface ExtrasKey {
}
