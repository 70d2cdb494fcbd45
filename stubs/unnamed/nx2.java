// Stand-in for the renamed change-list operation of the Compose runtime under its obfuscated name:
// the root of the ops, with their argument counts; OperationBase runs the readable-named ops.
package unnamed;

public abstract class nx2 {
    /** How many int arguments the op reads. */
    public final int ints;
    /** How many object arguments the op reads. */
    public final int objectCount;

    /**
     * The third argument is the Kotlin default-argument mask the renamed constructors pass on: bit 1
     * set means ints was left at its default, bit 2 objects. Defaulted counts are 0 and come in as 0.
     */
    public nx2(int ints, int objects, int defaultsMask) {
        this.ints = (defaultsMask & 1) != 0 ? 0 : ints;
        this.objectCount = (defaultsMask & 2) != 0 ? 0 : objects;
    }

    /** Runs the op with its arguments against the applier, the slot writer and the remember manager. */
    public abstract void a(qi0 context, ef applier, sy3 slots, rh3 rememberManager, ox2 errorContext);
}
