// Stand-in for the Compose runtime's change list (changelist.Operations): the recorded ops in order
// and, in one shared array, the object arguments of each op, the last op's block at the end.
package unnamed;

public final class SlotTable {
    /** Recorded ops; the first opCount are in use. */
    public nx2[] ops = new nx2[16];
    public int opCount;
    /** Object arguments of all ops, each op's objectCount entries in a row; objectArgCount in use. */
    public Object[] objectArgs = new Object[16];
    public int objectArgCount;
}
