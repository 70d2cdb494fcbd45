/*
 * A single flow collector whose caseIndex decides what each emitted value does. The cases relay
 * matching key-value events into a store, pass text on, drop consecutive duplicates, skip the
 * first value, stop at a predicate match, fold interaction events into flag bits or a pressed
 * state, start offset animations, and count matching keys or events. Per-case state lives in
 * captured and downstream, so it persists across successive calls to j on the same instance.
 */
package unnamed

/**
 * One collector handles several behaviours, chosen by caseIndex. The types of captured, downstream
 * and value depend on the case, and a mismatch throws ClassCastException. The downstream of cases 2
 * and 3 is any flow collector (an operator's, as distinctUntilChanged passes, or an s61).
 */
class SwitchableFlowCollector(
    val captured: Any?,
    val downstream: Any?,
    val caseIndex: Byte,
) : s61<Any?> {

    /**
     * owner is not used; this constructor always selects case 2, with last holding the previously
     * forwarded value.
     */
    constructor(owner: np0, last: zg3, downstream: s61<Any?>) : this(last, downstream, 2)

    @Suppress("UNCHECKED_CAST")
    override suspend fun j(value: Any?) {
        when (caseIndex.toInt()) {
            0 -> {
                val event = value as KeyValueEvent
                val key = captured as String
                // Events for any other key are ignored, so the store only ever receives this one
                // key.
                if (event.key == key) {
                    (downstream as KeyValueStore).update(key, event.value)
                }
            }

            1 -> {
                val text = value as String
                onTextChanged(captured as TextInputHolder, downstream as tq2<Any?>, text)
            }

            2 -> {
                // Forward only values that differ from the previous one
                val last = captured as zg3
                val previous = last.m
                // While last.m is still yh4.t, the first value is forwarded regardless;
                // afterwards, equal values are dropped, so 1, 1, 2 emits 1 and 2.
                if (previous === yh4.t || previous != value) {
                    last.m = value
                    (downstream as kotlinx.coroutines.flow.FlowCollector<Any?>).emit(value)
                }
            }

            3 -> {
                // Skip the first value
                val skipped = captured as xg3
                // The first value only raises the count from 0 to 1; for the input a, b, c, only b
                // and c are emitted.
                val count = skipped.m
                if (count >= 1) {
                    (downstream as kotlinx.coroutines.flow.FlowCollector<Any?>).emit(value)
                } else {
                    skipped.m = count + 1
                }
            }

            4 -> {
                val predicate = captured as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    (downstream as zg3).m = value
                    throw SuspendSignal(this)
                }
            }

            5 -> {
                val interaction = value as et1
                val holder = downstream as InteractionFlagsHolder
                val active = captured as hq2
                // jl1, y71 and ea3 values go to active.a; kl1, z71, fa3 and da3 values pass their
                // a field to active.k; any other type leaves active as it was.
                if (interaction !is jl1 && interaction !is y71 && interaction !is ea3) {
                    if (interaction is kl1) {
                        active.k(interaction.a)
                    } else if (interaction is z71) {
                        active.k(interaction.a)
                    } else if (interaction is fa3) {
                        active.k(interaction.a)
                    } else if (interaction is da3) {
                        active.k(interaction.a)
                    }
                } else {
                    active.a(interaction)
                }
                val items = active.a
                val size = active.b
                // Flags are rebuilt from the first b items of active on every event: jl1 gives 2,
                // y71 gives 1 and ea3 gives 4. One jl1 plus one ea3 therefore yields 6.
                var flags = 0
                for (index in 0 until size) {
                    val item = items[index] as et1
                    if (item is jl1) {
                        flags = flags or 2
                    } else if (item is y71) {
                        flags = flags or 1
                    } else if (item is ea3) {
                        flags = flags or 4
                    }
                }
                holder.flags.i(flags)
            }

            6 -> {
                val interaction = value as et1
                val presses = captured as ArrayList<Any?>
                // An ea3 is added to the list, and an fa3 or da3 removes the entry held in its a
                // field. For example, an ea3 followed by an fa3 whose a is that ea3 sets
                // downstream to false.
                if (interaction is ea3) {
                    presses.add(interaction)
                } else if (interaction is fa3) {
                    presses.remove(interaction.a)
                } else if (interaction is da3) {
                    presses.remove(interaction.a)
                }
                (downstream as tq2<Any?>).value = !presses.isEmpty()
            }

            7 -> {
                val offset = value as vu2
                val target = offset.a
                val animatable = captured as ClickHandler
                // Animate only when both offsets are specified and the vertical position changes
                if (((animatable.d() as vu2).a and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (0x7fffffff7fffffffL and target) != 9205357640488583168L &&
                    Float.fromBits(((animatable.d() as vu2).a and 0xffffffffL).toInt()) !=
                    Float.fromBits((0xffffffffL and target).toInt())
                ) {
                    // The animation is launched in downstream, cast to a CoroutineScope; the else
                    // branch calls e with the offset directly.
                    CoroutineLauncher.launch(downstream as kotlinx.coroutines.CoroutineScope, null, OffsetAnimationTask(animatable, target, null, 1), 3)
                } else {
                    animatable.e(offset)
                }
            }

            8 -> {
                val keys = value as Set<*>
                val counter = downstream as c13
                val id = (captured as TrackedItem).id
                // A null id never counts, and the counter grows by 1 per set that contains the id.
                if (id != null && keys.contains(id)) {
                    counter.i(counter.h() + 1)
                }
            }

            else -> {
                val event = value as KeyedEvent
                val counter = downstream as c13
                // The counter grows by 1 for each event whose key equals the room's current key at
                // the moment the event arrives.
                if (event.key == (captured as ChatRoom).currentKey()) {
                    counter.i(counter.h() + 1)
                }
            }
        }
    }
}
