package unnamed

class BitStreamScanner(
    private val source: gn3,
    private val state: ScanState
) {
    // Walks the control words group by group and passes every occupied slot's value to the sink
    suspend fun SequenceScope<Any?>.scan() {
        val words = source.table.words
        // The final word is never scanned; with fewer than two words there is nothing to do.
        val last = words.size - 2
        if (last < 0) return
        var idx = 0
        while (true) {
            var reg = words[idx]
            val invRight = (idx - last).inv()
            // -0x7F7F7F7F7F7F7F80L is 0x8080808080808080: every slot in the group is free
            if (((reg.inv() shl 7) and reg and -0x7F7F7F7F7F7F7F80L) != -0x7F7F7F7F7F7F7F80L) {
                // count is 8 before the last group and 7 on it: when idx == last, invRight is -1,
                // so ushr 31 gives 1.
                val count = 8 - (invRight ushr 31)
                for (i in 0 until count) {
                    // A control byte below 0x80 marks an occupied slot; group 2, slot 3 maps to
                    // index 19.
                    if (((reg and 0xFF).toInt()) < 0x80) {
                        val index = (idx shl 3) + i
                        state.index = index
                        val out = source.table.bytes[index]
                        yield(out)
                    }
                    reg = reg shr 8
                }
                // Only the last group has count 7, so this ends the scan.
                if (count != 8) return
            }
            if (idx == last) return
            idx++
        }
    }
}
