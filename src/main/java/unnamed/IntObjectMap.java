/*
 * Stores int keys with object values in parallel arrays indexed by slot, with one control byte per
 * slot packed eight to a long in metadata. A live byte holds the low 7 hash bits, 128 marks an
 * empty slot, 254 a deleted one, and a 255 byte placed at index capacity marks the end. Lookup,
 * insert and removal all scan eight control bytes at once by comparing them against a broadcast
 * tag, then confirm each candidate against keys. insert goes through findSlot, which may compact
 * or grow the table before claiming a slot, while getValue removes through removeAt, which leaves
 * a deleted marker behind.
 */
package unnamed;

import java.util.Arrays;

// Open-addressing int-to-object map with byte-wise metadata probing
public class IntObjectMap extends AbstractIntMap {

    /**
     * Counts the empty slots that may still be claimed before findSlot must compact or grow;
     * reusing a deleted slot does not lower it. resize, clear and the in-place rehash all reset it
     * to growthLimit(capacity) minus size.
     */
    public int growthLeft;

    /**
     * The default request of 6 goes through MapUtils.tableCapacity like any other request.
     */
    public IntObjectMap() {
        this(6);
    }

    public IntObjectMap(int initialCapacity) {
        metadata = MapUtils.EMPTY_METADATA;
        keys = MapUtils.EMPTY_KEYS;
        values = MapUtils.EMPTY_VALUES;

        // Negative requests are rejected before any table is built, while zero is accepted.
        if (initialCapacity < 0) {
            Log2.error("Capacity must be a positive value.");
            throw null;
        }
        this.resize(MapUtils.tableCapacity(initialCapacity));
    }

    public final void clear() {
        size = 0;
        long[] metadata = this.metadata;
        // The shared empty metadata is never written. Otherwise every control byte is set to 0x80,
        // which is 128, the empty marker.
        if (metadata != MapUtils.EMPTY_METADATA) {
            ArrayUtils.fill(metadata, -9187201950435737472L);
            long[] current = this.metadata;
            int capacity = this.capacity;
            // Restores the 255 end byte at index capacity, which the fill overwrote; for capacity
            // 15 that is word 1 at shift 56.
            int last = capacity >> 3;
            long word = current[last];
            long mask = 255L << ((capacity & 7) << 3);
            current[last] = word & ~mask | mask;
        }
        // Values are nulled, while keys are left as they are, since empty control bytes make them
        // unreachable.
        ArrayUtils.clearRange(values, 0, this.capacity);
        growthLeft = MapUtils.growthLimit(this.capacity) - size;
    }

