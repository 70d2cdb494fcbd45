// Stand-in for AndroidX core's ViewGroup.iterator() (ViewGroupKt): the group's child views in
// order, removable through the iterator. kind tells which of the renamed class's bodies it is; 2 is
// this one.
package unnamed

import android.view.View
import android.view.ViewGroup

class GroupChildren(private val group: ViewGroup, private val kind: Int) : MutableIterator<View> {
    private var index = 0

    override fun hasNext(): Boolean = index < group.childCount

    override fun next(): View = group.getChildAt(index++) ?: throw IndexOutOfBoundsException()

    override fun remove() = group.removeViewAt(--index)
}
