// Stand-in for the Compose foundation's LazySaveableStateHolder: the saved state of a lazy layout's items by key, kept while they are off screen.
package unnamed;


public final class ListSource {
}
