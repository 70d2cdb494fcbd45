// Stand-in for the renamed applier of the Compose runtime (Applier): what the change-list ops call to
// change the node tree, under the names the ops use.
package unnamed;

public interface InvokeTarget extends ef {
    /** Removes count children from index (remove). */
    void set(int index, int count);

    /** Inserts a child once its own children are in (insertBottomUp). */
    void emit(int index, Object node);

    /** Inserts a child before its own children are added (insertTopDown). */
    void emitIndex(int index, Object node);

    /** Moves count children from one index to another. */
    void move(int from, int to, int count);
}
