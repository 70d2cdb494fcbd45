/*
 * Reads the first item of the primary clipboard clip and, when its text is Spanned, rebuilds
 * styles from Annotation spans keyed "androidx.compose.text.SpanStyle", whose values are Base64
 * parcels of tag-then-value entries decoded into one t04 per span. The plain string and any
 * decoded ranges form a vd, which is placed between the manager's before and after text and
 * written back with a collapsed cursor after the pasted length. classifyPastedText is separate: it
 * calls manager.t(), then passes the pair from manager.f() to manager.j.
 */
package unnamed

import android.os.Parcel
import android.text.Annotation
import android.text.Spanned
import android.util.Base64

suspend fun classifyPastedText(manager: g94) {
    manager.t()
    // A null result from manager.f() ends the call before manager.j is used, and a null manager.j
    // skips the hand-off as well.
    val selected = manager.f() ?: return
    manager.j?.d(selected.first, selected.second)
}

suspend fun readClipboardText(manager: g94) {
    val clipboard = manager.h ?: return
    val primaryClip = (clipboard as r6).a.r().primaryClip
    val clipEntry = if (primaryClip != null) s60(primaryClip) else null
    if (clipEntry == null) return
    // Only item 0 is read, so extra clip items are ignored; a null text leaves pasted null and
    // nothing is inserted.
    val text = clipEntry.a.getItemAt(0)?.text
    val pasted = if (text == null) {
        null
    } else if (text !is Spanned) {
        // Unstyled text carries no ranges.
        vd(text.toString())
    } else {
        val spans = text.getSpans(0, text.length, Annotation::class.java)
        val ranges = ArrayList<ud>()
        for (annotation in spans) {
            // Annotations with any other key add nothing; if none match, the ranges list stays
            // empty and is passed to vd as null.
            if (annotation.key == "androidx.compose.text.SpanStyle") {
                val spanStart = text.getSpanStart(annotation)
                val spanEnd = text.getSpanEnd(annotation)
                val parcel = Parcel.obtain()
                // The value is decoded as Base64 with flag 0 (DEFAULT), unmarshalled into a fresh
                // parcel and rewound to position 0, since reads would otherwise start at the end
                // of the data.
                val bytes = Base64.decode(annotation.value, 0)
                parcel.unmarshall(bytes, 0, bytes.size)
                parcel.setDataPosition(0)
                // Each field starts at a default (j80.g for colours, ua4.c for sizes, null
                // elsewhere), so tags missing from the parcel keep that default in the built t04.
                var color: Long = j80.g
                var fontSize = ua4.c
                var fontWeight: ha1? = null
                var fontStyle: da1? = null
                var fontSynthesis: ea1? = null
                var fontFeatureSettings: String? = null
                var letterSpacing = ua4.c
                var baselineShift: xm? = null
                var textGeometricTransform: p94? = null
                var background: Long = j80.g
                var textDecoration: i84? = null
                var shadow: pv3? = null
                // Each entry is a tag byte followed by its value; stop when the data runs out
                loop@ while (parcel.dataAvail() > 1) {
                    // An unknown tag uses up only its tag byte, and decoding goes on with the next
                    // byte.
                    when (parcel.readByte().toInt()) {
                        1 -> {
                            // Every branch checks that enough bytes remain for its payload and
                            // otherwise stops decoding, keeping fields already read; a colour
                            // needs 8 bytes for one long.
                            if (parcel.dataAvail() < 8) break@loop
                            color = parcel.readLong()
                            val colorSpace = color and 0x3fL
                            // Colour space ids from 16 on are shifted up by one
                            if (colorSpace >= 16L) {
                                // Example: low six bits of 16 become 17 and 20 become 21, while 15
                                // stays 15; the upper 58 bits are kept.
                                color = (color and 0x3fL.inv()) or (colorSpace + 1L)
                            }
                        }
                        2 -> {
                            // 5 bytes covers a unit byte plus a float; unit byte 1 or 2 selects a
                            // fixed unit value, any other byte gives 0, and then fontSize is set
                            // to ua4.c instead of going through zq1.J.
                            if (parcel.dataAvail() < 5) break@loop
                            val unitType = when (parcel.readByte().toInt()) {
                                1 -> 4294967296L
                                2 -> 8589934592L
                                else -> 0L
                            }
                            fontSize = if (va4.a(unitType, 0L)) ua4.c else zq1.J(parcel.readFloat(), unitType)
                        }
                        3 -> {
                            if (parcel.dataAvail() < 4) break@loop
                            fontWeight = ha1(parcel.readInt())
                        }
                        4 -> {
                            if (parcel.dataAvail() < 1) break@loop
                            // Byte 1 maps to 1, any other byte to 0.
                            fontStyle = da1(if (parcel.readByte().toInt() == 1) 1 else 0)
                        }
                        5 -> {
                            if (parcel.dataAvail() < 1) break@loop
                            // Byte 1 gives 65535, 2 gives 1, 3 gives 2, anything else 0.
                            val synthesis = when (parcel.readByte().toInt()) {
                                1 -> 65535
                                3 -> 2
                                2 -> 1
                                else -> 0
                            }
                            fontSynthesis = ea1(synthesis)
                        }
                        6 -> {
                            // Unlike the other tags this has no remaining-bytes check.
                            fontFeatureSettings = parcel.readString()
                        }
                        7 -> {
                            if (parcel.dataAvail() < 5) break@loop
                            val unitType = when (parcel.readByte().toInt()) {
                                1 -> 4294967296L
                                2 -> 8589934592L
                                else -> 0L
                            }
                            // Same unit decoding as tag 2, applied to letter spacing.
                            letterSpacing = if (va4.a(unitType, 0L)) ua4.c else zq1.J(parcel.readFloat(), unitType)
                        }
                        8 -> {
                            if (parcel.dataAvail() < 4) break@loop
                            baselineShift = xm(parcel.readFloat())
                        }
                        9 -> {
                            if (parcel.dataAvail() < 8) break@loop
                            // Two 4-byte floats in order: scale, then skew.
                            val scaleX = parcel.readFloat()
                            val skewX = parcel.readFloat()
                            textGeometricTransform = p94(scaleX, skewX)
                        }
                        10 -> {
                            if (parcel.dataAvail() < 8) break@loop
                            background = parcel.readLong()
                            // Background gets the same colour-space adjustment as tag 1.
                            val colorSpace = background and 0x3fL
                            if (colorSpace >= 16L) {
                                background = (background and 0x3fL.inv()) or (colorSpace + 1L)
                            }
                        }
                        11 -> {
                            if (parcel.dataAvail() < 4) break@loop
                            // Bit 1 is underline and bit 2 line-through: flags 3 yield an i84 from
                            // the OR of i84.d.a and i84.c.a, 2 yields i84.d, 1 yields i84.c and 0
                            // yields i84.b.
                            val flags = parcel.readInt()
                            val lineThrough = (flags and 2) != 0
                            val underline = (flags and 1) != 0
                            textDecoration = i84.c
                            if (lineThrough) {
                                val strike = i84.d
                                if (!underline) {
                                    textDecoration = strike
                                } else {
                                    var mask = 0
                                    for (decoration in listOf(strike, i84.c)) {
                                        mask = mask or decoration.a
                                    }
                                    textDecoration = i84(mask)
                                }
                            } else if (!underline) {
                                textDecoration = i84.b
                            }
                        }
                        12 -> {
                            // 20 bytes are one 8-byte colour long plus three 4-byte floats for x
                            // offset, y offset and blur radius.
                            if (parcel.dataAvail() < 20) break@loop
                            var shadowColor = parcel.readLong()
                            val colorSpace = shadowColor and 0x3fL
                            if (colorSpace >= 16L) {
                                shadowColor = (shadowColor and 0x3fL.inv()) or (colorSpace + 1L)
                            }
                            // x fills the high 32 bits of the packed offset and y the low 32; y is
                            // masked so sign extension from toLong cannot spill into x's half.
                            val offsetX = parcel.readFloat()
                            val offsetY = parcel.readFloat()
                            // Pack both coordinates into one long
                            val offset = (offsetX.toRawBits().toLong() shl 32) or
                                (offsetY.toRawBits().toLong() and 0xffffffffL)
                            val blurRadius = parcel.readFloat()
                            shadow = pv3(shadowColor, offset, blurRadius)
                        }
                        else -> continue@loop
                    }
                }
                // The parcel is recycled after the loop ends, whether the data ran out or a branch
                // broke off early.
                parcel.recycle()
                val style = t04(
                    color,
                    fontSize,
                    fontWeight,
                    fontStyle,
                    fontSynthesis,
                    null,
                    fontFeatureSettings,
                    letterSpacing,
                    baselineShift,
                    textGeometricTransform,
                    null,
                    background,
                    textDecoration,
                    shadow,
                )
                // Each matching annotation adds one range covering its start and end offsets in
                // the clip text.
                ranges.add(ud(spanStart, spanEnd, style))
            }
        }
        vd(if (ranges.isEmpty()) null else ranges, text.toString())
    }
    // Insertion happens only when something was pasted and manager.h() returns true.
    if (pasted != null && manager.h()) {
        val before = rn1.d0(manager.l(), manager.l().a.n.length)
        // The new text is built in two passes: the before value plus pasted, then that result plus
        // the after value.
        val firstBuilder = td(before)
        firstBuilder.a(pasted)
        val withPasted = firstBuilder.g()
        val after = rn1.c0(manager.l(), manager.l().a.n.length)
        val secondBuilder = td(withPasted)
        secondBuilder.a(after)
        val newText = secondBuilder.g()
        // Example: pasted text of length 5 and ia4.f(manager.l().b) of 3 put the collapsed cursor
        // at 8.
        val cursor = pasted.n.length + ia4.f(manager.l().b)
        val newValue = g94.b(newText, oo1.i(cursor, cursor))
        manager.c_2.b(newValue)
        manager.r(rg1.None)
        manager.a.e = true
    }
}
