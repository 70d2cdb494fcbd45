// Stand-in for the renamed change-list operation of the Compose runtime, under the name most ops
// extend: OperationBase does the work.
package unnamed;

public abstract class BytecodeOp extends OperationBase {
    public BytecodeOp(int ints, int objects, int defaultsMask) {
        super(ints, objects, defaultsMask);
    }
}