    // Returns the slot holding the key, or claims a free one (compacting or growing the table first if needed).
    public final int findSlot(int key) {
        // The key is scrambled by a constant multiply and an xor-shift. h1, the upper 25 bits,
        // picks the start slot, and h2, the low 7 bits, is the tag stored in the control byte,
        // which keeps every live byte below 128.
        int hash = Integer.hashCode(key) * -862048943;
        int mixed = hash ^ hash << 16;
        int h1 = mixed >>> 7;
        int h2 = mixed & 0x7f;
        int capacity = this.capacity;
        // capacity is applied as an AND mask, so every probe index wraps around into the table.
        int probe = h1 & capacity;
        // step grows by 8 on each round, so the scan jumps further each time; start 5 with
        // capacity 127 probes 5, 13, 29, 53 and so on.
        int step = 0;
        while (true) {
            long[] metadata = this.metadata;
            int wordIndex = probe >> 3;
            int shift = (probe & 7) << 3;
            // Loads the eight control bytes that begin at probe, even across a word boundary;
            // probe 13 takes word 1 from shift 40 plus the low bytes of word 2. The sign mask
            // zeroes the second word when shift is 0, because a Java shift by 64 would leave it
            // unchanged.
            long group = metadata[wordIndex] >>> shift | metadata[wordIndex + 1] << 64 - shift & -(long) shift >> 63;
            long tag = h2;
            // XOR with the tag repeated in every byte turns each matching byte into zero, and the
            // subtract-and-mask step sets bit 7 of each zero byte. This can flag false matches, so
            // every candidate is confirmed against keys.
            long match = group ^ tag * 72340172838076673L;
            for (long bits = match - 72340172838076673L & ~match & 0x8080808080808080L; bits != 0L; bits &= bits - 1L) {
                // The trailing zero count divided by 8 is the byte offset inside the group; added
                // to probe and masked, it gives the slot.
                int slot = probe + (Long.numberOfTrailingZeros(bits) >> 3) & capacity;
                if (this.keys[slot] == key) {
                    return slot;
                }
            }
            // A group holding an empty (128) byte ends the chain, so the key is absent and a slot
            // is claimed; deleted (254) bytes do not stop the probe.
            if ((group & ~group << 6 & 0x8080808080808080L) != 0L) {
                int target = findFirstAvailableSlot(h1);
                // A rebuild is needed only when no growth is left and the chosen slot is not a
                // deleted one, because reusing a 254 slot costs no growth.
                if (this.growthLeft == 0 && (this.metadata[target >> 3] >> ((target & 7) << 3) & 0xffL) != 254L) {
                    int currentCapacity = this.capacity;
                    // The table is compacted instead of grown when capacity exceeds 8 and size*32
                    // ≤ capacity*25; capacity 127 with 99 entries (3168 ≤ 3175) compacts, while
                    // 100 entries (3200) make it grow.
                    if (currentCapacity > 8 && Long.compareUnsigned((long) this.size << 5, currentCapacity * 25L) <= 0) {
                        // Few live entries: rehash in place, reclaiming deleted slots
                        long[] meta = this.metadata;
                        int cap = this.capacity;
                        int[] keys = this.keys;
                        Object[] values = this.values;
                        int groupCount = cap + 7 >> 3;
                        for (int w = 0; w < groupCount; w++) {
                            long full = meta[w] & 0x8080808080808080L;
                            // Per byte, live bytes (below 128) become 254 and empty or deleted
                            // bytes become 128, so afterwards 254 means "live, still to be placed"
                            // and the old tombstones are gone.
                            meta[w] = ~full + (full >>> 7) & 0xfefefefefefefefeL;
                        }
                        // The conversion overwrote the end bytes, so the top byte of the word
                        // before metadataEnd is set back to 255 and word 0 is copied into the
                        // final word.
                        int lastIndex = ArrayUtils.metadataEnd(meta);
                        int beforeLast = lastIndex - 1;
                        meta[beforeLast] = meta[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                        meta[lastIndex] = meta[0];
                        int index = 0;
                        while (index != cap) {
                            int w = index >> 3;
                            long word = meta[w];
                            int sh = (index & 7) << 3;
                            long ctrl = word >> sh & 0xffL;
                            // Only bytes marked 254 are processed; each one is a live entry that
                            // may sit away from where a fresh insert would put it.
                            if (ctrl != 128L && ctrl == 254L) {
                                int h = Integer.hashCode(keys[index]) * -862048943;
                                int m = h ^ h << 16;
                                int entryH1 = m >>> 7;
                                int dest = findFirstAvailableSlot(entryH1);
                                int start = entryH1 & cap;
                                // If the entry's first free slot and its current slot fall in the
                                // same 8-slot group, counted from its start, the entry stays where
                                // it is and just gets its tag back.
                                if ((dest - start & cap) / 8 == (index - start & cap) / 8) {
                                    meta[w] = meta[w] & ~(255L << sh) | (long) (m & 0x7f) << sh;
                                    meta[meta.length - 1] = meta[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                } else {
                                    int dw = dest >> 3;
                                    long destWord = meta[dw];
                                    int dsh = (dest & 7) << 3;
                                    // When the destination is empty, the key and value move there
                                    // and the old slot becomes empty.
                                    if ((destWord >> dsh & 0xffL) == 128L) {
                                        meta[dw] = destWord & ~(255L << dsh) | (long) (m & 0x7f) << dsh;
                                        meta[w] = meta[w] & ~(255L << sh) | 128L << sh;
                                        keys[dest] = keys[index];
                                        keys[index] = 0;
                                        values[dest] = values[index];
                                        values[index] = null;
                                    } else {
                                        // When the destination holds another entry still marked
                                        // 254, the two entries swap and index is decremented, so
                                        // the swapped-in entry is handled at this slot on the next
                                        // round.
                                        meta[dw] = destWord & ~(255L << dsh) | (long) (m & 0x7f) << dsh;
                                        int tmpKey = keys[dest];
                                        keys[dest] = keys[index];
                                        keys[index] = tmpKey;
                                        Object tmpValue = values[dest];
                                        values[dest] = values[index];
                                        values[index] = tmpValue;
                                        index--;
                                    }
                                    meta[meta.length - 1] = meta[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                }
                                index++;
                                continue;
                            }
                            index++;
                        }
                        // Compaction turned the tombstones into empty slots, so growth is counted
                        // again from capacity and size.
                        this.growthLeft = MapUtils.growthLimit(this.capacity) - this.size;
                    } else {
                        // Grow the table and reinsert all live entries
                        int newCapacity = MapUtils.nextCapacity(this.capacity);
                        long[] oldMeta = this.metadata;
                        int[] oldKeys = this.keys;
                        Object[] oldValues = this.values;
                        int oldCapacity = this.capacity;
                        resize(newCapacity);
                        long[] newMeta = this.metadata;
                        int[] newKeys = this.keys;
                        Object[] newValues = this.values;
                        int cap = this.capacity;
                        for (int index = 0; index < oldCapacity; index++) {
                            // Only control bytes below 128 are live. Keys are unique, so each one
                            // goes to its first free slot without any key comparison.
                            if ((oldMeta[index >> 3] >> ((index & 7) << 3) & 0xffL) < 128L) {
                                int oldKey = oldKeys[index];
                                int h = Integer.hashCode(oldKey) * -862048943;
                                int m = h ^ h << 16;
                                int dest = findFirstAvailableSlot(m >>> 7);
                                int dw = dest >> 3;
                                int dsh = (dest & 7) << 3;
                                // The tag is written into its own word and into the word at the
                                // mirror index. For slots 7 and up that index is dw itself; for
                                // slots 0 to 6 it is a word past the end that mirrors word 0, so
                                // group reads running past the last slot see it.
                                newMeta[(dest - 7 & cap) + (cap & 7) >> 3] = newMeta[dw] = newMeta[dw] & ~(255L << dsh)
                                        | (long) (m & 0x7f) << dsh;
                                newKeys[dest] = oldKey;
                                newValues[dest] = oldValues[index];
                            }
                        }
                    }
                    // The rebuilt table has a different layout, so the target slot is searched for
                    // again.
                    target = findFirstAvailableSlot(h1);
                }
                // size rises before the slot is filled, and growthLeft drops only when the claimed
                // byte was empty, not when a tombstone is reused.
                this.size++;
                int growth = this.growthLeft;
                long[] meta = this.metadata;
                int targetWord = target >> 3;
                long word = meta[targetWord];
                int targetShift = (target & 7) << 3;
                this.growthLeft = growth - ((word >> targetShift & 0xffL) == 128L ? 1 : 0);
                int cap = this.capacity;
                // Writing the tag marks the slot live, and the caller then stores the key and
                // value.
                meta[(target - 7 & cap) + (cap & 7) >> 3] = meta[targetWord] = word & ~(255L << targetShift) | tag << targetShift;
                return target;
            }
            step += 8;
            probe = probe + step & capacity;
        }
    }

    /**
     * Returns the first slot in the probe chain whose byte is empty or deleted (bit 7 set, bit 0
     * clear); the 255 end byte never qualifies, and live bytes never do.
     */
    public final int findFirstAvailableSlot(int hash1) {
        int capacity = this.capacity;
        int probe = hash1 & capacity;
        int step = 0;
        while (true) {
            long[] metadata = this.metadata;
            int wordIndex = probe >> 3;
            int shift = (probe & 7) << 3;
            long group = metadata[wordIndex] >>> shift | metadata[wordIndex + 1] << 64 - shift & -(long) shift >> 63;
            long available = group & ~group << 7 & 0x8080808080808080L;
            if (available != 0L) {
                return probe + (Long.numberOfTrailingZeros(available) >> 3) & capacity;
            }
            step += 8;
            probe = probe + step & capacity;
        }
    }

    public final void resize(int newCapacity) {
        int max;
        // Any positive request gets at least 7 slots, and zero leaves capacity at 0.
        if (newCapacity > 0) {
            max = Math.max(7, MapUtils.log2Capacity(newCapacity));
        } else {
            max = 0;
        }
        capacity = max;
        long[] metadata;
        if (max == 0) {
            metadata = MapUtils.EMPTY_METADATA;
        } else {
            // capacity+15 is rounded down to a multiple of 8 bytes: capacity 7 gives 2 words and
            // 15 gives 3, which leaves room for the end byte and the mirrored bytes after the last
            // slot.
            int wordCount = (max + 15 & ~7) >> 3;
            metadata = new long[wordCount];
            Arrays.fill(metadata, 0, wordCount, -9187201950435737472L);
        }
        this.metadata = metadata;
        // Sets the byte at index capacity to 255 so that probes see where the table ends; capacity
        // 7 sets the top byte of word 0.
        int last = max >> 3;
        long word = metadata[last];
        long mask = 255L << ((max & 7) << 3);
        metadata[last] = word & ~mask | mask;
        // size is kept, so growthLeft already accounts for the entries that findSlot reinserts
        // after growing.
        growthLeft = MapUtils.growthLimit(capacity) - size;
        // Keys and values are replaced with fresh arrays, so callers must hold on to the old
        // arrays first, as findSlot does.
        keys = new int[max];
        values = new Object[max];
    }

    // Removes the entry for the key and returns its value, or null if absent.
    public final Object getValue(int key) {
        // Uses the same hash split and group scan as findSlot, but never claims a slot.
        int hash = Integer.hashCode(key) * -862048943;
        int mixed = hash ^ hash << 16;
        int h2 = mixed & 0x7f;
        int capacity = this.capacity;
        int probe = mixed >>> 7 & capacity;
        int step = 0;
        while (true) {
            long[] metadata = this.metadata;
            int wordIndex = probe >> 3;
            int shift = (probe & 7) << 3;
            long group = metadata[wordIndex] >>> shift | metadata[wordIndex + 1] << 64 - shift & -(long) shift >> 63;
            long match = h2 * 72340172838076673L ^ group;
            long bits = match - 72340172838076673L & ~match & 0x8080808080808080L;
            while (true) {
                int slot;
                if (bits != 0L) {
                    slot = (Long.numberOfTrailingZeros(bits) >> 3) + probe & capacity;
                    if (keys[slot] != key) {
                        bits &= bits - 1L;
                        continue;
                    }
                } else {
                    // No tag matched and the group holds an empty byte, so the key cannot lie
                    // further along and null is returned.
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        step += 8;
                        probe = probe + step & capacity;
                        break;
                    }
                    slot = -1;
                }
                if (slot >= 0) {
                    return removeAt(slot);
                }
                return null;
            }
        }
    }

    /**
     * The caller must pass a live slot, because size drops without any check.
     */
    public final Object removeAt(int index) {
        size--;

        long[] meta = metadata;
        int capacity = this.capacity;

        int slot1 = index >> 3;
        int shift1 = (index & 7) << 3;
        // The slot is marked 254 rather than empty, so probe chains through it keep going, and the
        // mirror word is updated as on insert. growthLeft is not given back.
        meta[(((index - 7) & capacity) + (capacity & 7)) >> 3] = meta[slot1] = (meta[slot1] & ~(255L << shift1)) | 0xFEL << shift1;

        Object[] vals = values;
        Object removed = vals[index];
        // Only the value reference is cleared; the key stays but is unreachable behind the 254
        // byte.
        vals[index] = null;
        return removed;
    }

    /**
     * Adds or overwrites: findSlot returns the existing slot for a key already present, so its
     * value is replaced and size is unchanged.
     */
    public final void insert(int key, Object value) {
        int slot = findSlot(key);
        keys[slot] = key;
        values[slot] = value;
    }
}
