// Stand-in for the renamed recompose scope of the Compose runtime, as the key of a paused scope's
// remembers. Stoppable (the one scope class) implements it.
package unnamed;

public interface LookupKey {
}
