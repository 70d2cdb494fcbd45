// Stand-in for the Compose runtime's StateObjectImpl under its obfuscated name: f(kind) tells
// whether the state was read by a reader of that kind (1: a composition) since it last changed.
package unnamed;

public interface o24 {
    boolean f(int readerKind);
}
