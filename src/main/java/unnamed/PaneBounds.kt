package unnamed

/**
 * How a wide screen splits into two panes: the margins beside the centre column (dp), the column's
 * width, and whether the split follows a vertical fold.
 */
class PaneBounds(
    @JvmField val leftMargin: Float,
    @JvmField val rightMargin: Float,
    @JvmField val columnWidth: Float,
    @JvmField val useVertical: Boolean,
)
