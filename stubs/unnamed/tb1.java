// Stand-in for the Kotlin runtime's function marker (kotlin.Function) under its obfuscated name: what
// every function type here extends, so that a composable lambda's content can be any arity.
package unnamed;

public interface tb1<R> extends kotlin.Function<R> {
}
