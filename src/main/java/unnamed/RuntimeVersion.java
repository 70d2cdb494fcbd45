package unnamed;

public final class RuntimeVersion extends BytecodeOp {
    /**
     * The newest version declared here: major 1, minor 0, patch 2.
     */
    public static final RuntimeVersion LATEST = new RuntimeVersion(1, 0, 2);

    public RuntimeVersion(int major, int minor, int patch) {
        super(major, minor, patch);
    }

    @Override
    public final void execute(ExecContext execContext, InvokeTarget invokeTarget, ValueStack valueStack, ReferenceTracker referenceTracker, OpCallback opCallback) {
        // Its one int is a distance: the slot writer skips that many groups ahead within the group
        // it is inside (the runtime's advanceBy), and writes next at the data of the group it lands on.
        int distance = execContext.getInt(0);
        if (distance < 0) {
            RuntimeChecks.fail("Cannot seek backwards");
        }
        if (valueStack.insertCount > 0) {
            RuntimeChecks.fail("Cannot call seek() while inserting");
        }
        if (distance == 0) {
            return;
        }
        int index = valueStack.currentGroup + distance;
        int parent = valueStack.base;
        int end = parent < 0 ? valueStack.groupCount : parent + valueStack.sizes[parent];
        if (index < parent || index > end) {
            RuntimeChecks.fail("Cannot seek outside the current group (" + parent + "-" + end + ")");
        }
        valueStack.currentGroup = index;
        int data = valueStack.dataIndex(valueStack.groupAddress(index), valueStack.groups);
        valueStack.currentSlot = data;
        valueStack.currentSlotEnd = data;
    }
}
