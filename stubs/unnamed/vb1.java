// Stand-in for one of the Kotlin runtime's function types under its obfuscated name, as the
// composable lambda declares it: no caller here calls a function of this arity, so it names no invoke.
package unnamed;

public interface vb1 extends tb1 {
}
