// Stand-in for the Compose UI toolkit's Measurable under another renamed name: the same type as
// ItemMeasurable.
package unnamed

typealias LayoutMeasurable = ItemMeasurable
