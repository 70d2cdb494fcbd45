/*
 * A placement callback whose behavior depends on which constructor built it. Kind 0 places an
 * array of measured items: each goes at the coordinate from the int array, paired with a size from
 * its parent data's factory or from the column policy's sizer. Kind 1 computes one item's offset
 * with a LayoutHolder block from the remaining space and the layout direction, then sets it on the
 * tree. Both return Unit.
 */
package unnamed;

import kotlin.Unit;

public final class PlacementCallback implements Callback {
    /**
     * Fixed by the constructor: 0 or 1, which decides how first, second and third are cast in
     * invoke.
     */
    public final byte kind;
    public final Object first;
    public final int start;
    public final Object second;
    public final int end;
    public final Object third;

    public PlacementCallback(MeasuredItem[] first, ColumnMeasurePolicy second, int start, int end, int[] third) {

        kind = 0;

        this.first = first;
        this.second = second;
        this.start = start;
        this.end = end;
        this.third = third;
    }

    public PlacementCallback(LayoutHolder first, int start, MeasuredItem second, int end, MeasureScopeImpl third) {

        kind = 1;

        this.first = first;
        this.start = start;
        this.second = second;
        this.end = end;
        this.third = third;
    }

    @Override
    public final Object invoke(Object animatedObject) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                Tree scope = (Tree)animatedObject;
                int index = 0;
                // index pairs each item with the same slot of the int array, so that array needs
                // at least as many entries as there are items.
                for (MeasuredItem node : (MeasuredItem[])first) {
                    Object parentData1 = node.getParentData();
                    boolean hasParentData = parentData1 instanceof ParentData;
                    ParentData parentData = null;
                    if (hasParentData) {
                        parentData = (ParentData) parentData1;
                    }

                    int outSize = 0;
                    // An item whose parent data carries a factory is sized by that factory with
                    // left-to-right direction; all other items use the policy's sizer.
                    if (parentData != null && parentData.apiFactory != null) {
                        outSize = parentData.apiFactory.measure(this.start, node.y, LayoutDirection.Ltr, node, this.end);
                    } else {

                        outSize = ((ColumnMeasurePolicy) second).sizer.size(node.y, this.start);
                    }

                    Tree.place(scope, node, ((int[]) third)[index], outSize);
                    index += 1;

                }

                return unit;
            default:
                LayoutHolder holder = (LayoutHolder)first;
                MeasuredItem node = (MeasuredItem)second;
                Tree scope2 = (Tree)animatedObject;
                // Packs two ints into one long: start - node.x in the high 32 bits and end -
                // node.y in the low 32 bits. Example: start 100, x 40, end 50, y 20 gives (60 <<
                // 32) | 30.
                Object albumArtOutSizes = holder.measureBlock.invoke(new IntOffset((long) (this.start - node.x) << 32 | (long) (this.end - node.y) & 4294967295L), ((MeasureScopeImpl) third).getLayoutDirection());
                Tree.setOffset(scope2, node, ((IntOffsetResult) albumArtOutSizes).value);
                return unit;
        }
    }
}
