// Stand-in for a lambda of the Compose text toolkit under a renamed name. Kind 22: a paragraph's
// character range as MultiParagraph's index error lists it, "[start, end)".
package unnamed

class ItemFormatter(private val kind: Byte) : (Any?) -> CharSequence {
    override fun invoke(item: Any?): CharSequence {
        val box = item as LineBox
        return "[" + box.start + ", " + box.end + ")"
    }
}
