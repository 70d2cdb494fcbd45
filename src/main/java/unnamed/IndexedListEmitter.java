/*
 * An op that walks the List in its second operand and reports each element to the target twice,
 * through emit and then emitIndex. Positions are numbered from the startIndex of the CountHolder
 * in its first operand.
 */
package unnamed;

import java.util.List;

public final class IndexedListEmitter extends BytecodeOp {
    public static final IndexedListEmitter INSTANCE = new IndexedListEmitter(0, 2, 1);

    @Override
    public final void execute(ExecContext ctx, InvokeTarget target, ValueStack stack, ReferenceTracker refs, OpCallback callback) {
        int startIndex = ((CountHolder) ctx.operand(0)).startIndex;
        List list = (List) ctx.operand(1);
        int size = list.size();

        for (int i = 0; i < size; i++) {
            Object o = list.get(i);
            // For example, startIndex 3 with a two-element list gives positions 3 and 4.
            int index = startIndex + i;
            target.emit(index, o);
            target.emitIndex(index, o);
        }
    }

    public IndexedListEmitter(int intOperands, int objectOperands, int flags) {
        super(intOperands, objectOperands, flags);
    }
}
