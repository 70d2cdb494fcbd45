/*
 * Collects unrelated helpers around one abstract lookup: keyAt turns a flat index into an item key
 * through the interval store that subclasses supply. The companion holds integer and packed-float
 * arithmetic, layout-constraint repacking, Vorbis header parsing and bit skipping built on
 * readPackedCount and checkVorbisHeader, Android autofill filling from a layout node's semantics,
 * and media-button, display and key-event helpers. It also holds composer-driven functions for a
 * chat report sheet and dialog. These read remembered state holders in a fixed order on every
 * pass, and submitReport writes a result pair into those same holders, which the next pass renders
 * as a confirmation or an error.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.text.Spanned
import android.view.Display
import android.view.KeyEvent
import android.view.View
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import java.math.RoundingMode
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

@Suppress("SENSELESS_COMPARISON", "ConstantConditionIf", "KotlinConstantConditions")
abstract class MiscUtils {
    /**
     * Each interval covers a run of consecutive indices beginning at startIndex, and its content
     * may carry a key function for items inside that run.
     */
    abstract fun intervals(): PackedStore

    /**
     * Finds the interval holding the index and asks its key function for the key at the position
     * relative to that interval. For example, an interval starting at 10 gets local index 3 when
     * asked for index 13. If the content has no key function, or the function returns null, the
     * key falls back to an IndexKey built from the flat index.
     */
    fun keyAt(index: Int): Any {
        val interval = intervals().intervalFor(index)
        val localIndex = index - interval.startIndex
        val key = interval.content.getKey()
        if (key != null) {
            val result = key.call(localIndex)
            if (result != null) {
                return result
            }
        }
        // The fallback wraps the flat index, not the local one, so two intervals without keys
        // still give distinct keys.
        return IndexKey(index)
    }

    companion object {
        /** Whether a scroll or animation delta is below half a pixel, too small to apply. */
        @JvmStatic
        fun isNearZero(value: Float): Boolean = kotlin.math.abs(value) < 0.5f

        /**
         * Where the sign-in page reports each address it finished loading: the debug log, without
         * query or fragment.
         */
        @JvmStatic
        fun getTextConsumer(): java.util.function.Consumer<String> =
            java.util.function.Consumer { text ->
                android.util.Log.d("WebSignIn", android.net.Uri.parse(text).buildUpon().clearQuery().fragment(null).build().toString())
            }

        /**
         * Only these six media keys pass, so separate play or pause key codes return false.
         * buildMediaButtonIntent rejects any other code through its argument check.
         */
        @JvmStatic
        fun isMediaKeyCode(keyCode: Int): Boolean {
            return keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE ||
                keyCode == KeyEvent.KEYCODE_MEDIA_STOP ||
                keyCode == KeyEvent.KEYCODE_MEDIA_NEXT ||
                keyCode == KeyEvent.KEYCODE_MEDIA_PREVIOUS ||
                keyCode == KeyEvent.KEYCODE_MEDIA_REWIND ||
                keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD
        }

        @JvmStatic
        fun log2(value: Int): Int {
            // With the mode fixed to UNNECESSARY, a positive value goes through the power-of-two
            // test and then reaches the floor formula at the return below.
            val mode = RoundingMode.UNNECESSARY
            if (value > 0) {
                when (mode) {
                    RoundingMode.UNNECESSARY ->
                        MathChecks.checkRoundingUnnecessary((value > 0) and (((value - 1) and value) == 0))
                    RoundingMode.DOWN, RoundingMode.FLOOR -> {}
                    RoundingMode.UP, RoundingMode.CEILING -> return 32 - Integer.numberOfLeadingZeros(value - 1)
                    RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                        val leadingZeros = Integer.numberOfLeadingZeros(value)
                        // -1257966797 is 0xB504F333, sqrt(2) scaled by 2^31
                        return 31 - leadingZeros + (((-1257966797 ushr leadingZeros) - value) ushr 31)
                    }
                    else -> throw AssertionError()
                }
                // Takes the floor of log2 from the leading-zero count. 8 has 28 leading zeros, so
                // this returns 31 - 28 = 3.
                return 31 - Integer.numberOfLeadingZeros(value)
            }
            // Only zero or negative values get here. The message puts the value between the two
            // fragments, and 0 is returned only if illegalArgument returns normally.
            Errors.illegalArgument(Texts.surround(value, "x (", ") must be > 0"))
            return 0
        }

        /** Packs four 15-bit values into one long with the sign bit set. */
        @JvmStatic
        fun packFifteenBitFields(first: Int, second: Int, third: Int, fourth: Int): Long {
            // Each argument keeps its low 15 bits, placed at bit offsets 0, 15, 30 and 45. For
            // example, (1, 2, 3, 4) gives 1 | 2<<15 | 3<<30 | 4<<45 before the sign bit is added.
            // An argument of 0x8001 keeps only its low bit.
            return (first and 0x7fff).toLong() or
                ((second and 0x7fff).toLong() shl 15) or
                ((third and 0x7fff).toLong() shl 30) or
                ((fourth and 0x7fff).toLong() shl 45) or
                // Long.MIN_VALUE sets only bit 63, so the result is negative even when all four
                // fields are zero.
                Long.MIN_VALUE
        }

        /**
         * Scans the node's own semantics map and then a merged map, and writes ids, autofill type,
         * value, hints, bounds, check state, sensitivity, visibility, text and class name into the
         * structure. The order of the setClassName calls matters because the last one wins.
         * EditText beats a role-derived widget name, which beats TextView. Most properties are
         * first held in locals so that later steps can combine them, for example the toggle state
         * with the selected state.
         */
        @JvmStatic
        fun fillAutofillStructure(
            structure: ViewStructure,
            node: LayoutNode,
            autofillId: AutofillId,
            idPackage: String,
            translateAutofillType: NodeBoundsIndex,
        ) {
            // isSensitive starts true, so a node that is not a password field is reported as
            // non-sensitive only when a SENSITIVE_DATA entry explicitly holds false.
            var isSensitive = true
            var autofillTypeSemantics: DataTypeValue? = null
            var isEditable = false
            var toggeableStateSemantics: ToggleValue? = null
            var editableText: RichText? = null
            var autofillValueSemantics: AutofillData? = null
            var hintSemantics: HintSet? = null
            var selectedSemantics: Boolean? = null
            var collectionInfo: RoleValue? = null
            var isPassword = false
            var maxLengthSemantics: Int? = null
            // Holds the CONTENT_DATA_TYPE value found on API 34 and above. It is applied only at
            // the very end, and only on API 35 and above.
            var resourceIdKey: Any? = null

            // The first scan reads the node's own collapsed properties. Descendants are not
            // considered until the merged scan below.
            val scope1 = node.collapsedSemantics()
            if (scope1 != null) {
                val map = scope1.props
                val keys = map.keys
                val values = map.values
                val metadata = map.metadata
                // Each metadata word packs one control byte per slot, eight slots per word.
                // lastGroup is size - 2, so an array of three words scans groups 0 and 1, and an
                // array with fewer than two words skips the scan entirely.
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var word = metadata[group]
                        // Skip groups whose eight control bytes are all empty or deleted
                        if ((word.inv() shl 7) and word and -9187201950435737472L != -9187201950435737472L) {
                            // The expression gives 8 while group is below lastGroup and 7 when
                            // group equals lastGroup. For example, group 0 with lastGroup 1 has (0
                            // - 1).inv() = 0, shifted right to 0, so it scans 8 slots. At group 1,
                            // 0.inv() = -1, which shifts to 1, so it scans 7 slots.
                            val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                // A control byte below 128, with its high bit clear, marks a
                                // filled slot. The key and value arrays share the index group * 8
                                // + slot.
                                if ((word and 0xffL) < 128L) {
                                    val index = (group shl 3) + slot
                                    val key3 = keys[index] as PropKey
                                    val value = values[index]
                                    // The content description uses only the first list entry. The
                                    // focus, click, long-click and focus-request entries set
                                    // structure flags at once. The other entries are kept for
                                    // later steps.
                                    if (Support.same(key3, SemanticKeys.CONTENT_TYPE)) {
                                        autofillTypeSemantics = value as DataTypeValue
                                    } else if (Support.same(key3, SemanticKeys.CONTENT_DESCRIPTION)) {
                                        val description = Lists.firstOrNull(value as List<*>) as String?
                                        if (description != null) {
                                            structure.setContentDescription(description)
                                        }
                                    } else if (Support.same(key3, SemanticKeys.AUTOFILL_HINTS)) {
                                        hintSemantics = value as HintSet
                                    } else if (Support.same(key3, SemanticKeys.AUTOFILL_VALUE)) {
                                        autofillValueSemantics = value as AutofillData
                                    } else if (Support.same(key3, SemanticKeys.EDITABLE_TEXT)) {
                                        editableText = value as RichText
                                    } else if (Support.same(key3, SemanticKeys.FOCUSED)) {
                                        structure.setFocused(value as Boolean)
                                    } else if (Support.same(key3, SemanticKeys.MAX_TEXT_LENGTH)) {
                                        maxLengthSemantics = value as Int
                                    } else if (Support.same(key3, SemanticKeys.PASSWORD)) {
                                        // A PASSWORD entry counts by its presence alone, and its
                                        // value is never read.
                                        isPassword = true
                                    } else if (Support.same(key3, SemanticKeys.SENSITIVE_DATA)) {
                                        isSensitive = value as Boolean
                                    } else if (Support.same(key3, SemanticKeys.ROLE)) {
                                        collectionInfo = value as RoleValue
                                    } else if (Support.same(key3, SemanticKeys.SELECTED)) {
                                        selectedSemantics = value as Boolean
                                    } else if (Support.same(key3, SemanticKeys.TOGGLE_STATE)) {
                                        toggeableStateSemantics = value as ToggleValue
                                    } else if (Support.same(key3, ActionKeys.ON_CLICK)) {
                                        structure.setClickable(true)
                                    } else if (Support.same(key3, ActionKeys.ON_LONG_CLICK)) {
                                        structure.setLongClickable(true)
                                    } else if (Support.same(key3, ActionKeys.REQUEST_FOCUS)) {
                                        structure.setFocusable(true)
                                    } else if (Support.same(key3, ActionKeys.SET_TEXT)) {
                                        // The node becomes editable through the SET_TEXT action,
                                        // not through the editable-text property. That property
                                        // only supplies the autofill value.
                                        isEditable = true
                                    }

                                    // This check runs after the chain above, so it sees every
                                    // filled slot regardless of which branch matched.
                                    if (Build.VERSION.SDK_INT >= 34 && Support.same(key3, UiKit.CONTENT_DATA_TYPE)) {
                                        resourceIdKey = value
                                    }
                                }
                                // Shifts the next slot's control byte into the low eight bits for
                                // the test at the top of the loop.
                                word = word shr 8
                            }
                            // slotCount differs from 8 only in the last group, so this ends the
                            // scan there. The check below covers a last group whose control bytes
                            // were all skipped.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
            }

            // The merged map starts from the node's own configuration. Descendants are folded in
            // only when the node merges them and does not clear them.
            var mergedSemantics = node.collapsedSemantics()
            if (mergedSemantics != null && mergedSemantics.mergeDescendants && !mergedSemantics.clearingSemantics) {
                // Children are merged into the object returned by copy(), not into the node's own
                // configuration.
                mergedSemantics = mergedSemantics.copy()
                // The stack starts sized to the number of direct children and grows as
                // grandchildren are pushed.
                val unmergedChildren = NodeStack(((node.children() as NodeList).vector as NodeVector).size)
                unmergedChildren.pushAll(node.children())

                // Walks depth first by popping the last pushed child. A child with no semantics,
                // or one that merges its own descendants, is skipped together with its whole
                // subtree. A child that clears semantics is merged itself, but its children are
                // not visited.
                while (unmergedChildren.isNotEmpty()) {
                    val child = unmergedChildren.removeAt(unmergedChildren.size - 1) as LayoutNode
                    val childSemantics = child.collapsedSemantics()
                    if (childSemantics != null && !childSemantics.mergeDescendants) {
                        mergedSemantics.mergeChild(childSemantics)

                        if (!childSemantics.clearingSemantics) {
                            unmergedChildren.pushAll(child.children())
                        }
                    }
                }
            }

            // semantics keeps the merged TEXT list, so text from merged descendants becomes this
            // node's text further down.
            var semantics: List<*>? = null
            if (mergedSemantics != null) {
                val map = mergedSemantics.props
                val keys = map.keys
                val values = map.values
                val metadata = map.metadata
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var word = metadata[group]
                        if ((word.inv() shl 7) and word and -9187201950435737472L != -9187201950435737472L) {
                            val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((word and 0xffL) < 128L) {
                                    val index = (group shl 3) + slot
                                    val key3 = keys[index] as PropKey
                                    val value = values[index]
                                    // Only DISABLED and TEXT are read from the merged map. A
                                    // disabled merged descendant therefore disables this node in
                                    // the structure.
                                    if (Support.same(key3, SemanticKeys.DISABLED)) {
                                        structure.setEnabled(false)
                                    } else if (Support.same(key3, SemanticKeys.TEXT)) {
                                        semantics = value as List<*>
                                    }
                                }
                                word = word shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
            }

            val semanticNodeId = node.semanticsId
            // The semantics id is used only when the node has an owner. Otherwise View.NO_ID is
            // used for both the autofill id and the view id.
            val id = node.owner()?.let {
                semanticNodeId
            } ?: View.NO_ID
            structure.setAutofillId(autofillId, id)
            structure.setId(id, idPackage, null, null)

            // An explicit content type wins. Without one, a SET_TEXT action gives the text type,
            // then a toggle state gives the toggle type, and otherwise no type is set.
            val autofillType = autofillTypeSemantics?.autofillType?.toInt() ?: if (isEditable) {
                View.AUTOFILL_TYPE_TEXT
            } else if (toggeableStateSemantics != null) {
                View.AUTOFILL_TYPE_TOGGLE
            } else {
                null
            }

            if (autofillType != null) {
                structure.setAutofillType(autofillType)
            }

            // When both an editable text and an AUTOFILL_VALUE entry exist, the second call below
            // runs later and its value is the one that stays.
            if (editableText != null) {
                structure.setAutofillValue(AutofillValue.forText(Spacing.asText(editableText.text)))
            }

            if (autofillValueSemantics != null) {
                structure.setAutofillValue(autofillValueSemantics.value)
            }

            if (hintSemantics != null) {
                // The hint set is converted to a raw array. A null result leaves the structure
                // without hints.
                val rawHints = UiHelpers.autofillHints(hintSemantics)

                if (rawHints != null) {
                    structure.setAutofillHints(rawHints)
                }
            }

            // Bounds come from a separate index keyed by semantics id. A node missing from that
            // index, or one whose state is -4, gets no dimensions.
            val boundsNode = translateAutofillType.nodes.lookup(node.semanticsId) as LayoutNode?
            if (boundsNode != null && boundsNode.state != -4) {
                val store = translateAutofillType.bounds
                val index = translateAutofillType.indexOf(boundsNode)
                val packed = store.data as LongArray
                // Each node uses two consecutive longs: left and top in the first, right and
                // bottom in the second, each with x in the high 32 bits and y in the low 32 bits.
                // For example, a top-left of (10, 20) and a bottom-right of (110, 70) become width
                // 100 and height 50.
                val topLeft = packed[index]
                val bottomRight = packed[index + 1]
                val left = (topLeft shr 32).toInt()
                val top = topLeft.toInt()
                // The scroll arguments are 0, 0, and the size is taken as the difference of the
                // corners.
                structure.setDimens(left, top, 0, 0, (bottomRight shr 32).toInt() - left, bottomRight.toInt() - top)
            }

            if (selectedSemantics != null) {
                structure.setSelected(selectedSemantics)
            }

            // A toggle state takes priority over selection, and the node is checked only for
            // ToggleValue.On.
            if (toggeableStateSemantics != null) {
                structure.setCheckable(true)
                structure.setChecked(toggeableStateSemantics == ToggleValue.On)
            } else {
                // Without a toggle state, a selected value makes the node checkable unless its
                // role value is 4. A node with no role at all also qualifies.
                if (selectedSemantics != null && (collectionInfo == null || collectionInfo.value != 4)) {
                    structure.setCheckable(true)
                    structure.setChecked(selectedSemantics)
                }
            }

            // The !! throws if the default password hint set converts to null. The first raw hint
            // of that set is what marks a password field below.
            val passwordHints = UiHelpers.autofillHints(HintSetDefaults.PASSWORD)!!
            // An empty default set stops the method here, before sensitivity, visibility, text and
            // class name are written.
            if (passwordHints.isEmpty()) {
                Platform.noSuchElement("Array is empty.")
                return
            }
            val passwordHint = passwordHints[0]

            val hints = if (hintSemantics != null) UiHelpers.autofillHints(hintSemantics) else null
            // The node counts as a password field through its own hints only if they contain that
            // first default password hint.
            val hasPasswordHint = hints != null && ArrayUtils.indexOf(hints, passwordHint) >= 0

            val isPasswordField = isPassword || hasPasswordHint

            // A password field is always reported as sensitive, even when a SENSITIVE_DATA entry
            // holds false.
            structure.setDataIsSensitive(isPasswordField || isSensitive)

            // Visibility follows only the outer coordinator's transparency. A transparent node is
            // still described, but marked INVISIBLE.
            structure.setVisibility(
                if (!(node.chain.outer as Coordinator).isTransparent()) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                },
            )

            if (semantics != null) {
                // Each label is followed by a newline, so ["Hi", "There"] becomes "Hi\nThere\n"
                // with a trailing break.
                var labelsText = ""
                for (label in semantics) {
                    labelsText += (label as RichText).text + "\n"
                }
                structure.setText(labelsText)
                structure.setClassName("android.widget.TextView")
            }

            // A role-based class name applies only to leaf nodes, and it replaces TextView when
            // the role maps to a widget.
            if ((node.children() as NodeList).isEmpty() && collectionInfo != null) {
                val className = widgetClassName(collectionInfo.value)
                if (className != null) {
                    structure.setClassName(className)
                }
            }

            // Editing is checked last, so EditText overrides both TextView and any role widget
            // name.
            if (isEditable) {
                structure.setClassName("android.widget.EditText")

                if (maxLengthSemantics != null) {
                    structure.setMaxTextLength(maxLengthSemantics)
                }

                if (isPasswordField) {
                    // The password input type combines the text class with the password variation,
                    // and only editable password fields get it.
                    structure.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT)
                }
            }

            // This uses the value stored by the API 34 check, but applies it only from API 35.
            if (Build.VERSION.SDK_INT >= 35 && resourceIdKey != null) {
                Platform.applyContentDataType(structure, resourceIdKey)
            }
        }

        /** Reads a count stored as up to three escalating bit fields; returns -1 if the data runs out. */
        @JvmStatic
        fun readPackedCount(bits: BitReader, firstBits: Int, secondBits: Int, thirdBits: Int): Int {
            // A limit of 31 bits keeps each 1 shl n inside a positive Int.
            Guards.checkArgument(Math.max(Math.max(firstBits, secondBits), thirdBits) <= 31)
            // An all-ones first field means that a further field follows. For 5 bits, that
            // all-ones value is 31.
            val firstMax = (1 shl firstBits) - 1
            val secondMax = (1 shl secondBits) - 1
            // The sum is discarded. checkedAdd throws ArithmeticException when firstMax +
            // secondMax + 2^thirdBits would overflow an Int. For example, (5, 8, 16) gives 31 +
            // 255 + 65536 = 65822, which fits.
            checkedAdd(checkedAdd(firstMax, secondMax), 1 shl thirdBits)
            if (bits.bitsLeft() >= firstBits) {
                // Each field is read only if the one before it is all ones. With (5, 8, 16),
                // reading 7 returns 7. Reading 31 and then 10 returns 41. Reading 31, 255 and then
                // 4 returns 290.
                var value = bits.readBits(firstBits)
                if (value == firstMax) {
                    if (bits.bitsLeft() < secondBits) {
                        // -1 signals that the bits ran out partway through. skipFloorConfig adds 1
                        // to the result, which turns this into zero entries.
                        return -1
                    }
                    val second = bits.readBits(secondBits)
                    value += second
                    if (second == secondMax) {
                        if (bits.bitsLeft() < thirdBits) {
                            return -1
                        }
                        return bits.readBits(thirdBits) + value
                    }
                }
                return value
            }
            return -1
        }

        @JvmStatic
        @Throws(ParseError::class)
        fun readVorbisComment(reader: PacketReader, hasHeader: Boolean, hasFramingBit: Boolean): CommentHeader {
            // The header check runs in non-quiet mode, so a wrong type or a missing vorbis tag
            // throws instead of returning false.
            if (hasHeader) {
                checkVorbisHeader(3, reader, false)
            }

            // Lengths are unsigned 32-bit values compared against the remaining bytes before any
            // string is read. This keeps toInt below from wrapping for an oversized length.
            val vendorLen = reader.readUInt32()
            if (vendorLen > reader.bytesLeft()) {
                throw ParseError.malformed("vendor length exceeds header: $vendorLen", null)
            }
            // The vendor string is read only to move past it, and its value is dropped.
            reader.readString(vendorLen.toInt(), StandardCharsets.UTF_8)

            val commentCount = reader.readUInt32()
            // Each comment is prefixed by a four-byte length field
            if (commentCount > reader.bytesLeft() / 4) {
                throw ParseError.malformed("comment count exceeds header: $commentCount", null)
            }
            // Each element reads its own length and then its string. The array has exactly
            // commentCount entries, or parsing stops at the first length that overruns the buffer.
            val comments =
                Array<String?>(commentCount.toInt()) {
                    val commentLen = reader.readUInt32()
                    if (commentLen > reader.bytesLeft()) {
                        throw ParseError.malformed("comment length exceeds header: $commentLen", null)
                    }
                    reader.readString(commentLen.toInt(), StandardCharsets.UTF_8)
                }

            if (hasFramingBit) {
                // Only the low bit of the byte after the comments is checked, and the other seven
                // bits may hold anything.
                val reserved = reader.readUnsignedByte()
                if ((reserved and 1) == 0) {
                    throw ParseError.malformed("framing bit expected to be set", null)
                }
            }

            return CommentHeader(comments, 26.toByte())
        }

        @JvmStatic
        fun rememberScopeHolder(composer: UiComposer): ScopeHolder {
            // Two remembered slots are read in a fixed order: first the task scope, then the
            // holder. The scope is created once, and the holder is created once around that same
            // scope, so both stay paired across passes.
            var scope = composer.rememberedValue()
            val empty = Remembered.EMPTY
            if (scope === empty) {
                scope = UiKit.createScope(composer)
                composer.updateRemembered(scope)
            }
            val taskScope = scope as TaskScope
            var holder = composer.rememberedValue()
            if (holder === empty) {
                holder = ScopeHolder(taskScope)
                composer.updateRemembered(holder)
            }
            return holder as ScopeHolder
        }

        @JvmStatic
        fun findViewHolder(view: HostView, semanticsId: Int): EmbeddedViewHolder? {
            // Scans the entries one by one until a key's semanticsId matches, so the cost grows
            // with the number of embedded views. The first match wins, and no match gives null.
            val iterator = (view.layoutNodeToHolder.entries as Iterable<*>).iterator()
            var found: Any?
            do {
                if (!iterator.hasNext()) {
                    found = null
                    break
                }
                found = iterator.next()
            } while (((found as Map.Entry<*, *>).key as LayoutNode).semanticsId != semanticsId)
            val entry = found as Map.Entry<*, *>?
            if (entry != null) {
                return entry.value as EmbeddedViewHolder
            }
            return null
        }

        @JvmStatic
        fun skipSetupFlags(bits: BitReader) {
            // Skips 3 and then 8 bits, reads two flags, and then skips 5 and 6 more bits when each
            // flag is set. The total is between 13 and 24 bits.
            bits.skipBits(3)
            bits.skipBits(8)
            val floorPresent = bits.readBit()
            val multimodeEnabled = bits.readBit()
            if (floorPresent) {
                bits.skipBits(5)
            }

            if (multimodeEnabled) {
                bits.skipBits(6)
            }
        }

        @JvmStatic
        fun skipFloorConfig(bits: BitReader) {
            // Type 0 is followed by exactly six more bits. For the other types, the number of
            // entries is read before anything else.
            val floorType = bits.readBits(2)
            var rangeBits = 6
            if (floorType == 0) {
                bits.skipBits(6)
                return
            }

            var yBits = 5
            // A count that runs out of bits gives -1 + 1 = 0 entries.
            val partitions = readPackedCount(bits, 5, 8, 16) + 1

            if (floorType == 1) {
                // Type 1 has seven bits per entry. Type 3 reads only the count and then returns.
                bits.skipBits(partitions * 7)
                return
            }

            if (floorType == 2) {
                val multiplier: Int
                // The flag selects wide fields (8-bit range, multiplier 1, 7-bit y) or narrow ones
                // (6-bit range, multiplier 5, 5-bit y).
                if (bits.readBit()) {
                    rangeBits = 8
                    multiplier = 1
                    yBits = 7
                } else {
                    multiplier = 5
                }

                var i = 0
                while (i < partitions) {
                    val entry: Int
                    if (bits.readBit()) {
                        bits.skipBits(7)
                        entry = 0
                    } else {
                        // Short-circuiting means the y field is read only when the two-bit value
                        // is 3, and the extra bit is skipped only when that y times the multiplier
                        // is non-zero.
                        if (bits.readBits(2) == 3 && bits.readBits(yBits) * multiplier != 0) {
                            bits.skipBit()
                        }
                        // With the narrow fields, a raw 36 becomes 36 * 5 = 180. That value, like
                        // 0, skips neither the bit below nor the trailing flag read.
                        entry = bits.readBits(rangeBits) * multiplier
                        if (entry != 0 && entry != 180) {
                            bits.skipBit()
                        }
                        bits.skipBit()
                    }
                    // An extra flag set here consumes the following entry as well
                    if (entry != 0 && entry != 180 && bits.readBit()) {
                        i++
                    }
                    i++
                }
            }
        }

        @JvmStatic
        fun multiplyPacked(first: Long, second: Long): Long {
            // Each long holds two floats, x in the high 32 bits and y in the low 32 bits.
            // Multiplying (2, 3) by (4, 0.5) gives (8, 1.5).
            val x = Float.fromBits((first shr 32).toInt())
            val scaledX = Float.fromBits((second shr 32).toInt()) * x
            val y = Float.fromBits((first and 0xffffffffL).toInt())
            val scaledY = Float.fromBits((second and 0xffffffffL).toInt()) * y
            // The mask on the low half stops a negative y's sign-extended bits from overwriting x.
            return (scaledX.toRawBits().toLong() shl 32) or (scaledY.toRawBits().toLong() and 0xffffffffL)
        }

        @JvmStatic
        fun repackConstraints(constraints: Long): Long {
            // Unpacks all four bounds and packs them again through ConstraintPacker, so the result
            // uses that packer's encoding.
            return ConstraintPacker.pack(
                ConstraintReader.minWidth(constraints),
                ConstraintReader.maxWidth(constraints),
                ConstraintReader.minHeight(constraints),
                ConstraintReader.maxHeight(constraints),
            )
        }

        @JvmStatic
        fun widgetClassName(role: Int): String? {
            // Only roles 0, 1, 3, 5, 6 and 7 map to a widget class, and any other value gives
            // null, which leaves the current class name in place.
            if (role == 0) {
                return "android.widget.Button"
            }
            if (role == 1) {
                return "android.widget.CheckBox"
            }
            if (role == 3) {
                return "android.widget.RadioButton"
            }
            if (role == 5) {
                return "android.widget.ImageView"
            }
            if (role == 6) {
                return "android.widget.Spinner"
            }
            if (role == 7) {
                return "android.widget.NumberPicker"
            }
            return null
        }

        @JvmStatic
        @Throws(ParseError::class)
        fun checkVorbisHeader(type: Int, reader: PacketReader, quiet: Boolean): Boolean {
            // Seven bytes are the type byte plus the six letters of "vorbis". In quiet mode every
            // failure returns false instead of throwing.
            if (reader.bytesLeft() < 7) {
                if (quiet) {
                    return false
                } else {
                    throw ParseError.malformed("too short header: " + reader.bytesLeft(), null)
                }
            }

            if (reader.readUnsignedByte() != type) {
                if (quiet) {
                    return false
                } else {
                    throw ParseError.malformed("expected header type " + Integer.toHexString(type), null)
                }
            }

            // The comparison stops at the first mismatching letter, so a failed check leaves the
            // reader advanced by however many bytes were read.
            if (reader.readUnsignedByte() != 'v'.code ||
                reader.readUnsignedByte() != 'o'.code ||
                reader.readUnsignedByte() != 'r'.code ||
                reader.readUnsignedByte() != 'b'.code ||
                reader.readUnsignedByte() != 'i'.code ||
                reader.readUnsignedByte() != 's'.code
            ) {
                if (quiet) {
                    return false
                } else {
                    throw ParseError.malformed("expected characters 'vorbis'", null)
                }
            }

            return true
        }

        /** Redispatches the continuation so other tasks get a chance to run. */
        @JvmStatic
        fun yieldTask(continuation: ContinuationFrame): Any? {
            // Checks the job in the context before doing anything else, then looks at the
            // intercepted continuation.
            val context = continuation.context
            Jobs.ensureActive(context)
            val intercepted = Continuations.intercepted(continuation)
            val dispatched = if (intercepted is DispatchedStep) intercepted else null
            val suspended = COROUTINE_SUSPENDED
            val result: Any?
            if (dispatched == null) {
                // A continuation without a dispatcher step returns Unit at once without
                // suspending.
                result = Unit
            } else {
                val dispatcher = dispatched.dispatcher
                // Either way the step is redispatched with state Unit and mode 1. When the
                // dispatcher reports that no dispatch is needed, the context also gains a
                // YieldMarker.
                if (Support.needsDispatch(dispatcher, context)) {
                    dispatched.state = Unit
                    dispatched.mode = 1
                    dispatcher.dispatch(context, dispatched)
                } else {
                    val yieldContext = context.plus(YieldMarker(YieldMarker.KEY))
                    dispatched.state = Unit
                    dispatched.mode = 1
                    dispatcher.dispatch(yieldContext, dispatched)
                }
                result = suspended
            }
            // The result is COROUTINE_SUSPENDED after any dispatch and Unit otherwise, which tells
            // the caller whether the coroutine suspended.
            if (result === suspended) {
                return result
            }
            return Unit
        }

        @JvmStatic
        fun ReportStatusContent(
            visible: Boolean?,
            owner: ContentOwner?,
            host: HostState,
            onDismiss: Action1?,
            composer: UiComposer,
            changed: Int,
        ) {
            // Each parameter has a three-bit field in changed and dirty, starting at bit 1: 4
            // means changed and 2 means unchanged. Fields are computed only when the caller left
            // them at zero.
            composer.startRestart(696924721)
            var state = host
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(visible)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(owner)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // The host field is always marked 0x80, which is the unchanged value for the third
                // field, because the host is replaced from HostLocals below.
                dirty = dirty or 0x80
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismiss)) 2048 else 1024)
            }
            // With visible, owner and onDismiss unchanged, dirty is 2 | 16 | 0x80 | 1024 = 1170,
            // so the second argument is false. Any changed field, or bit 0, makes it true.
            if (composer.shouldRun(dirty and 1, (dirty and 0x493) != 1170)) {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipGroup()
                } else {
                    // Unless the caller set bit 0 and the defaults stay valid, the host argument
                    // is replaced by HostLocals.CURRENT. That replacement is what the snapshot and
                    // the restart block use.
                    state = composer.consume(HostLocals.CURRENT) as HostState
                }
                // Clears the host field so that only the other parameters' bits are shifted down
                // into the child call.
                val contentDirty = dirty and 0x380.inv()
                composer.endDefaults()
                // The snapshot is taken again whenever visible, owner or the host state changes,
                // and otherwise it is reused from the remembered slot.
                val invalid = composer.changed(visible) or composer.changed(owner) or composer.changed(state)
                var snapshot = composer.rememberedValue()
                if (invalid || snapshot === Remembered.EMPTY) {
                    snapshot = HostSnapshot(state.snapshot())
                    composer.updateRemembered(snapshot)
                }
                // Shifting by 3 moves the onDismiss field from bits 10–12 to bits 7–9, which is
                // ReportContent's third field. A changed onDismiss, 2048, arrives there as 256.
                ReportContent(state, snapshot as HostSnapshot, onDismiss, composer, (contentDirty shr 3) and 0x380)
            } else {
                composer.skipGroup()
            }
            val finalState = state
            // The restart block keeps the arguments, including the resolved host, so that a later
            // pass can call this function again with the same values.
            composer.endRestart()?.block = StatusRestart(visible, owner, finalState, onDismiss, changed, 2.toByte())
        }

        @JvmStatic
        fun ReportContent(
            host: HostState?,
            snapshot: HostSnapshot?,
            onDismiss: Action1?,
            composer: UiComposer,
            changed: Int,
        ) {
            // This uses the same three-bit fields as above, for host, snapshot and onDismiss.
            composer.startRestart(228371534)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(host)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(snapshot)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismiss)) 256 else 128)
            }
            // 146 is 2 | 16 | 128, meaning all three fields unchanged and bit 0 clear, which is
            // the only case where the second argument is false.
            if (composer.shouldRun(dirty and 1, (dirty and 0x93) != 146)) {
                // The callback is rebuilt when the snapshot or host instance changes, or when
                // onDismiss is marked changed (256). Otherwise the remembered one keeps the old
                // captures.
                val invalid = composer.changedInstance(snapshot) or ((dirty and 0x380) == 256) or
                    composer.changedInstance(host)
                var callback = composer.rememberedValue()
                if (invalid || callback === Remembered.EMPTY) {
                    callback = ContentCallback(host, snapshot, onDismiss, 14.toByte())
                    composer.updateRemembered(callback)
                }
                UiKit.attach(host, snapshot, callback as Action1, composer)
            } else {
                composer.skipGroup()
            }
            composer.endRestart()?.block = ContentRestart(host, snapshot, onDismiss, changed, 8.toByte())
        }

        @JvmStatic
        fun ReportChatDialog(
            userId: String?,
            login: String?,
            displayName: String?,
            channelId: String?,
            channelLogin: String?,
            messageText: String?,
            messageId: String?,
            isShadowChat: Boolean,
            composer: UiComposer,
            changed: Int,
        ) {
            val boxAlign = Align.boxStart
            // The eight parameters get fields from composer.changed on every call, in order from
            // userId (bits 1–3) to isShadowChat (bits 22–24). The incoming changed bits are ORed
            // in, not consulted first.
            composer.startRestart(379789712)
            val dirty = changed or (if (composer.changed(userId)) 4 else 2) or
                (if (composer.changed(login)) 32 else 16) or
                (if (composer.changed(displayName)) 256 else 128) or
                (if (composer.changed(channelId)) 2048 else 1024) or
                (if (composer.changed(channelLogin)) 16384 else 8192) or
                (if (composer.changed(messageText)) 131072 else 65536) or
                (if (composer.changed(messageId)) 1048576 else 524288) or
                (if (composer.changedBoolean(isShadowChat)) 8388608 else 4194304)
            // The mask takes bit 0 and the low bit of each of the eight fields. The second
            // argument is false only when every field reads unchanged and bit 0 is clear.
            if (composer.shouldRun(dirty and 1, (dirty and 0x492493) != 4793490)) {
                // dismiss comes from the sheet's local, and is used by the close box and passed to
                // BlockButton.
                val dismiss = composer.consume(Sheets.LOCAL_DISMISS) as Action0
                val blockStore = BlockListManager.instance
                val empty = Remembered.EMPTY

                // Six state holders are remembered in this fixed order: reason (null), comment
                // (empty), sending (false), result (null), block error (null) and task scope. Each
                // rememberedValue call reads the next slot, so inserting or reordering holders
                // would shift every slot after it.
                var reasonInit = composer.rememberedValue()
                if (reasonInit === empty) {
                    reasonInit = StateFactory.mutable(null)
                    composer.updateRemembered(reasonInit)
                }
                val reasonState = reasonInit as MutableValue

                var commentInit = composer.rememberedValue()
                if (commentInit === empty) {
                    commentInit = StateFactory.mutable("")
                    composer.updateRemembered(commentInit)
                }
                val commentState = commentInit as MutableValue

                var sendingInit = composer.rememberedValue()
                if (sendingInit === empty) {
                    sendingInit = StateFactory.mutable(java.lang.Boolean.FALSE)
                    composer.updateRemembered(sendingInit)
                }
                val sendingState = sendingInit as MutableValue

                var resultInit = composer.rememberedValue()
                if (resultInit === empty) {
                    resultInit = StateFactory.mutable(null)
                    composer.updateRemembered(resultInit)
                }
                val resultState = resultInit as MutableValue

                var blockErrorInit = composer.rememberedValue()
                if (blockErrorInit === empty) {
                    blockErrorInit = StateFactory.mutable(null)
                    composer.updateRemembered(blockErrorInit)
                }
                val blockErrorState = blockErrorInit as MutableValue

                var scopeInit = composer.rememberedValue()
                if (scopeInit === empty) {
                    scopeInit = UiKit.createScope(composer)
                    composer.updateRemembered(scopeInit)
                }
                val scope = scopeInit as TaskScope

                // Each reason pairs a code with a translated label: spam, abuse, inappropriate and
                // other. The code is what ends up in reasonState.
                val reasonArray = arrayOfNulls<ValuePair>(4)
                reasonArray[0] = ValuePair("spam", Localizer.translate("Спам или реклама"))
                reasonArray[1] = ValuePair("abuse", Localizer.translate("Оскорбления или травля"))
                reasonArray[2] = ValuePair("inappropriate", Localizer.translate("Неприемлемое содержание"))
                reasonArray[3] = ValuePair("other", Localizer.translate("Другое"))
                val reasons = UiKit.listOf(reasonArray)
                // Opens and closes an empty replace group.
                composer.startReplace(1373207378)
                composer.end(false)

                val root = BaseModifier.EMPTY
                val fullWidth = Sizing.fillWidth(root, 1.0f)
                val columnModifierBase = Spacing.paddingEachDefault(
                    Spacing.paddingSymmetricDefault(Ui.applyBlock(fullWidth, LambdaDispatcher(27.toByte())), 16.0f, 0.0f, 2),
                    0.0f, 6.0f, 0.0f, 20.0f, 5,
                )
                val columnAlign = Align.columnStart
                // Children of the outer column are spaced 12 apart and aligned to the start.
                val columnPolicy = ColumnPolicies.of(Ui.spacedBy(12.0f), columnAlign, composer, 6)
                val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                val locals = composer.localMap()
                val columnModifier = Ui.materialize(composer, columnModifierBase)
                // Every container below follows the same steps: start a node, create it while
                // inserting or reuse it otherwise, then apply policy, locals, key hash and
                // modifier before its children, and close it with end(true).
                composer.startNode()
                val factory = UiNode.CONSTRUCTOR
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = NodeSetters.SET_POLICY
                NodeUpdater.apply(setPolicy, composer, columnPolicy)
                val setLocals = NodeSetters.SET_LOCALS
                NodeUpdater.apply(setLocals, composer, locals)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                NodeUpdater.apply(setKeyHash, composer, keyHash)
                NodeUpdater.flush(composer)
                val setModifier = NodeSetters.SET_MODIFIER
                NodeUpdater.apply(setModifier, composer, columnModifier)

                // Title row with the close button
                val rowPolicy = RowPolicies.of(Ui.ROW_START, Align.rowCenter, composer, 48)
                // The title row holds the title text, which takes the remaining width through its
                // weight, followed by a 36-unit close box.
                val rowKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                val rowLocals = composer.localMap()
                val rowModifier = Ui.materialize(composer, root)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.apply(setPolicy, composer, rowPolicy)
                NodeUpdater.apply(setLocals, composer, rowLocals)
                KeyHashUpdater.update(rowKeyHash, composer, setKeyHash, composer)
                NodeUpdater.apply(setModifier, composer, rowModifier)
                // %@ is replaced by the display name, as in the notices below.
                val title = Localizer.translate("Пожаловаться на %@", displayName)
                val primaryColor = Theme.TEXT_PRIMARY
                Widgets.text(title, Theme.textStyle(17.0f, 800), primaryColor, WeightModifier(1.0f, true), 0.0f, 1, composer, 196608, 16)
                // Tapping the 36-unit box calls the dismiss action taken from the sheet local.
                val closeModifierBase = Inputs.clickable(Sizing.size(root, 36.0f), false, null, null, dismiss, 15)
                val closePolicy = BoxPolicies.of(Align.boxCenter, false)
                val closeKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                val closeLocals = composer.localMap()
                val closeModifier = Ui.materialize(composer, closeModifierBase)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.apply(setPolicy, composer, closePolicy)
                NodeUpdater.apply(setLocals, composer, closeLocals)
                KeyHashUpdater.update(closeKeyHash, composer, setKeyHash, composer)
                NodeUpdater.apply(setModifier, composer, closeModifier)
                val secondaryColor = Theme.TEXT_SECONDARY
                IconRow("close", 14.0f, secondaryColor, null, null, composer, 54, 24)
                // The first end closes the close box, and the second closes the title row.
                composer.end(true)
                composer.end(true)

                val fieldTone = Tone.field
                // The quoted message is shown only for non-null, non-empty text, and each branch
                // opens a replace group under its own key.
                if (messageText != null && messageText.length != 0) {
                    composer.startReplace(1356824501)
                    val messageModifierBase = Spacing.paddingAll(Widgets.surface(Sizing.fillWidth(root, 1.0f), fieldTone, 0.0f, 14), 10.0f)
                    val messagePolicy = BoxPolicies.of(boxAlign, false)
                    val messageKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val messageLocals = composer.localMap()
                    val messageModifier = Ui.materialize(composer, messageModifierBase)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.apply(setPolicy, composer, messagePolicy)
                    NodeUpdater.apply(setLocals, composer, messageLocals)
                    KeyHashUpdater.update(messageKeyHash, composer, setKeyHash, composer)
                    NodeUpdater.apply(setModifier, composer, messageModifier)
                    // Shifting right by 15 moves the messageText field (bits 16–18) into the first
                    // field of the text call. A changed value, 131072, arrives there as 4.
                    Widgets.text(messageText, Theme.textStyle(13.5f, 400), secondaryColor, null, 0.0f, 3, composer, 0x30000 or ((dirty shr 15) and 0xe), 24)
                    composer.end(true)
                    composer.end(false)
                } else {
                    composer.startReplace(1356965768)
                    composer.end(false)
                }

                val primaryTone = Tone.primary
                // Non-shadow chat shows an explanation that Twitch reviews its own chat messages,
                // with the steps to report there, and no form.
                if (!isShadowChat) {
                    // Twitch chat messages are reported on Twitch itself
                    composer.startReplace(875058843)
                    val twitchPolicy = ColumnPolicies.of(Ui.spacedBy(10.0f), columnAlign, composer, 6)
                    val twitchKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val twitchLocals = composer.localMap()
                    val twitchModifier = Ui.materialize(composer, root)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.apply(setPolicy, composer, twitchPolicy)
                    NodeUpdater.apply(setLocals, composer, twitchLocals)
                    KeyHashUpdater.update(twitchKeyHash, composer, setKeyHash, composer)
                    NodeUpdater.apply(setModifier, composer, twitchModifier)
                    Widgets.text(
                        Localizer.translate(
                            "Сообщения чата Twitch проверяет сам Twitch. На странице %@ нажмите «⋯» → «Пожаловаться» и выберите причину.",
                            displayName,
                        ),
                        Theme.textStyle(13.5f, 400), secondaryColor, null, 0.0f, 0, composer, 0, 56,
                    )
                    // A login field of 32 means the login changed, so the link action is rebuilt
                    // with the new login.
                    val loginChanged = (dirty and 0x70) == 32
                    var openAction = composer.rememberedValue()
                    if (loginChanged || openAction === empty) {
                        openAction = LinkAction(login, 0.toByte())
                        composer.updateRemembered(openAction)
                    }
                    Widgets.button(openAction as Action0, null, primaryTone, false, true, Corner(42.0f), Effects.DEFAULT_CONTENT, composer, 1794432, 10)
                    // Blocking is offered in every branch, including this one, through
                    // BlockButton.
                    BlockButton(blockStore, userId, scope, login, dismiss, blockErrorState, displayName, composer)
                    composer.end(true)
                    composer.end(false)
                } else {
                    // A result pair whose first value is true replaces the form with its message.
                    // A false pair keeps the form and shows an error under the button.
                    val result = resultState.value as ValuePair?
                    if (result != null && result.first as Boolean) {
                        // Report accepted: show the confirmation instead of the form
                        composer.startReplace(875128897)
                        val donePolicy = ColumnPolicies.of(Ui.spacedBy(10.0f), columnAlign, composer, 6)
                        val doneKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                        val doneLocals = composer.localMap()
                        val doneModifier = Ui.materialize(composer, root)
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.apply(setPolicy, composer, donePolicy)
                        NodeUpdater.apply(setLocals, composer, doneLocals)
                        KeyHashUpdater.update(doneKeyHash, composer, setKeyHash, composer)
                        NodeUpdater.apply(setModifier, composer, doneModifier)
                        // The result is read again to get the message, and an empty string stands
                        // in for a null message.
                        val latest = resultState.value as ValuePair?
                        var resultText: String? = null
                        if (latest != null) {
                            resultText = latest.second as String?
                        }
                        if (resultText == null) {
                            resultText = ""
                        }
                        Widgets.text(resultText, Theme.textStyle(14.0f, 400), Theme.TEXT_BODY, null, 0.0f, 0, composer, 0, 56)
                        BlockButton(blockStore, userId, scope, login, dismiss, blockErrorState, displayName, composer)
                        composer.end(true)
                        composer.end(false)
                    } else {
                        composer.startReplace(875078488)
                        val formPolicy = ColumnPolicies.of(Ui.spacedBy(10.0f), columnAlign, composer, 6)
                        val formKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                        val formLocals = composer.localMap()
                        val formModifier = Ui.materialize(composer, root)
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.apply(setPolicy, composer, formPolicy)
                        NodeUpdater.apply(setLocals, composer, formLocals)
                        KeyHashUpdater.update(formKeyHash, composer, setKeyHash, composer)
                        NodeUpdater.apply(setModifier, composer, formModifier)
                        // The notice says that shadow chat goes through the app's own server and
                        // that its reports are reviewed within a day.
                        val notice = Localizer.translate("Теневой чат идёт через наш сервер — жалобы на него разбираем мы, в течение суток.")
                        val mutedColor = Theme.TEXT_MUTED
                        Widgets.text(notice, Theme.textStyle(12.5f, 400), mutedColor, null, 0.0f, 0, composer, 0, 56)
                        Widgets.label(Localizer.translate("Причина"), composer, 0)
                        // Reason chips are laid out in a wrapping row spaced 8 apart, and
                        // ReasonListContent gets the reason list and the reason holder.
                        UiHelpers.flowRow(
                            null, Ui.spacedBy(8.0f), Ui.spacedBy(8.0f), null, 0, 0,
                            Lambdas.remember(684571742, ReasonListContent(reasons, reasonState, 16.toByte()), composer),
                            composer, 1573296,
                        )

                        // Comment field
                        val inputBase = Sizing.fillWidth(root, 1.0f)
                        val inputModifierBase = Spacing.paddingSymmetric(
                            Widgets.surface(Pointer.input(inputBase, Unit, Handlers.FOCUS_TAP), fieldTone, 0.0f, 14),
                            12.0f, 10.0f,
                        )
                        val inputPolicy = BoxPolicies.of(boxAlign, false)
                        val inputKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                        val inputLocals = composer.localMap()
                        val inputModifier = Ui.materialize(composer, inputModifierBase)
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.apply(setPolicy, composer, inputPolicy)
                        NodeUpdater.apply(setLocals, composer, inputLocals)
                        KeyHashUpdater.update(inputKeyHash, composer, setKeyHash, composer)
                        NodeUpdater.apply(setModifier, composer, inputModifier)
                        // The placeholder is shown only while the comment is empty, and each case
                        // opens a replace group under a different key.
                        if ((commentState.value as String).length == 0) {
                            composer.startReplace(-858860680)
                            Widgets.text(
                                Localizer.translate("Комментарий (необязательно)"),
                                Theme.textStyle(14.0f, 400), mutedColor, null, 0.0f, 0, composer, 0, 56,
                            )
                        } else {
                            composer.startReplace(-854820603)
                        }
                        composer.end(false)
                        val comment = commentState.value as String
                        // The setter is remembered once and never rebuilt, since it captures only
                        // the comment holder, which is also remembered once.
                        var commentSetter = composer.rememberedValue()
                        if (commentSetter === empty) {
                            commentSetter = StateSetter(commentState, 4.toByte())
                            composer.updateRemembered(commentSetter)
                        }
                        Inputs.textField(
                            comment, commentSetter as Action1, Sizing.fillWidth(root, 1.0f), false,
                            TypeStyle.copyWith(Theme.textStyle(14.0f, 400), primaryColor, 0L, 0L, null, null, 0, 0L, 16777214),
                            null, null, false, 3, 0, null, null, SolidFill(Theme.ACCENT), null,
                            composer, 805306800, 0, 48600,
                        )
                        composer.end(true)

                        // Sending is possible only while no send is running and a reason code is
                        // chosen.
                        val canSend = !(sendingState.value as Boolean) && reasonState.value as String? != null
                        // The submit action is rebuilt when canSend or the scope changes, or when
                        // the userId, login, channelId, channelLogin, isShadowChat, messageText or
                        // messageId field reads changed.
                        val submitChanged = composer.changedBoolean(canSend) or composer.changedInstance(scope) or
                            ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32) or ((dirty and 0x1c00) == 2048) or
                            ((0xe000 and dirty) == 16384) or ((0x1c00000 and dirty) == 8388608) or
                            ((0x70000 and dirty) == 131072) or ((dirty and 0x380000) == 1048576)
                        var submit = composer.rememberedValue()
                        if (submitChanged || submit === empty) {
                            submit = SubmitAction(
                                canSend, scope, userId, login, channelId, channelLogin, isShadowChat,
                                messageText, messageId, reasonState, sendingState, commentState, resultState,
                            )
                            composer.updateRemembered(submit)
                        }
                        // The button fades to 0.45 alpha while canSend is false. It still receives
                        // the submit action, which carries canSend.
                        Widgets.button(
                            submit as Action0, Effects.alpha(root, if (canSend) 1.0f else 0.45f), primaryTone, false, true,
                            Corner(42.0f), Lambdas.remember(1881307180, SendLabel(sendingState, 3.toByte()), composer),
                            composer, 1794432, 8,
                        )
                        // Only a failed result adds red text here. A successful one never reaches
                        // this code, because the confirmation branch above takes over.
                        val sendResult = resultState.value as ValuePair?
                        if (sendResult == null) {
                            composer.startReplace(96303031)
                        } else {
                            composer.startReplace(96303032)
                            if (!(sendResult.first as Boolean)) {
                                composer.startReplace(783892168)
                                Widgets.text(sendResult.second as String, Theme.textStyle(12.5f, 400), Ui.color(4294949055L), null, 0.0f, 0, composer, 384, 56)
                            } else {
                                composer.startReplace(-1469100438)
                            }
                            composer.end(false)
                        }
                        // These close, in order, the result group, the form column and the form's
                        // replace group.
                        composer.end(false)
                        composer.end(true)
                        composer.end(false)
                    }
                }
                // Closes the outer column opened before the title row.
                composer.end(true)
            } else {
                composer.skipGroup()
            }
            // The restart block keeps all eight arguments and the original changed mask for a
            // later pass.
            composer.endRestart()?.block =
                DialogRestart(userId, login, displayName, channelId, channelLogin, messageText, messageId, isShadowChat, changed)
        }

        @JvmStatic
        fun BlockButton(
            blockStore: BlockListManager,
            userId: String?,
            scope: TaskScope?,
            login: String?,
            dismiss: Action0?,
            errorState: MutableValue,
            displayName: String?,
            composer: UiComposer,
        ) {
            // The replace group wraps the whole button, so the remembered action slot exists only
            // while the user is not yet blocked. Once the user is blocked, nothing is drawn.
            composer.startReplace(1576810601)
            if (!blockStore.isBlocked(userId)) {
                // The action is rebuilt when the scope, store, userId, login or dismiss changes.
                // The error holder and display name are not part of this check.
                val invalid = composer.changedInstance(scope) or composer.changedInstance(blockStore) or
                    composer.changed(userId) or composer.changed(login) or composer.changed(dismiss)
                var action = composer.rememberedValue()
                if (invalid || action === Remembered.EMPTY) {
                    val blockAction = BlockAction(scope, blockStore, userId, login, dismiss, errorState)
                    composer.updateRemembered(blockAction)
                    action = blockAction
                }
                val onClick = action as Action0
                val shape = Corner(42.0f)
                val label = Lambdas.remember(-318548878, BlockLabel(displayName, 3.toByte()), composer)
                Widgets.button(onClick, null, Tone.danger, false, true, shape, label, composer, 1794432, 10)
                // The error text from the block attempt appears under the button while errorState
                // is non-null.
                val error = errorState.value as String?
                if (error == null) {
                    composer.startReplace(707597159)
                } else {
                    composer.startReplace(707597160)
                    Widgets.text(error, Theme.textStyle(12.5f, 400), Ui.color(4294949055L), null, 0.0f, 0, composer, 384, 56)
                }
                composer.end(false)
            }
            composer.end(false)
        }

        @JvmStatic
        suspend fun submitReport(
            userId: String?,
            login: String?,
            channelId: String?,
            channelLogin: String?,
            isShadowChat: Boolean,
            messageText: String?,
            messageId: String?,
            reasonState: MutableValue,
            sendingState: MutableValue,
            commentState: MutableValue,
            resultState: MutableValue,
        ) {
            // Without a chosen reason the function returns at once and leaves sending and result
            // untouched.
            val reason = reasonState.value as String? ?: return
            sendingState.value = java.lang.Boolean.TRUE
            // The comment is trimmed before sending, so a comment made only of spaces is sent as
            // an empty string.
            val comment = CharSequences.trimmed(commentState.value as String).toString()

            // The !! on userId, login and channelLogin throws NullPointerException for a null
            // value, before anything is sent.
            val result = UserReporter.instance.report(
                userId!!,
                login!!,
                channelId,
                channelLogin!!,
                reason,
                isShadowChat,
                comment,
                messageText,
                messageId,
            ) as String?

            sendingState.value = java.lang.Boolean.FALSE

            // A null result means success. "already" also counts as success, with its own message.
            // "auth", "rate", "self" and any other code are failures, and each has its own
            // message.
            val message = when (result) {
                null -> ValuePair(
                    true,
                    Localizer.translate("Жалоба отправлена. Мы рассмотрим её в течение суток."),
                )
                "already" -> ValuePair(
                    true,
                    Localizer.translate("Вы уже пожаловались на этого человека — мы рассмотрим жалобу."),
                )
                "auth" -> ValuePair(
                    false,
                    Localizer.translate("Чтобы отправить жалобу, войдите через Twitch."),
                )
                "rate" -> ValuePair(
                    false,
                    Localizer.translate("Слишком много жалоб подряд — попробуйте позже."),
                )
                "self" -> ValuePair(
                    false,
                    Localizer.translate("На себя пожаловаться нельзя."),
                )
                else -> ValuePair(
                    false,
                    Localizer.translate("Не удалось отправить жалобу — попробуйте ещё раз."),
                )
            }

            // Writing the pair is what switches the dialog to the confirmation view (first value
            // true) or adds the error line (first value false).
            resultState.value = message
        }

        @JvmStatic
        fun ReportChatSheet(
            userId: String,
            login: String,
            displayName: String,
            channelId: String?,
            channelLogin: String,
            messageText: String?,
            messageId: String?,
            isShadowChat: Boolean,
            onDismiss: Action0,
            composer: UiComposer,
            changed: Int,
        ) {
            // The fields are computed as in the dialog, for the same eight parameters. onDismiss
            // gets no field of its own here.
            composer.startRestart(-1315004611)
            val dirty = changed or (if (composer.changed(userId)) 4 else 2) or
                (if (composer.changed(login)) 32 else 16) or
                (if (composer.changed(displayName)) 256 else 128) or
                (if (composer.changed(channelId)) 2048 else 1024) or
                (if (composer.changed(channelLogin)) 16384 else 8192) or
                (if (composer.changed(messageText)) 131072 else 65536) or
                (if (composer.changed(messageId)) 1048576 else 524288) or
                (if (composer.changedBoolean(isShadowChat)) 8388608 else 4194304)
            // The mask also takes a ninth field at bit 25 for onDismiss, which only the caller's
            // changed bits can set.
            if (composer.shouldRun(dirty and 1, (0x2492493 and dirty) != 38347922)) {
                // The shadow-chat form gets 520 and the simpler notice gets 400. The content
                // lambda carries all eight report arguments.
                Sheets.show(
                    onDismiss,
                    if (isShadowChat) 520.0f else 400.0f,
                    Lambdas.remember(
                        -2001833035,
                        SheetContent(userId, login, displayName, channelId, channelLogin, messageText, messageId, isShadowChat),
                        composer,
                    ),
                    composer,
                    390,
                )
            } else {
                composer.skipGroup()
            }
            composer.endRestart()?.block =
                SheetRestart(userId, login, displayName, channelId, channelLogin, messageText, messageId, isShadowChat, onDismiss, changed)
        }

        @JvmStatic
        fun emptyState(): StateBox {
            return StateBox(null)
        }

        @JvmStatic
        fun checkedAdd(first: Int, second: Int): Int {
            // Widening to long exposes overflow. For example, Int.MAX_VALUE + 1 is 2147483648 as a
            // long but -2147483648 as an Int, so the values differ and the method throws.
            val sum = first.toLong() + second
            val result = sum.toInt()
            if (sum != result.toLong()) {
                throw ArithmeticException(Texts.concat("overflow: checkedAdd(", first, ", ", second, ")"))
            }
            return result
        }

        /** Swaps the width and height bounds unless the orientation is horizontal. */
        @JvmStatic
        fun orientedConstraints(constraints: Long, orientation: Axis): Long {
            val minMain: Int
            val maxMain: Int
            val minCross: Int
            val maxCross: Int
            // Main and cross refer to the axis of the orientation. For vertical, a width range of
            // 0..100 and a height range of 0..200 are packed as (0, 200, 0, 100).
            if (orientation == Axis.Horizontal) {
                minMain = ConstraintReader.minWidth(constraints)
                maxMain = ConstraintReader.maxWidth(constraints)
                minCross = ConstraintReader.minHeight(constraints)
                maxCross = ConstraintReader.maxHeight(constraints)
            } else {
                minMain = ConstraintReader.minHeight(constraints)
                maxMain = ConstraintReader.maxHeight(constraints)
                minCross = ConstraintReader.minWidth(constraints)
                maxCross = ConstraintReader.maxWidth(constraints)
            }
            return ConstraintPacker.pack(minMain, maxMain, minCross, maxCross)
        }

        @JvmStatic
        fun copyWithoutMinWidth(mask: Int, constraints: Long): Long {
            // Min width always becomes 0. Min height is kept only when bit 4 of mask is set, so
            // mask 4 keeps it and mask 0 drops it.
            return ConstraintPacker.pack(
                0,
                ConstraintReader.maxWidth(constraints),
                if ((mask and 4) != 0) ConstraintReader.minHeight(constraints) else 0,
                ConstraintReader.maxHeight(constraints),
            )
        }

        @JvmStatic
        fun buildMediaButtonIntent(context: Context, keyCode: Int, extras: Bundle?, uriTag: String?, receiver: Class<*>): Intent {
            // The check rejects any key code that isMediaKeyCode does not accept.
            Guards.checkArgument(isMediaKeyCode(keyCode))
            val intent = Intent("android.intent.action.MEDIA_BUTTON")
            intent.setData(Uris.buildUri(uriTag))
            intent.setComponent(ComponentName(context, receiver))
            // The extras are copied before the key event is added, so a KEY_EVENT entry in the
            // bundle is replaced by the event built here.
            if (extras != null) {
                intent.putExtras(extras)
            }
            // KeyEvent(0, keyCode) is an ACTION_DOWN event for the given key.
            intent.putExtra("android.intent.extra.KEY_EVENT", KeyEvent(0, keyCode))
            return intent
        }

        @JvmStatic
        fun divideCeiling(dividend: Int, divisor: Int): Int {
            // The mode is fixed to CEILING. The quotient starts truncated toward zero and is moved
            // up by one only when the exact result is positive and not whole.
            val mode = RoundingMode.CEILING
            if (divisor == 0) {
                throw ArithmeticException("/ by zero")
            }
            var quotient = dividend / divisor
            val remainder = dividend - divisor * quotient
            if (remainder != 0) {
                // sign is -1 when dividend and divisor have different signs and 1 otherwise. 7 / 2
                // gives 3 with remainder 1 and sign 1, which becomes 4. -7 / 2 gives -3 with sign
                // -1, which stays -3.
                val sign = ((dividend xor divisor) shr 31) or 1
                val increment = when (mode) {
                    RoundingMode.UNNECESSARY -> {
                        MathChecks.checkRoundingUnnecessary(remainder == 0)
                        false
                    }
                    RoundingMode.DOWN -> false
                    RoundingMode.FLOOR -> sign < 0
                    RoundingMode.UP -> true
                    RoundingMode.CEILING -> sign > 0
                    RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                        val absRemainder = Math.abs(remainder)
                        val comparison = absRemainder - (Math.abs(divisor) - absRemainder)
                        if (comparison == 0) {
                            false
                        } else {
                            comparison > 0
                        }
                    }
                    else -> throw AssertionError()
                }
                if (increment) {
                    quotient += sign
                }
            }
            return quotient
        }

        @JvmStatic
        fun supportsDolbyVision(context: Context): Boolean {
            // Looks at display 0 only. A missing display manager, a missing display or a display
            // without HDR gives false.
            val displayManager = context.getSystemService("display") as DisplayManager?
            val display: Display? = if (displayManager != null) {
                displayManager.getDisplay(0)
            } else {
                null
            }
            if (display != null && display.isHdr) {
                val hdrCapabilities = display.hdrCapabilities ?: return false
                // Returns true as soon as HDR type 1 is among the supported types.
                for (type in hdrCapabilities.supportedHdrTypes) {
                    if (type == 1) {
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun halvePacked(packed: Long): Long {
            // Both packed floats are halved independently: (3, -1) becomes (1.5, -0.5). The low
            // half is masked when repacking.
            val x = Float.fromBits((packed shr 32).toInt()) / 2.0f
            val y = Float.fromBits((packed and 0xffffffffL).toInt()) / 2.0f
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }

        /** Returns a 2px wide box at the cursor, mirrored when the layout is reversed. */
        @JvmStatic
        fun computeFloatingOffset(
            item: PixelScale,
            hoveredIndex: Int,
            params: MappedText,
            layoutInfo: LayoutResult?,
            reverseLayout: Boolean,
            viewport: Int,
        ): Bounds {
            // Without a text layout the box starts at a zero rect. With one, the hovered index is
            // mapped to the transformed text before the cursor rect is asked for.
            val slot = if (layoutInfo != null) {
                layoutInfo.cursorRect(params.mapping.toTransformed(hoveredIndex))
            } else {
                Bounds.ZERO
            }

            val extra = item.roundToPx(2f)

            var start = slot.left
            val end: Float
            if (reverseLayout) {
                // When reversed, the edge is mirrored within the viewport. With viewport 300, left
                // 40 and a width of 2, the box is 258..260 instead of 40..42.
                end = viewport - start
                start = end - extra
            } else {
                end = start + extra
            }

            return Bounds.copyWith(slot, start, end, 0.0f, 10)
        }

        @JvmStatic
        fun keyOf(event: KeyEvent): Long {
            return Guards.keyFromCode(event.keyCode)
        }

        @JvmStatic
        fun reportReasons(): List<*> = UiKit.listOf(
            arrayOf(
                Localizer.translate("Без причины"),
                Localizer.translate("Реклама"),
                Localizer.translate("Спам"),
                Localizer.translate("Оскорбления"),
                Localizer.translate("Флуд"),
                Localizer.translate("Своя причина"),
            ),
        )

        @JvmStatic
        fun sessionStore(): AuthManager {
            // Each accessor reads a lazily created instance and casts it to its type.
            return AuthManager.lazyInstance.value as AuthManager
        }

        @JvmStatic
        fun playerStore(): StreamPresenter {
            return StreamPresenter.lazyInstance.value as StreamPresenter
        }

        @JvmStatic
        fun chatStore(): ChatController {
            return ChatController.sharedAdapter.value as ChatController
        }

        @JvmStatic
        fun findFirstLayoutInfo(layoutInfo: SemanticsProps): LayoutResult? {
            // The text-layout action fills the list it is given. A layout is returned only when
            // the action exists, has a block, and that block returns true.
            val items = ArrayList<Any?>()
            val entry = layoutInfo.props.get(ActionKeys.GET_TEXT_LAYOUT) as ActionEntry?
            if (entry != null) {
                val block = entry.block as Action1?
                if (block != null && block.call(items) as Boolean) {
                    // This takes the first entry and depends on the block having added one
                    // whenever it returns true.
                    return items[0] as LayoutResult
                }
            }
            return null
        }

        /** Maps a key event action to 2 for down, 1 for up and 0 for anything else. */
        @JvmStatic
        fun keyEventType(event: KeyEvent): Int {
            val action = event.action
            if (action != 0) {
                if (action != 1) {
                    return 0
                }
                return 1
            }
            return 2
        }

        @JvmStatic
        fun hasSpan(spanned: Spanned, type: Class<*>): Boolean {
            // nextSpanTransition returns the length when no span of the type begins or ends in the
            // range, so any other value means at least one such span exists.
            return spanned.nextSpanTransition(-1, spanned.length, type) != spanned.length
        }

        @JvmStatic
        fun bitLength(v: Int): Int {
            var v = v
            var result = 0
            // Counts the shifts needed to reach zero. 5 gives 3 and 8 gives 4, while 0 and
            // negative values give 0, because the loop needs v > 0.
            while (v > 0) {
                result++
                v = v ushr 1
            }

            return result
        }
    }
}
