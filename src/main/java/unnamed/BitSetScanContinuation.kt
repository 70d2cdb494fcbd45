/*
 * Lazily yields longs from a ContextElement in a fixed order: first every value in words, then
 * base + i for each set bit i of lowBits, then base + 64 + i for each set bit of highBits. For
 * example, with base 10, lowBits 0b101 and highBits 1, it yields 10, 12, 74.
 */
package unnamed

internal fun ContextElement.scanBitSets(): Sequence<Long> {
    val owner = this
    return sequence {
        val highBits = owner.highBits
        val base = owner.base
        val lowBits = owner.lowBits
        val words = owner.words

        if (words != null) {
            for (word in words) {
                yield(word)
            }
        }

        if (lowBits != 0L) {
            for (i in 0 until 64) {
                if ((lowBits and (1L shl i)) != 0L) {
                    yield(base + i.toLong())
                }
            }
        }

        if (highBits != 0L) {
            for (i in 0 until 64) {
                if ((highBits and (1L shl i)) != 0L) {
                    yield(base + i.toLong() + 64L)
                }
            }
        }
    }
}
