// Stand-in for the Compose foundation's WrapContentNode: measureBlock is its alignment callback,
// (remaining space as an IntSize, layout direction) -> IntOffsetResult.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LayoutHolder {
    public Function2<Object, Object, Object> measureBlock;
}
