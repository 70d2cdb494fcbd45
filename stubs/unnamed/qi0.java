// Stand-in for the renamed argument container of the Compose runtime's change list under its
// obfuscated name. ExecContext is the one class behind it.
package unnamed;

public abstract class qi0 {
    /** The object argument at parameter. */
    public abstract Object e(int parameter);
}
