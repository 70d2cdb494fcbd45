// Stand-in for the renamed composition-local map of the Compose runtime, under the name some
// callers give it. ComposeState is the one class behind it.
package unnamed;

public interface LocalMap {
}
