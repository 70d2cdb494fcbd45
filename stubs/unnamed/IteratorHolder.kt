// Stand-in for AndroidX core's TreeIterator as ViewGroup.descendants uses it: every view under the
// root iterator, depth first, each group's children right after the group.
package unnamed

import android.view.View
import android.view.ViewGroup

class IteratorHolder(rootIterator: Iterator<View>) : Iterator<View> {
    private val stack = ArrayList<Iterator<View>>()

    /** The iterator of the level being walked. */
    @JvmField var iterator: Iterator<View> = rootIterator

    override fun hasNext(): Boolean = iterator.hasNext()

    override fun next(): View {
        val item = iterator.next()
        val children = (item as? ViewGroup)?.let { GroupChildren(it, 2) }
        if (children != null && children.hasNext()) {
            stack.add(iterator)
            iterator = children
        } else {
            while (!iterator.hasNext() && stack.isNotEmpty()) {
                iterator = stack.removeAt(stack.size - 1)
            }
        }
        return item
    }
}
