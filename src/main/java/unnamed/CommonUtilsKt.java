/*
 * Static helpers that keep no state of their own. They parse and build PSSH atoms, replay a list
 * of path commands onto an Android Path (arcs go through addArcTo as cubic segments), write
 * length-prefixed fields into a Parcel, count UTF-8 bytes, encode sorted byte keys as an int trie,
 * and format or convert loose values. Several Compose-style UI functions emit layout nodes
 * directly and read global holders such as UpdateInstaller.updateState: notices, list wrappers,
 * message rows, a settings sheet and an update banner. extractPsshData filters parsePsshAtom's
 * result by system ID, and buildPsshAtom writes the version 0 layout that parser reads. The Parcel
 * writers depend on call order: the position returned by beginVariableSection must reach
 * finishVariableSection after the payload is written.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import androidx.compose.runtime.MonotonicFrameClock;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Path;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewParent;

import com.jalnonex.plus.R;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;

/**
 * Has only static members; because it is abstract, it cannot be instantiated directly.
 */
public abstract class CommonUtilsKt {
    /**
     * A fraction of 1 or more, or NaN, returns color untouched. Otherwise the alpha read by
     * ColorMath.alpha is multiplied by fraction before copyWithAlpha, so alpha 0.8 with fraction
     * 0.5 gives 0.4.
     */
    public static final long scaleByFraction(float fraction, long color) {
        return (Float.isNaN(fraction) || fraction >= 1.0f) ? color : ColorMath.copyWithAlpha(ColorMath.alpha(color) * fraction, color);
    }

    /**
     * Parses a PSSH atom (prefixed by size and box header).
     *
     * @return The parsed PSSH box, or null if the atom is malformed or of an unsupported version.
     */
    public static PsshData parsePsshAtom(byte[] data) {
        ByteBuffer2 buffer = new ByteBuffer2(data);
        int limit = buffer.limit;
        // 32 bytes is the smallest well-formed atom: 4 size, 4 type, 4 version field, 16 system ID
        // and 4 data-size bytes, with no key IDs and an empty payload. Anything shorter is
        // rejected before any read.
        if (limit < 32) {
            return null;
        }
        buffer.seek(0);
        // The advertised length in the first int is compared with size() taken at position 0, so
        // the atom must fill the array exactly. A mismatch is logged and yields null rather than a
        // partial result.
        int size = buffer.size();
        int atomSize = buffer.readInt();
        if (atomSize != size) {
            UiHelpers.logError(
                    "PsshAtomUtil", "Advertised atom size (" + atomSize + ") does not match buffer size: " + size);
            return null;
        }
        int atomType = buffer.readInt();
        // 0x70737368 is the 'pssh' box type
        if (atomType != 1886614376) {
            MathUtils.logWithValue(atomType, "Atom type is not pssh: ", "PsshAtomUtil");
            return null;
        }
        // The whole 4-byte version field goes through PsshVersion.parse. Only results 0 and 1
        // continue; anything higher is logged and rejected.
        int version = PsshVersion.parse(buffer.readInt());
        if (version > 1) {
            MathUtils.logWithValue(version, "Unsupported pssh version: ", "PsshAtomUtil");
            return null;
        }
        // The system ID is read as two longs, most significant half first, the same order
        // buildPsshAtom writes them.
        UUID uuid = new UUID(buffer.readLong(), buffer.readLong());
        UUID[] keyIds = null;
        if (version == 1) {
            // Only version 1 carries a key-ID count followed by that many 16-byte IDs. For version
            // 0, keyIds stays null in the result, so readers of PsshData must allow for that.
            keyIds = new UUID[buffer.readSize()];
            for (int i = 0; i < keyIds.length; i++) {
                keyIds[i] = new UUID(buffer.readLong(), buffer.readLong());
            }
        }
        int dataSize = buffer.readSize();
        int bytesLeft = buffer.size();
        // The payload length must equal exactly what remains, so no bytes may follow the data. For
        // example, a 40-byte version 0 atom must declare a dataSize of 8.
        if (dataSize != bytesLeft) {
            UiHelpers.logError(
                    "PsshAtomUtil", "Atom data size (" + dataSize + ") does not match the bytes left: " + bytesLeft);
            return null;
        }
        byte[] payload = new byte[dataSize];
        buffer.readBytes(payload, 0, dataSize);
        return new PsshData(uuid, version, payload, keyIds);
    }

    /**
     * Returns the data of the PSSH atom if it belongs to the given UUID, or null if the atom is
     * malformed or belongs to another UUID.
     */
    public static byte[] extractPsshData(UUID uuid, byte[] atom) {
        // A parse failure, already logged by parsePsshAtom, passes through as null. A well-formed
        // atom for another system ID is logged here and also yields null, so the return value
        // alone cannot tell the two apart.
        PsshData psshData = parsePsshAtom(atom);
        if (psshData == null) {
            return null;
        }
        UUID atomUuid = psshData.uuid;
        if (!uuid.equals(atomUuid)) {
            UiHelpers.logError(
                    "PsshAtomUtil", "UUID mismatch. Expected: " + uuid + ", got: " + atomUuid + ".");
            return null;
        }
        return psshData.data;
    }

    /**
     * Accumulates values without allocating a list for the first one. A null holder returns obj2
     * itself, an ArrayList holder gets obj2 appended in place and is returned, and any other
     * single value is paired with obj2 in a new list of capacity 4. Callers must keep the returned
     * object, since the holder changes type on the second add.
     */
    public static final Object addToObjectList(Object obj, Object obj2) {
        if (obj == null) {
            return obj2;
        }
        if (obj instanceof ArrayList) {
            ((ArrayList) obj).add(obj2);
            return obj;
        }
        ArrayList arrayList = new ArrayList(4);
        arrayList.add(obj);
        arrayList.add(obj2);
        return arrayList;
    }

    public static final String describeWithHash(Object obj) {
        String name;
        // Anonymous classes have an empty simple name, so their binary name, such as Outer$1, is
        // used instead.
        Class<?> cls = obj.getClass();
        if (cls.isAnonymousClass()) {
            name = cls.getName();
        } else {
            name = cls.getSimpleName();
        }
        // The identity hash is printed as lowercase hex padded to at least seven digits, so a hash
        // of 0x1a2b gives Foo@0001a2b.
        return MathUtils.concat(name, "@", String.format("%07x", Arrays.copyOf(new Object[] {Integer.valueOf(System.identityHashCode(obj))}, 1)));
    }

    public static final RectBounds toRectBounds(RectSpec spec) {
        return new RectBounds(spec.left, spec.top, spec.right, spec.bottom);
    }

    /** Rewinds the target path and replays the given path commands onto it, keeping its fill type. */
    public static final void applyPathCommands(List list, Canvas2 target) {
        // The fill type is read before rewind and set again afterwards. Only EVEN_ODD is kept;
        // every other type, inverse ones included, becomes WINDING.
        Path previousPath = target.path;
        Path path = target.path;
        Path.FillType fillType = previousPath.getFillType();
        Path.FillType evenOdd = Path.FillType.EVEN_ODD;
        int isEvenOdd = fillType == evenOdd ? 1 : 0;
        path.rewind();
        path.setFillType(isEvenOdd != 1 ? Path.FillType.WINDING : evenOdd);
        PathCommand previous;
        // With an empty list nothing is replayed. Otherwise previous starts as the first command
        // itself, and the smooth branches consult its isCurve and isQuad flags.
        if (list.isEmpty()) {
            previous = CloseCommand.INSTANCE;
        } else {
            previous = (PathCommand) list.get(0);
        }
        int size = list.size();
        int index = 0;
        // ctrlX/ctrlY hold the last control point in absolute coordinates for smooth commands to
        // mirror. curX/curY hold the absolute pen position, and startX/startY hold the start of
        // the current subpath, where a close returns.
        float ctrlX = 0.0F;
        float ctrlY = 0.0F;
        float curX = 0.0F;
        float curY = 0.0F;
        float startX = 0.0F;
        float startY = 0.0F;
        while (index < size) {
            PathCommand command = (PathCommand) list.get(index);
            // A close sends the pen back to the subpath start and puts the control point there
            // too, so any mirrored offset right after a close is zero.
            if (command instanceof CloseCommand) {
                path.close();
                ctrlX = startX;
                curX = ctrlX;
                ctrlY = startY;
                curY = ctrlY;
            } else if (command instanceof RelativeMoveCommand) {
                RelativeMoveCommand move = (RelativeMoveCommand) command;
                float dx = move.dx;
                // The pen moves by the delta, and that point becomes the new subpath start, so a
                // later close returns here rather than to an earlier move.
                curX += dx;
                float dy = move.dy;
                curY += dy;
                path.rMoveTo(dx, dy);
                startX = curX;
                startY = curY;
            } else if (command instanceof MoveCommand) {
                MoveCommand move = (MoveCommand) command;
                curX = move.x;
                curY = move.y;
                path.moveTo(curX, curY);
                startY = curY;
                startX = curX;
            } else if (command instanceof RelativeLineCommand) {
                RelativeLineCommand line = (RelativeLineCommand) command;
                float dy = line.dy;
                float dx = line.dx;
                // Line commands only advance the pen and leave the saved control point as it was.
                // Smooth commands decide whether to mirror from previous.isCurve or isQuad, not
                // from these values.
                path.rLineTo(dx, dy);
                curX += dx;
                curY += dy;
            } else if (command instanceof LineCommand) {
                LineCommand line = (LineCommand) command;
                curY = line.y;
                curX = line.x;
                path.lineTo(curX, curY);
            } else if (command instanceof RelativeHorizontalTo) {
                // Horizontal and vertical commands change one coordinate only; the other keeps the
                // current pen value.
                float dx = ((RelativeHorizontalTo) command).dx;
                path.rLineTo(dx, 0.0F);
                curX += dx;
            } else if (command instanceof HorizontalCommand) {
                curX = ((HorizontalCommand) command).x;
                path.lineTo(curX, curY);
            } else {
                float delta;
                if (command instanceof VerticalOffsetPath) {
                    delta = ((VerticalOffsetPath) command).dy;
                    path.rLineTo(0.0F, delta);
                    curY += delta;
                } else if (command instanceof VerticalCommand) {
                    curY = ((VerticalCommand) command).y;
                    path.lineTo(curX, curY);
                } else if (!(command instanceof RelativeCurveCommand)) {
                    if (command instanceof CurveCommand) {
                        CurveCommand curve = (CurveCommand) command;
                        // The second control point is remembered so that a following smooth cubic
                        // can mirror it about the new pen position.
                        path.cubicTo(curve.x1, curve.y1, curve.x2, curve.y2, curve.x3, curve.y3);
                        ctrlX = curve.x2;
                        ctrlY = curve.y2;
                        curX = curve.x3;
                        curY = curve.y3;
                    } else if (command instanceof RelativeSmoothCurveCommand) {
                        float reflectY;
                        float reflectX;
                        // After a cubic, the first control point is the previous second control
                        // mirrored about the pen, given relative to the pen as curX - ctrlX. Pen
                        // (10,10) and control (6,8) give (4,2), the absolute point (14,12).
                        // Otherwise the first control point coincides with the pen.
                        if (previous.isCurve) {
                            reflectY = curY - ctrlY;
                            reflectX = curX - ctrlX;
                        } else {
                            reflectX = 0.0F;
                            reflectY = 0.0F;
                        }
                        RelativeSmoothCurveCommand curve = (RelativeSmoothCurveCommand) command;
                        path.rCubicTo(reflectX, reflectY, curve.dx1, curve.dy1, curve.dx2, curve.dy2);
                        // The control point is made absolute with the pen position from before
                        // this command, which is why curX and curY advance only afterwards.
                        ctrlX = curve.dx1 + curX;
                        ctrlY = curve.dy1 + curY;
                        curX += curve.dx2;
                        delta = curve.dy2;
                        curY += delta;
                    } else if (!(command instanceof SmoothCurveCommand)) {
                        if (command instanceof RelativeQuadCommand) {
                            RelativeQuadCommand quad = (RelativeQuadCommand) command;
                            float dy2 = quad.dy2;
                            float dx2 = quad.dx2;
                            float dy1 = quad.dy1;
                            float dx1 = quad.dx1;
                            path.rQuadTo(dx1, dy1, dx2, dy2);
                            // As with relative cubics, the control point is made absolute from the
                            // old pen position before the pen moves by (dx2, dy2).
                            ctrlX = dx1 + curX;
                            ctrlY = dy1 + curY;
                            curX += dx2;
                            curY += dy2;
                        } else if (command instanceof QuadCommand) {
                            QuadCommand quad = (QuadCommand) command;
                            curY = quad.y2;
                            curX = quad.x2;
                            ctrlY = quad.y1;
                            ctrlX = quad.x1;
                            path.quadTo(ctrlX, ctrlY, curX, curY);
                        } else if (!(command instanceof RelativeSmoothQuadCommand)) {
                            if (command instanceof SmoothQuadCommand) {
                                // After a quad, 2*cur - ctrl mirrors its control point about the
                                // pen. curX/curY briefly hold that control point, which quadTo
                                // uses and which is saved as ctrlX/ctrlY before the pen moves to
                                // (x, y).
                                if (previous.isQuad) {
                                    curX = curX * 2.0F - ctrlX;
                                    curY = 2.0F * curY - ctrlY;
                                }
                                SmoothQuadCommand quad = (SmoothQuadCommand) command;
                                float y = quad.y;
                                float x = quad.x;
                                path.quadTo(curX, curY, x, y);
                                ctrlY = curY;
                                curY = y;
                                ctrlX = curX;
                                curX = x;
                            } else if (command instanceof RelativeArcCommand) {
                                RelativeArcCommand arc = (RelativeArcCommand) command;
                                // For arcs, ctrlX/ctrlY serve as the absolute end point. After
                                // addArcTo, both the pen and the saved control point sit at that
                                // end.
                                ctrlX = arc.dx + curX;
                                ctrlY = arc.dy + curY;
                                addArcTo(target, curX, curY, ctrlX, ctrlY, arc.horizontalRadius, arc.verticalRadius,
                                        arc.rotation, arc.largeArc, arc.sweep);
                                curX = ctrlX;
                                curY = ctrlY;
                            } else {
                                // A command type not matched by any branch is treated as
                                // unreachable, leaving the path replayed only up to that command.
                                if (!(command instanceof ArcCommand)) {
                                    ExceptionUtil.throwUnreachable();
                                    return;
                                }
                                ArcCommand arc = (ArcCommand) command;
                                ctrlY = arc.y;
                                ctrlX = arc.x;
                                addArcTo(target, curX, curY, ctrlX, ctrlY, arc.horizontalRadius, arc.verticalRadius,
                                        arc.rotation, arc.largeArc, arc.sweep);
                                curY = ctrlY;
                                curX = ctrlX;
                            }
                        } else {
                            float reflectX;
                            float reflectY;
                            // Relative smooth quads mirror the previous control point about the
                            // pen only when the previous command was a quad. The mirrored point,
                            // pen plus offset, becomes the new control point.
                            if (previous.isQuad) {
                                reflectX = curX - ctrlX;
                                reflectY = curY - ctrlY;
                            } else {
                                reflectX = 0.0F;
                                reflectY = 0.0F;
                            }
                            RelativeSmoothQuadCommand quad = (RelativeSmoothQuadCommand) command;
                            float dy = quad.dy;
                            float dx = quad.dx;
                            path.rQuadTo(reflectX, reflectY, dx, dy);
                            ctrlX = reflectX + curX;
                            ctrlY = reflectY + curY;
                            curX += dx;
                            curY += dy;
                        }
                    } else {
                        // After a cubic, curX/curY are first overwritten with the mirrored control
                        // point, which cubicTo uses as its first control. Without a preceding
                        // cubic, the first control equals the pen.
                        if (previous.isCurve) {
                            curX = curX * 2.0F - ctrlX;
                            curY = 2.0F * curY - ctrlY;
                        }
                        SmoothCurveCommand curve = (SmoothCurveCommand) command;
                        path.cubicTo(curX, curY, curve.x1, curve.y1, curve.x2, curve.y2);
                        ctrlX = curve.x1;
                        ctrlY = curve.y1;
                        curX = curve.x2;
                        curY = curve.y2;
                    }
                } else {
                    RelativeCurveCommand curve = (RelativeCurveCommand) command;
                    // Only the second control point (dx2, dy2) is kept, made absolute from the pen
                    // before the pen advances by (dx3, dy3).
                    path.rCubicTo(curve.dx1, curve.dy1, curve.dx2, curve.dy2, curve.dx3, curve.dy3);
                    ctrlX = curve.dx2 + curX;
                    ctrlY = curve.dy2 + curY;
                    curX += curve.dx3;
                    delta = curve.dy3;
                    curY += delta;
                }
            }
            index++;
            // previous is updated after each command so that the smooth branches see the command
            // directly before them.
            previous = command;
        }
    }

    /**
     * Looks up the MonotonicFrameClock in the caller's coroutine context and suspends in
     * withFrameNanos until the next frame, with callback wrapped in a CallbackFrame. The return
     * follows the continuation convention, so it may be the suspension marker.
     */
    public static final Object runOnFrameClock(Callback callback, Continuation suspendTask) {
        CoroutineContext context = suspendTask.getContext();
        return getFrameClock(context).withFrameNanos(new CallbackFrame(callback, (byte) 1), suspendTask);
    }

    public static void writeParcelableField(
            Parcel parcel, int i, Parcelable parcelable, int i2) {
        // A null value writes nothing, not even a header; the string and array writers below
        // follow the same rule.
        if (parcelable == null) {
            return;
        }
        // The payload sits between beginVariableSection and finishVariableSection, which
        // back-fills the payload's byte length into the reserved int.
        int sectionStart = beginVariableSection(parcel, i);
        parcelable.writeToParcel(parcel, i2);
        finishVariableSection(parcel, sectionStart);
    }

    public static void writeStringField(Parcel parcel, int i, String str) {
        if (str == null) {
            return;
        }
        int sectionStart = beginVariableSection(parcel, i);
        parcel.writeString(str);
        finishVariableSection(parcel, sectionStart);
    }

    public static void writeParcelableArrayField(
            Parcel parcel, int i, Parcelable[] parcelables, int i2) {
        if (parcelables == null) {
            return;
        }
        int sectionStart = beginVariableSection(parcel, i);
        int length = parcelables.length;
        // The element count comes first. Each element then follows as a 4-byte length and its
        // bytes, and a null element is written as a bare 0.
        parcel.writeInt(length);
        for (int i3 = 0; i3 < length; i3++) {
            Parcelable parcelable = parcelables[i3];
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                // A 1 goes where the length belongs as a placeholder. After the element is
                // written, the position jumps back to overwrite it with end minus start, then
                // returns to the end so later writes append.
                int sizePosition = parcel.dataPosition();
                parcel.writeInt(1);
                int startPosition = parcel.dataPosition();
                parcelable.writeToParcel(parcel, i2);
                int endPosition = parcel.dataPosition();
                parcel.setDataPosition(sizePosition);
                parcel.writeInt(endPosition - startPosition);
                parcel.setDataPosition(endPosition);
            }
        }
        finishVariableSection(parcel, sectionStart);
    }

    public static void writeShortHeader(Parcel parcel, int i, int i2) {
        // Packs a size into the top 16 bits and the field id into the low 16 bits of one int, so
        // id 3 with size 8 gives 0x00080003. The id is not masked, so it must fit in 16 bits.
        parcel.writeInt(i2 << 16 | i);
    }

    public static int beginVariableSection(Parcel parcel, int i) {
        // The header's top 16 bits are all ones instead of a packed size, and a 0 placeholder
        // reserves the length int. The returned position is where the payload starts and must be
        // passed unchanged to finishVariableSection.
        parcel.writeInt(i | 0xffff0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Counts the UTF-8 encoded length of the string, falling back to encoding it on unpaired surrogates. */
    public static int utf8Length(String str) {
        int length = str.length();
        int extra = 0;
        int index;
        // An all-ASCII prefix costs one byte per char and is skipped. total starts at the char
        // count, and each later char adds only its bytes beyond one.
        for (index = 0; index < length && str.charAt(index) < '\u0080'; index++) {}
        int total = length;
        while (index < length) {
            char ch = str.charAt(index);
            if (ch < '\u0800') {
                // (127 - ch) >>> 31 is 1 for ch above 127 and 0 otherwise, so chars below 0x800
                // add one extra byte only when they need two.
                total += 127 - ch >>> 31;
                index++;
                continue;
            }
            // From the first char at 0x800 or above, the rest of the string is counted in this
            // inner loop, whose extra is added once at the end. Chars at 0x800 and up add two,
            // giving three bytes each. For example, "aé€" has length 3; 'é' adds 1 and '€' adds 2,
            // so the total is 6.
            try {
                int flags = Utf8Util.flags;
                int length2 = str.length();
                for (; index < length2; index++) {
                    char ch2 = str.charAt(index);
                    if (ch2 < '\u0800') {
                        extra += 127 - ch2 >>> 31;
                    } else {
                        extra += 2;
                        // A valid surrogate pair adds 2 on its high half and skips the low half,
                        // so the pair's two chars become four bytes. A lone surrogate yields a
                        // code point below 65536 and throws.
                        if (ch2 >= '\ud800' && ch2 <= '\udfff') {
                            if (Character.codePointAt(str, index) < 65536) {
                                String message = "Unpaired surrogate at index " + index + " of " + length2;
                                throw new Utf8LengthException(message);
                            }
                            index++;
                        }
                    }
                }
            } catch (Utf8LengthException e) {
                // On an unpaired surrogate the count falls back to actual encoding, where the JDK
                // puts a replacement byte in place of the bad char, so the result equals getBytes
                // instead of an exception.
                return str.getBytes(StandardCharsets.UTF_8).length;
            }
            total += extra;
            break;
        }
        // A total below the char count can only come from int overflow, so the message adds 2^32
        // back to report the real figure.
        if (total < length) {
            String message = "UTF-8 length does not fit in int: " + (total + 4294967296L);
            throw new IllegalArgumentException(message);
        }
        return total;
    }

    public static void finishVariableSection(Parcel parcel, int i) {
        // Reads the current end, seeks to the placeholder 4 bytes before the payload start, writes
        // the payload length, then restores the end position. A payload from 100 to 124 stores 24
        // at position 96.
        int dataPosition = parcel.dataPosition();
        parcel.setDataPosition(i - 4);
        parcel.writeInt(dataPosition - i);
        parcel.setDataPosition(dataPosition);
    }

    public static final void DeletedThreadNotice(PendingError pendingError, Composer composer, int changed) {
        composer.startGroup(62059808);
        // The values 4 and 2 record whether pendingError changed. shouldExecute gets bit 0 and
        // whether that slot reads anything other than 2; when it declines, skipToGroupEnd keeps
        // the previous output.
        int dirty = (composer.changed(pendingError) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // A full-width strip with a fixed background colour and 14 by 6 padding holds a column
            // whose children are spaced 2 apart.
            UiModifier padded = Spacing.paddingSymmetric(
                    Backgrounds.background(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), Colors.fromArgb(4279571482L)),
                    14.0F, 6.0F);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(
                    new ColumnScopeShape(2.0F, true, new Log2((byte) 5)), Alignments.START, composer, 6);
            // Node emission follows a fixed order. The key hash and locals are captured first, a
            // reusable node is started and then created on first insertion or reused otherwise.
            // Measure policy, locals and key hash are set, the node is committed, and the modifier
            // is set last.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeState composeState = composer.captureComposeState();
            UiModifier materialized = ColorMath.materialize(composer, padded);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            Updater.set(NodeSetters.SET_LOCALS, composer, composeState);
            Integer keyHashValue = keyHash;
            Updater.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
            Updater.commitNode(composer);
            Updater.set(NodeSetters.SET_MODIFIER, composer, materialized);
            AnnotatedBuilder annotatedString = new AnnotatedBuilder();
            AssetManager assets = AssetHolder.assets;
            TextStyle boldStyle = Typography.textStyle(14.5F, 700);
            HashMap cache = ChatMessageBuilder.userColors;
            Object login = pendingError.second;
            Object message = pendingError.third;
            // The name span's colour comes from ChatStyles.resolveColor applied to the login. The
            // index from pushStyle is popped in finally, so the style stack stays balanced even if
            // building the text throws.
            int boldIndex = annotatedString.pushStyle(TextStyle.withColor(boldStyle,
                    Colors.fromArgb(ChatStyles.resolveColor(null, (String) login)), 65534));
            try {
                // pendingError's first and second fields feed the display name, second alone picks
                // the colour, and third is the message text.
                annotatedString.append("@" + Names.displayName((String) pendingError.first, (String) pendingError.second));
            } finally {
                annotatedString.pop(boldIndex);
            }
            TextStyle regularStyle = Typography.textStyle(14.5F, 400);
            long textColor = Typography.textColor;
            int regularIndex = annotatedString.pushStyle(TextStyle.withColor(regularStyle, textColor, 65534));
            try {
                // An empty message adds nothing, so the line reads just @name; otherwise ": "
                // separates the name from the message.
                annotatedString.append(((CharSequence) message).length() == 0 ? "" : ": " + message);
            } finally {
                annotatedString.pop(regularIndex);
            }
            ComposablesKt.AnimatedIcon(annotatedString.toAnnotatedString(), Typography.textStyle(14.5F, 400), textColor, null, 0, composer, 0, 24);
            // A smaller second line in the secondary colour follows as a fixed caption.
            ComposablesKt.BasicText(Strings.format("первое сообщение ветки уже не в памяти"),
                    Typography.textStyle(12.0F, 400), Typography.secondaryColor, null, 0.0F, 0, composer, 0, 56);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, its block gets a SwitchingLambda holding
        // pendingError and changed, the same arguments this call received.
        ScopeUpdateHolder scopeUpdateHolder = composer.endRestartGroup();
        if (scopeUpdateHolder != null) {
            scopeUpdateHolder.block = new SwitchingLambda(pendingError, changed, (byte) 12);
        }
    }

    public static final void StyledActionButton(UiModifier modifier, ListState listState, ContentPadding contentPadding,
            VerticalArrangement arrangement, HorizontalAlignment alignment, FlingHandler flingHandler,
            boolean userScrollEnabled, ScrollRef overscroll, Callback content, Composer composer, int changed,
            int defaults) {
        composer.startGroup(53695811);
        // Each parameter owns a slot in the bit mask. For modifier, 4 means changed and 2
        // unchanged; for listState the values are 32 and 16, and so on upward. When the caller
        // already set a slot's bits in changed, that comparison is skipped.
        int dirty = (changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed;
        int stateBits;
        ListState state;
        // defaults & 2 means listState was not supplied. Its slot is then recorded as unchanged
        // (16), and a remembered state replaces it when defaults are computed.
        if ((defaults & 2) == 0) {
            state = listState;
            if (composer.changed(listState)) {
                stateBits = 32;
            } else {
                stateBits = 16;
            }
        } else {
            state = listState;
            stateBits = 16;
        }
        int dirty2 = dirty | stateBits;
        int paddingDefault = defaults & 4;
        ContentPadding padding;
        if (paddingDefault != 0) {
            // With padding defaulted (defaults & 4), its slot bits are all set to 0x180, so no
            // comparison is made.
            dirty2 |= 0x180;
            padding = contentPadding;
        } else if ((changed & 0x180) == 0) {
            padding = contentPadding;
            dirty2 |= composer.changed(contentPadding) ? 256 : 128;
        } else {
            padding = contentPadding;
        }
        // The fixed bits OR'd in here and at 0x2cb0000 fill the slots this function does not
        // compare. Modifier, listState, contentPadding, the arrangement and content are the only
        // values checked with changed or changedInstance.
        int dirty3 = dirty2 | 0xc00;
        VerticalArrangement verticalArrangement;
        if ((changed & 0x6000) == 0) {
            int arrangementBits;
            if ((defaults & 0x10) == 0) {
                verticalArrangement = arrangement;
                if (composer.changed(arrangement)) {
                    arrangementBits = 16384;
                } else {
                    arrangementBits = 8192;
                }
            } else {
                verticalArrangement = arrangement;
                arrangementBits = 8192;
            }
            dirty3 |= arrangementBits;
        } else {
            verticalArrangement = arrangement;
        }
        int dirty4 = dirty3 | 0x2cb0000 | (composer.changedInstance(content) ? 536870912 : 268435456);
        FlingHandler fling;
        ScrollRef overscrollEffect;
        HorizontalAlignment horizontalAlignment;
        // The masked compare against 0x12492492 is false only when bit 0 is clear and every slot's
        // unchanged bit is set. In that case the body is skipped.
        if (composer.shouldExecute(dirty4 & 1, (0x12492493 & dirty4) != 306783378)) {
            composer.startDefaults();
            int flags;
            // With bit 0 of changed set and defaults still valid, the passed values are used as
            // they are, and only the bits of defaulted slots are cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty4 &= ~0x70;
                }
                horizontalAlignment = alignment;
                fling = flingHandler;
                flags = ((defaults & 0x10) != 0 ? dirty4 & ~0xe000 : dirty4) & 0xf1c7ffff;
                overscrollEffect = overscroll;
            } else {
                if ((defaults & 2) != 0) {
                    state = ListStates.remember(composer);
                    dirty4 &= ~0x70;
                }
                // A defaulted contentPadding is zero on all four sides, and a defaulted
                // arrangement is EdgeArrangement.TOP.
                padding = paddingDefault != 0 ? new ContentPadding(0.0F, 0.0F, 0.0F, 0.0F) : padding;
                if ((defaults & 0x10) != 0) {
                    verticalArrangement = EdgeArrangement.TOP;
                    dirty4 &= ~0xe000;
                }
                // In this branch, horizontal alignment, fling, overscroll and userScrollEnabled
                // take fixed values whatever the caller passed: START, a remembered FlingHandler,
                // a remembered ScrollRef and true.
                horizontalAlignment = Alignments.START;
                DecayFling decaySpec = ScrollUtils.rememberHolder(composer);
                boolean decayChanged = composer.changed(decaySpec);
                Object slot = composer.nextSlot();
                // The FlingHandler is cached in the next slot and rebuilt only when decaySpec
                // changes or the slot is still empty, so the same handler survives recomposition.
                if (decayChanged || slot == ComposerSentinels.EMPTY) {
                    slot = new FlingHandler(decaySpec);
                    composer.updateValue(slot);
                }
                fling = (FlingHandler) slot;
                overscrollEffect = ScrollRef.remember(composer);
                userScrollEnabled = true;
                flags = dirty4 & 0xf1c7ffff;
            }
            composer.endDefaults();
            // The packed ints re-map this function's slot bits to RewardsDialog's parameter
            // positions. The true in fourth position is where SimpleActionButton passes false.
            UiUtilsKt.RewardsDialog(modifier, state, padding, true, fling, userScrollEnabled, overscrollEffect,
                    horizontalAlignment, verticalArrangement, null, null, content, composer,
                    0x30180c00 | (flags & 0xe | 0x6000 | flags & 0x70 | flags & 0x380),
                    flags >> 12 & 0xe | flags >> 18 & 0x1c00, 6400);
        } else {
            composer.skipToGroupEnd();
            overscrollEffect = overscroll;
            horizontalAlignment = alignment;
            fling = flingHandler;
        }
        ScopeUpdateHolder scopeUpdateHolder = composer.endRestartGroup();
        if (scopeUpdateHolder != null) {
            // The restart block captures the resolved state and padding along with the original
            // changed and defaults masks.
            scopeUpdateHolder.block = new StyledActionButtonBlock(modifier, state, padding, verticalArrangement,
                    horizontalAlignment, fling, userScrollEnabled, overscrollEffect, content, changed, defaults);
        }
    }

    public static final void SimpleActionButton(UiModifier modifier, ListState listState, ContentPadding contentPadding,
            HorizontalArrangement arrangement, VerticalAlignment alignment, FlingHandler flingHandler,
            boolean userScrollEnabled, ScrollRef overscroll, Callback content, Composer composer, int changed) {
        composer.startGroup(-1884325601);
        // Only listState and content are compared here. 0x2cb0c00 fills the remaining slots with
        // fixed bits, and bit 0 comes from changed.
        int dirty = changed | (composer.changed(listState) ? 32 : 16) | 0x2cb0c00
                | (composer.changedInstance(content) ? 536870912 : 268435456);
        ScrollRef overscrollEffect;
        VerticalAlignment verticalAlignment;
        FlingHandler fling;
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composer.startDefaults();
            int flags;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = dirty & 0xf1c7ffff;
                verticalAlignment = alignment;
                fling = flingHandler;
                overscrollEffect = overscroll;
            } else {
                // Outside the skip path, vertical alignment is TOP, fling and overscroll are
                // remembered, and userScrollEnabled is true, in place of the passed values.
                verticalAlignment = Alignments.TOP;
                DecayFling decaySpec = ScrollUtils.rememberHolder(composer);
                boolean decayChanged = composer.changed(decaySpec);
                Object slot = composer.nextSlot();
                if (decayChanged || slot == ComposerSentinels.EMPTY) {
                    slot = new FlingHandler(decaySpec);
                    composer.updateValue(slot);
                }
                fling = (FlingHandler) slot;
                overscrollEffect = ScrollRef.remember(composer);
                flags = dirty & 0xf1c7ffff;
                userScrollEnabled = true;
            }
            composer.endDefaults();
            // RewardsDialog gets false where StyledActionButton passes true. The arrangement and
            // alignment go to the horizontal-arrangement and vertical-alignment positions, with
            // the other two left null.
            UiUtilsKt.RewardsDialog(modifier, listState, contentPadding, false, fling, userScrollEnabled,
                    overscrollEffect, null, null, verticalAlignment, arrangement, content, composer,
                    flags & 0x70 | 0x186d86, 0x1b0 | flags >> 18 & 0x1c00, 1792);
        } else {
            composer.skipToGroupEnd();
            verticalAlignment = alignment;
            fling = flingHandler;
            overscrollEffect = overscroll;
        }
        ScopeUpdateHolder scopeUpdateHolder = composer.endRestartGroup();
        if (scopeUpdateHolder != null) {
            scopeUpdateHolder.block = new SimpleActionButtonBlock(modifier, listState, contentPadding, arrangement,
                    verticalAlignment, fling, userScrollEnabled, overscrollEffect, content, changed);
        }
    }

    /** LoadingIndicator for callers that hold the composer under its base type (the one Composer). */
    public static final void LoadingIndicator(tc1 composer, UiModifier modifier) {
        LoadingIndicator((Composer) composer, modifier);
    }

    public static final void LoadingIndicator(Composer composer, UiModifier modifier) {
        // Emits one childless layout node with SpacerMeasurePolicy, so its size comes only from
        // the modifier. No comparison is made, so every call re-emits the node.
        SpacerMeasurePolicy placeholder = SpacerMeasurePolicy.INSTANCE;
        int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
        UiModifier materialized = ColorMath.materialize(composer, modifier);
        ComposeState composeState = composer.captureComposeState();
        ComposeUiNode.Companion.getClass();
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNodes.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Updater.set(NodeSetters.SET_MEASURE_POLICY, composer, placeholder);
        Updater.set(NodeSetters.SET_LOCALS, composer, composeState);
        Updater.commitNode(composer);
        Updater.set(NodeSetters.SET_MODIFIER, composer, materialized);
        Integer keyHashValue = currentCompositeKeyHash;
        Updater.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
        composer.endGroup(true);
    }

    public static final void MessageActionRow(
            ChatRoom chatClient,
            ChatMessage chatMessage,
            String selectedUser,
            boolean enabled,
            Callback onTextClick,
            Callback onReply,
            ContentLambda2 onAction,
            Composer composer,
            int changed) {
        composer.startGroup(-1216598133);
        // Five slots are computed here: chatClient and chatMessage by instance, selectedUser and
        // enabled by value, and onTextClick by instance.
        int dirty = changed | (composer.changedInstance(chatClient) ? 4 : 2)
                | (composer.changedInstance(chatMessage) ? 32 : 16)
                | (composer.changed(selectedUser) ? 256 : 128)
                | (composer.changed(enabled) ? 2048 : 1024)
                | (composer.changedInstance(onTextClick) ? 16384 : 8192);
        // 0x92493 against 599186 tests seven slots. The bits for onReply and onAction come only
        // from changed.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // menuVisible starts false and lives in the slot table, so it persists across
            // recompositions of this row.
            Object menuSlot = composer.nextSlot();
            SentinelValue empty = ComposerSentinels.EMPTY;
            if (menuSlot == empty) {
                menuSlot = Lazies.mutableStateOf(Boolean.FALSE);
                composer.updateValue(menuSlot);
            }
            MutableValue menuVisible = (MutableValue) menuSlot;
            MessageType kind = chatMessage.type;
            boolean hasMenu;
            // Only message and action types get the long-press menu and the reply action.
            if (kind != MessageType.message && kind != MessageType.action) {
                hasMenu = false;
            } else {
                hasMenu = true;
            }
            EmptyModifier modifiers = EmptyModifier.INSTANCE;
            // The row gets a fixed tint when the message's login or its sender name equals
            // selectedUser, and is transparent otherwise. A null selectedUser matches only a null
            // login or name.
            UiModifier background = Backgrounds.background(SizeModifiers.fillMaxWidth(modifiers, 1.0F),
                    !Intrinsics.areEqual(chatMessage.login, selectedUser)
                            && !Intrinsics.areEqual(MessageUtils.senderName(chatMessage), selectedUser)
                            ? ColorMath.TRANSPARENT
                            : Colors.fromArgb(4279571482L));
            boolean menuChanged = composer.changed(hasMenu);
            Object toggleSlot = composer.nextSlot();
            // The long-click lambda is rebuilt only when hasMenu changes or the slot is empty.
            // ToggleLambda receives hasMenu and menuVisible.
            if (menuChanged || toggleSlot == empty) {
                toggleSlot = new ToggleLambda(hasMenu, menuVisible, (byte) 1);
                composer.updateValue(toggleSlot);
            }
            ContentLambda2 onLongClick = (ContentLambda2) toggleSlot;
            Object clickSlot = composer.nextSlot();
            // ResourceFactory(13) is created once per slot and not rebuilt, since it takes no
            // inputs from this call.
            if (clickSlot == empty) {
                clickSlot = new ResourceFactory((byte) 13);
                composer.updateValue(clickSlot);
            }
            UiModifier clickable = Spacing.paddingSymmetric(
                    Clickables.combinedClickable(background, true, onLongClick, (ContentLambda2) clickSlot), 14.0F, 3.0F);
            BoxMeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.TOP_START, false);
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeState composeState = composer.captureComposeState();
            UiModifier materialized = ColorMath.materialize(composer, clickable);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(NodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
            Updater.set(NodeSetters.SET_LOCALS, composer, composeState);
            Integer keyHashValue = currentCompositeKeyHash;
            Updater.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
            Updater.commitNode(composer);
            Updater.set(NodeSetters.SET_MODIFIER, composer, materialized);
            CharSequence displayText = chatClient.getDisplayText(chatMessage);
            // Deleted messages pass 0.45 to tr.n, and all others pass 1.0.
            UiModifier withAlpha = tr.n(modifiers, chatMessage.isDeleted ? 0.45F : 1.0F);
            // The text callback is rebuilt when onTextClick's slot reads changed (16384) or the
            // slot is empty.
            int callbackChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object callbackSlot = composer.nextSlot();
            if (callbackChanged != 0 || callbackSlot == empty) {
                callbackSlot = new CallbackLambda(onTextClick, (byte) 5);
                composer.updateValue(callbackSlot);
            }
            Callback textCallback = (Callback) callbackSlot;
            ContentLambda2 replyAction;
            // The two replace groups use distinct keys so the reply lambda's slot stays matched
            // when hasMenu flips. The empty group keeps the slot structure aligned.
            if (hasMenu) {
                composer.startReplaceGroup(508320368);
                // The reply lambda is rebuilt when chatMessage's slot reads changed (32) or
                // changedInstance reports a new message.
                int messageChanged = (dirty & 0x70) != 32 && !composer.changedInstance(chatMessage) ? 0 : 1;
                Object replySlot = composer.nextSlot();
                if (messageChanged != 0 || replySlot == empty) {
                    replySlot = new ReplyLambda(onReply, chatMessage, (byte) 19);
                    composer.updateValue(replySlot);
                }
                replyAction = (ContentLambda2) replySlot;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(508339928);
                composer.endGroup(false);
                replyAction = null;
            }
            RenderText.renderRichText(displayText, 0, withAlpha, textCallback, replyAction, composer, 0, 2);
            composer.endGroup(true);
            // The action sheet is composed only while menuVisible holds true. ChatLambda3 receives
            // menuVisible together with the message, enabled and onAction.
            if ((Boolean) menuVisible.getValue()) {
                composer.startReplaceGroup(-919673293);
                SheetHelper.holder(NumberUtils.composableLambda(-627257845,
                        new ChatLambda3(menuVisible, chatMessage, enabled, onAction), composer), composer, 6);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1555306455);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateHolder scopeUpdateHolder = composer.endRestartGroup();
        if (scopeUpdateHolder != null) {
            scopeUpdateHolder.block = new MessageActionRowBlock(chatClient, chatMessage, selectedUser, enabled,
                    onTextClick, onReply, onAction, changed);
        }
    }

    public static final void SettingsPopup(
            ChatRoom client,
            String userSelf,
            Callback onAction,
            ContentLambda2 onDismiss,
            Composer composer,
            int changed) {
        composer.startGroup(-1319470325);
        int dirty;
        // client's slot bits come from changed when the caller set them. Otherwise bit 8 selects
        // an instance comparison over an equality one.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(client) : composer.changedInstance(client)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(userSelf) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onAction) ? 256 : 128;
        }
        // Each remaining slot is compared only when the caller left its bits at zero. 0x493
        // against 1170 then tests all four slots.
        int dirty2 = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 2048 : 1024) : dirty;
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            Object counterSlot = composer.nextSlot();
            SentinelValue empty = ComposerSentinels.EMPTY;
            // The counter is taken from the slot when one is stored, and otherwise from
            // MathUtils.rememberCounter starting at 0. It is shared by both ChatLambda objects and
            // the sheet content.
            Counter counter = (Counter) (counterSlot == empty ? MathUtils.rememberCounter(0, composer) : counterSlot);
            int clientBits = dirty2 & 0xe;
            // client counts as changed when its slot reads 4, or when bit 8 is set and
            // changedInstance reports a new instance. Both lambdas, variants 0 and 1, are rebuilt
            // on that test and each is passed with client to x7.j.
            int clientChanged = clientBits != 4 && ((dirty2 & 8) == 0 || !composer.changedInstance(client)) ? 0 : 1;
            Object firstSlot = composer.nextSlot();
            if (clientChanged != 0 || firstSlot == empty) {
                firstSlot = new ChatLambda(client, counter, null, (byte) 0);
                composer.updateValue(firstSlot);
            }
            xb1 firstEffect = (xb1) firstSlot;
            Set instances = ChatRoom.ignoredNoticeIds;
            x7.j(firstEffect, composer, client);
            int clientChanged2 = clientBits != 4 && ((dirty2 & 8) == 0 || !composer.changedInstance(client)) ? 0 : 1;
            Object secondSlot = composer.nextSlot();
            if (clientChanged2 != 0 || secondSlot == empty) {
                secondSlot = new ChatLambda(client, counter, null, (byte) 1);
                composer.updateValue(secondSlot);
            }
            x7.j((xb1) secondSlot, composer, client);
            Object selectedSlot = composer.nextSlot();
            if (selectedSlot == empty) {
                selectedSlot = Lazies.mutableStateOf(null);
                composer.updateValue(selectedSlot);
            }
            // selected starts null and is handed to the sheet content. A non-null value opens the
            // second layer below.
            MutableValue selected = (MutableValue) selectedSlot;
            // The sheet is 620 tall. dirty2 >> 9 & 0xe moves onDismiss's bits (0xc00) into the
            // first slot of sheetLocal's mask, so changed 2048 becomes 4 and unchanged 1024
            // becomes 2.
            SheetHelper.sheetLocal(
                    onDismiss,
                    620.0F,
                    NumberUtils.composableLambda(
                            -1900334205,
                            new ScreenContentLambda2(client, userSelf, counter, (jb1) onAction::invoke, selected),
                            composer),
                    composer,
                    dirty2 >> 9 & 0xe | 0x1b0);
            ChatMessage chatMessage = (ChatMessage) selected.getValue();
            // When a message is selected, a second layer is composed with SHEET_SHAPE_NONE
            // provided as null. The differing group keys keep the two cases apart in the slot
            // table.
            if (chatMessage == null) {
                composer.startReplaceGroup(-795461552);
            } else {
                composer.startReplaceGroup(-795461551);
                ComposeUtils.provideLocal(
                        SheetHelper.SHEET_SHAPE_NONE.provides(null),
                        NumberUtils.composableLambda(
                                1687366952,
                                new ChatLambda2(client, chatMessage, selected, (byte) 16),
                                composer),
                        composer,
                        56);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateHolder scopeUpdateHolder = composer.endRestartGroup();
        if (scopeUpdateHolder != null) {
            scopeUpdateHolder.block = new SettingsPopupBlock(client, userSelf, onAction, onDismiss, changed, (byte) 3);
        }
    }

    public static final void UpdateAvailableBanner(UiModifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(527829614);
        // defaults & 1 means modifier was not supplied. Its slot is then marked 6 with no
        // comparison, and EmptyModifier replaces it only inside the running branch.
        int modifierDefault = defaults & 1;
        int dirty;
        UiModifier bannerModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            bannerModifier = modifier;
        } else {
            bannerModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            EmptyModifier modifiers = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                bannerModifier = modifiers;
            }
            List mirrorUrls = UpdateInstaller.mirrorUrls;
            // With no UpdateVersion available, the function closes its restart group, stores block
            // variant 1 and returns before emitting any node.
            UpdateVersion updateInfo = (UpdateVersion) UpdateInstaller.updateState.getValue();
            if (updateInfo == null) {
                ScopeUpdateHolder scopeUpdateHolder = composer.endRestartGroup();
                if (scopeUpdateHolder != null) {
                    scopeUpdateHolder.block = new UpdateAvailableBannerBlock(bannerModifier, changed, defaults, (byte) 1);
                    return;
                }
                return;
            }
            InstallState installState = UpdateInstaller.getState();
            // A full-width bordered card padded 12 by 10 holds a row spaced 12 apart and centred
            // vertically. The row contains an icon, a weighted column of text and, unless
            // downloading, a button.
            UiModifier cardModifier = Spacing.paddingSymmetric(
                    ComposablesKt.withBorder$default(SizeModifiers.fillMaxWidth(bannerModifier, 1.0F), ColorRole.plate, 0.0F, 14),
                    12.0F, 10.0F);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(
                    new ColumnScopeShape(12.0F, true, new Log2((byte) 5)), centerVertically, composer, 54);
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeState composeState = composer.captureComposeState();
            UiModifier materialized = ColorMath.materialize(composer, cardModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeConstructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Updater.set(setLocals, composer, composeState);
            Integer keyHashValue = currentCompositeKeyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            Updater.set(setKeyHash, composer, keyHashValue);
            Updater.commitNode(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updater.set(setModifier, composer, materialized);
            AssetManager assets = AssetHolder.assets;
            StringUtils.IconRow("arrowDown", 16.0F, Typography.iconColor, null, null, composer, 54, 24);
            // Weight 1 with fill lets the text column take the space the icon and button leave.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(
                    new ColumnScopeShape(2.0F, true, new Log2((byte) 5)), Alignments.START, composer, 6);
            int currentCompositeKeyHash2 = Long.hashCode(composer.compoundKeyHash);
            ComposeState composeState2 = composer.captureComposeState();
            UiModifier materialized2 = ColorMath.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Updater.set(setLocals, composer, composeState2);
            NodeUpdates.setKeyHash(currentCompositeKeyHash2, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, materialized2);
            // The title inserts updateInfo.version at %@ through Strings.format.
            ComposablesKt.BasicText(Strings.format("Доступна версия %@", updateInfo.version),
                    Typography.textStyle(14.5F, 700), Typography.textColor, null, 0.0F, 1, composer, 196608, 24);
            // Only the downloading state shows a progress row, and that state also suppresses the
            // detail line and the button.
            boolean inProgress = installState instanceof UpdateDownloadingState;
            if (inProgress) {
                composer.startReplaceGroup(878769311);
                UiModifier progressModifier = Spacing.paddingEachDefault(modifiers, 0.0F, 3.0F, 0.0F, 0.0F, 13);
                RowMeasurePolicy progressRowPolicy = RowPolicies.rowMeasurePolicy(
                        new ColumnScopeShape(10.0F, true, new Log2((byte) 5)), centerVertically, composer, 54);
                int currentCompositeKeyHash3 = Long.hashCode(composer.compoundKeyHash);
                ComposeState composeState3 = composer.captureComposeState();
                UiModifier materialized3 = ColorMath.materialize(composer, progressModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, progressRowPolicy);
                Updater.set(setLocals, composer, composeState3);
                NodeUpdates.setKeyHash(currentCompositeKeyHash3, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, materialized3);
                UpdateDownloadingState installProgress = (UpdateDownloadingState) installState;
                Float progress = installProgress.progress;
                ComposeNodes.progressIndicator(IndicatorSize.Inline, null, null, progress, false, composer, 6, 22);
                Number percent = installProgress.progress;
                // A known progress fraction is shown as a whole percentage truncated toward zero,
                // so 0.437 becomes 43. A null progress shows the label without a number.
                ComposablesKt.BasicText(percent != null
                        ? Strings.format("Загрузка… %@%", Integer.valueOf((int) (percent.floatValue() * 100.0F)))
                        : Strings.format("Загрузка…"), Typography.textStyle(12.5F, 400), Typography.mutedColor,
                        null, 0.0F, 1, composer, 196608, 24);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(879121998);
                composer.endGroup(false);
            }
            String detail;
            // The detail line depends on the state. It is absent while downloading, the failure
            // message when failed, a fixed confirmation prompt when ready, and the update
            // description when idle. Any other state is treated as unreachable.
            if (inProgress) {
                detail = null;
            } else if (installState instanceof UpdateFailedState) {
                detail = ((UpdateFailedState) installState).message;
            } else if (Intrinsics.areEqual(installState, UpdateReadyState.INSTANCE)) {
                detail = Strings.format("Подтвердите установку в окне Android");
            } else {
                if (!Intrinsics.areEqual(installState, UpdateIdleState.INSTANCE)) {
                    ExceptionUtil.throwUnreachable();
                    return;
                }
                detail = updateInfo.description;
            }
            // A null detail, always the case while downloading, opens an empty group instead of
            // text. Only the failed state uses the error colour.
            if (detail != null) {
                composer.startReplaceGroup(2106578767);
                ComposablesKt.BasicText(detail, Typography.textStyle(12.5F, 400),
                        installState instanceof UpdateFailedState ? Typography.errorColor : Typography.mutedColor,
                        null, 0.0F, 3, composer, 196608, 24);
            } else {
                composer.startReplaceGroup(879519790);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            if (!inProgress) {
                composer.startReplaceGroup(1466473733);
                // The click handler is created once per slot. The label lambda receives
                // installState.
                Object clickSlot = composer.nextSlot();
                if (clickSlot == ComposerSentinels.EMPTY) {
                    clickSlot = new ResourceFactory((byte) 21);
                    composer.updateValue(clickSlot);
                }
                ContentLambda2 onClick = (ContentLambda2) clickSlot;
                ComposableFunction3 label = NumberUtils.composableLambda(-497825960, new SwitchLambda(installState, (byte) 17), composer);
                ComposablesKt.ToggleButton(onClick, null, ColorRole.primary, true, false, null, label, composer, 1576326, 50);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1783682568);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateHolder scopeUpdateHolder2 = composer.endRestartGroup();
        if (scopeUpdateHolder2 != null) {
            // Variant 2 of the block is stored here and variant 1 on the early return. Both carry
            // the resolved modifier and the original masks.
            scopeUpdateHolder2.block = new UpdateAvailableBannerBlock(bannerModifier, changed, defaults, (byte) 2);
        }
    }

    public static final Object suspendForCallback(Executor2 executor2, Continuation suspendTask) {
        // Wraps the intercepted continuation in a cancellable task, gives executor2 a CallResumer
        // for it, and registers CancelLambda holding executor2 for cancellation. getResult then
        // returns a value already delivered or the suspension marker.
        CancellableTask cancellableTask = new CancellableTask(1, Coroutines.intercepted(suspendTask));
        cancellableTask.initCancellability();
        executor2.enqueue(new CallResumer(cancellableTask));
        cancellableTask.invokeOnCancellation(new CancelLambda(executor2, (byte) 3));
        return cancellableTask.getResult();
    }

    /** Builds a version 0 PSSH atom from a UUID and optional initialization data. */
    public static byte[] buildPsshAtom(UUID uuid, byte[] data) {
        // The atom is 32 header bytes plus the data, so 10 bytes of data give a 42-byte atom whose
        // first int is 42.
        int length = 32 + (data != null ? data.length : 0);
        ByteBuffer allocate = ByteBuffer.allocate(length);
        allocate.putInt(length);
        allocate.putInt(1886614376);
        // The version field is written as 0, so no key-ID list follows. This is the layout
        // parsePsshAtom reads for version 0.
        allocate.putInt(0);
        allocate.putLong(uuid.getMostSignificantBits());
        allocate.putLong(uuid.getLeastSignificantBits());
        // Null and empty data both produce a zero data size and no payload bytes.
        if (data == null || data.length == 0) {
            allocate.putInt(0);
        } else {
            allocate.putInt(data.length);
            allocate.put(data);
        }
        return allocate.array();
    }

    /** Recursively writes a trie node for the sorted keys in [fromIndex, toIndex) starting at byteIndex. */
    public static void writeTrieNodes(
            long nodeOffset, SourceBuffer sink, int byteIndex, ArrayList keys, int fromIndex, int toIndex, ArrayList values) {
        // Requires a non-empty range [fromIndex, toIndex) of keys sorted by byte, each at least
        // byteIndex long; an empty range or a shorter key fails the requirement. Offsets count
        // ints, not bytes, which is why sizes are divided by 4.
        if (fromIndex < toIndex) {
            for (int k = fromIndex; k < toIndex; k++) {
                if (((EventPayload) keys.get(k)).size() < byteIndex) {
                    Log2.failRequirement("Failed requirement.");
                    return;
                }
            }
            EventPayload first = (EventPayload) keys.get(fromIndex);
            EventPayload last = (EventPayload) keys.get(toIndex - 1);
            int prefixValue;
            // A key ending exactly at byteIndex sorts first. Its value becomes this node's prefix
            // value and the key leaves the range; otherwise the prefix value is -1.
            if (byteIndex == first.size()) {
                prefixValue = ((Number) values.get(fromIndex)).intValue();
                fromIndex++;
                first = (EventPayload) keys.get(fromIndex);
            } else {
                prefixValue = -1;
            }
            // When the first and last keys differ at byteIndex, several branches start here and a
            // select node is written. Otherwise every key shares that byte and a scan node is
            // written below.
            if (first.byteAt(byteIndex) != last.byteAt(byteIndex)) {
                // choiceCount counts the distinct bytes at byteIndex. Because keys are sorted,
                // equal bytes are adjacent, and each boundary between them adds one.
                int choiceCount = 1;
                for (int k = fromIndex + 1; k < toIndex; k++) {
                    if (((EventPayload) keys.get(k - 1)).byteAt(byteIndex) != ((EventPayload) keys.get(k)).byteAt(byteIndex)) {
                        choiceCount++;
                    }
                }
                // The first child lands after the ints already in sink, this node's two header
                // ints, and choiceCount bytes plus choiceCount targets. All of this is offset by
                // nodeOffset, the absolute index where sink begins.
                long childOffset = sink.size / 4L + nodeOffset + 2L + (choiceCount << 1);
                // A select node is laid out as choiceCount, prefix value, the distinct bytes
                // masked to 0-255, then one target per byte in the same order.
                sink.writeInt(choiceCount);
                sink.writeInt(prefixValue);
                for (int k = fromIndex; k < toIndex; k++) {
                    byte rangeByte = ((EventPayload) keys.get(k)).byteAt(byteIndex);
                    if (k == fromIndex || rangeByte != ((EventPayload) keys.get(k - 1)).byteAt(byteIndex)) {
                        sink.writeInt(rangeByte & 0xff);
                    }
                }
                SourceBuffer childNodes = new SourceBuffer();
                int rangeEnd;
                // Each run of keys sharing one byte becomes one target. A run of one key that ends
                // right after this byte stores its value directly; any other run stores the
                // negated absolute index of a child node written into childNodes.
                for (; fromIndex < toIndex; fromIndex = rangeEnd) {
                    byte rangeByte = ((EventPayload) keys.get(fromIndex)).byteAt(byteIndex);
                    int next = rangeEnd = fromIndex + 1;
                    while (true) {
                        if (rangeEnd >= toIndex) {
                            rangeEnd = toIndex;
                            break;
                        }
                        if (rangeByte != ((EventPayload) keys.get(rangeEnd)).byteAt(byteIndex)) {
                            break;
                        }
                        rangeEnd++;
                    }
                    if (next == rangeEnd && byteIndex + 1 == ((EventPayload) keys.get(fromIndex)).size()) {
                        sink.writeInt(((Number) values.get(fromIndex)).intValue());
                    } else {
                        // Children go to a separate buffer so each pointer is known before its
                        // child is written. childNodes.size grows with each child, advancing the
                        // next pointer, and the buffer is appended after all targets.
                        sink.writeInt((int) (childNodes.size / 4L + childOffset) * -1);
                        writeTrieNodes(childOffset, childNodes, byteIndex + 1, keys, fromIndex, rangeEnd, values);
                    }
                }
                sink.writeAll(childNodes);
                return;
            }
            // scanCount is how many bytes from byteIndex the first and last keys share. With
            // sorted keys, every key in between shares them too.
            int min = Math.min(first.size(), last.size());
            int scanCount = 0;
            for (int k = byteIndex; k < min && first.byteAt(k) == last.byteAt(k); k++) {
                scanCount++;
            }
            // A scan node is -scanCount, prefix value, the scanned bytes, then one target, so its
            // child begins scanCount + 3 ints after this node's start.
            long childOffset = sink.size / 4L + nodeOffset + 2L + scanCount + 1L;
            sink.writeInt(-scanCount);
            sink.writeInt(prefixValue);
            int scanEnd = byteIndex + scanCount;
            for (; byteIndex < scanEnd; byteIndex++) {
                sink.writeInt(first.byteAt(byteIndex) & 0xff);
            }
            // A single remaining key must end exactly where the scan stops, and its value is
            // written as the target; otherwise the check fails.
            if (fromIndex + 1 == toIndex) {
                if (scanEnd == ((EventPayload) keys.get(fromIndex)).size()) {
                    sink.writeInt(((Number) values.get(fromIndex)).intValue());
                    return;
                }
                Log2.reportError("Check failed.");
                return;
            }
            SourceBuffer childNodes = new SourceBuffer();
            // For example, keys "ab"→0 and "ac"→1 from byteIndex 0 with nodeOffset 0 write the
            // scan node -1, -1, 97, -4. At index 4 comes the select node 2, -1, 98, 99, 0, 1, ten
            // ints in all.
            sink.writeInt((int) (childNodes.size / 4L + childOffset) * -1);
            writeTrieNodes(childOffset, childNodes, scanEnd, keys, fromIndex, toIndex, values);
            sink.writeAll(childNodes);
            return;
        }
        Log2.failRequirement("Failed requirement.");
    }

    public static int getRankColor(int i, boolean z) {
        int i2;
        // The rank picks one of three base colours: 5 and above, 2 to 4, and everything below 2,
        // negatives included.
        if (i >= 5) {
            i2 = 14900573;
        } else {
            i2 = i >= 2 ? 15765818 : 16766282;
        }
        if (!z) {
            // Without z, the base colour is returned as an opaque colour built from its three
            // 8-bit channels.
            return Color.rgb((i2 >> 16) & 255, (i2 >> 8) & 255, i2 & 255);
        }
        // Grayscale variant based on the color's lightness
        int red = (i2 >> 16) & 255;
        int green = (i2 >> 8) & 255;
        int blue = i2 & 255;
        double max = Math.max(red, Math.max(green, blue));
        // Lightness is the mean of the largest and smallest channels. Three quarters of it are
        // clamped to 90..190, and the grey level is the lower of that and the lightness itself.
        // Lightness 200 gives 150, 100 gives 90, and 80 stays 80.
        double lightness = (Math.min(red, Math.min(green, blue)) + max) / 2.0d;
        int intRound = BufferUtil.toIntRound(Math.min(lightness, Math.max(90.0d, Math.min(190.0d, (lightness * 3.0d) / 4.0d))));
        return Color.rgb(intRound, intRound, intRound);
    }

    public static final String formatWithSuffix(double value, String suffix) {
        String str;
        // Values below 10, negatives included, keep one decimal in US format, so 3.46 gives "3.5".
        // From 10 up, the value is truncated, so 12.9 gives "12". StringChecks.replaceSuffix then
        // gets ".0" and "" before Strings.formatNumber and the suffix.
        if (value < 10.0d) {
            str = String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1));
        } else {
            str = String.valueOf((int) value);
        }
        return Strings.formatNumber(StringChecks.replaceSuffix(str, ".0", "")).concat(suffix);
    }

    public static Parcelable copyParcelable(Parcelable parcelable, Parcelable.Creator creator) {
        if (parcelable == null) {
            return null;
        }
        // Copies by writing into a pooled Parcel and reading back with creator, resetting the
        // position to 0 in between. recycle runs in finally even when either side throws, and null
        // input returns null before any Parcel is obtained.
        Parcel parcelObtain = Parcel.obtain();
        try {
            parcelable.writeToParcel(parcelObtain, 0);
            parcelObtain.setDataPosition(0);
            return (Parcelable) creator.createFromParcel(parcelObtain);
        } finally {
            parcelObtain.recycle();
        }
    }

    public static ArrayList copyParcelableList(List list, Parcelable.Creator creator) {
        if (list == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        // A null list gives null. Each element is copied separately, and null elements stay null
        // through copyParcelable.
        for (int i = 0; i < list.size(); i++) {
            arrayList.add(copyParcelable((Parcelable) list.get(i), creator));
        }
        return arrayList;
    }

    /** Appends an elliptical arc from (x0, y0) to (x1, y1) to the target path as cubic segments. */
    public static final void addArcTo(Canvas2 canvas2, double x0, double y0, double x1, double y1, double radiusX,
            double radiusY, double rotationDegrees, boolean largeArc, boolean sweep) {
        double theta = rotationDegrees / 180.0 * 3.141592653589793;
        double cosTheta = Math.cos(theta);
        double sinTheta = Math.sin(theta);
        // Both end points are rotated by -rotation and divided by the radii, turning the ellipse
        // into a unit circle where the centre is easier to find.
        double x0p = (y0 * sinTheta + x0 * cosTheta) / radiusX;
        double y0p = (y0 * cosTheta + -x0 * sinTheta) / radiusY;
        double x1p = (y1 * sinTheta + x1 * cosTheta) / radiusX;
        double y1p = (y1 * cosTheta + -x1 * sinTheta) / radiusY;
        double dx = x0p - x1p;
        double dy = y0p - y1p;
        double midX = (x0p + x1p) / 2.0;
        double midY = (y0p + y1p) / 2.0;
        double distanceSquared = dy * dy + dx * dx;
        // Coincident end points leave the path unchanged.
        if (distanceSquared != 0.0) {
            // In unit space, the centre lies sqrt(1 - d²/4) from the chord midpoint, where d is
            // the chord length. Written as a factor on (dx, dy), that is sqrt(1/d² - 1/4), and a
            // negative value means the chord is longer than the diameter.
            double discriminant = 1.0 / distanceSquared - 0.25;
            if (discriminant < 0.0) {
                // Radii too small: scale them up and retry
                double adjust = (float) (Math.sqrt(distanceSquared) / 1.99999);
                addArcTo(canvas2, x0, y0, x1, y1, radiusX * adjust, radiusY * adjust, rotationDegrees, largeArc, sweep);
                return;
            }
            double root = Math.sqrt(discriminant);
            double scaledDx = dx * root;
            double scaledDy = root * dy;
            double centerX;
            double centerY;
            // The centre sits on one side of the chord or the other; whether largeArc equals sweep
            // picks the side.
            if (largeArc == sweep) {
                centerX = midX - scaledDy;
                centerY = midY + scaledDx;
            } else {
                centerX = midX + scaledDy;
                centerY = midY - scaledDx;
            }
            double startAngle = Math.atan2(y0p - centerY, x0p - centerX);
            double sweepAngle = Math.atan2(y1p - centerY, x1p - centerX) - startAngle;
            // The atan2 difference lies in (-2π, 2π). When its sign disagrees with sweep, a full
            // turn is added or removed so the arc runs the requested way.
            if (sweep != sweepAngle >= 0.0) {
                if (sweepAngle > 0.0) {
                    sweepAngle -= 6.283185307179586;
                } else {
                    sweepAngle += 6.283185307179586;
                }
            }
            // The centre returns to path space by scaling with the radii and rotating by
            // +rotation.
            double scaledCenterX = centerX * radiusX;
            double scaledCenterY = centerY * radiusY;
            double rotatedCenterX = scaledCenterX * cosTheta - scaledCenterY * sinTheta;
            double rotatedCenterY = scaledCenterY * cosTheta + scaledCenterX * sinTheta;
            // Each cubic spans at most π/4, so a sweep of π/2 gives 2 segments and a full turn
            // gives 8.
            int segments = (int) Math.ceil(Math.abs(sweepAngle * 4.0 / 3.141592653589793));
            double cosRotation = Math.cos(theta);
            double sinRotation = Math.sin(theta);
            double cosStart = Math.cos(startAngle);
            double sinStart = Math.sin(startAngle);
            double negRadiusX = -radiusX;
            double negRadiusXCos = negRadiusX * cosRotation;
            double radiusYSin = radiusY * sinRotation;
            double negRadiusXSin = negRadiusX * sinRotation;
            double radiusYCos = radiusY * cosRotation;
            double segmentAngle = sweepAngle / segments;
            // derivX/derivY hold the ellipse's tangent at the current angle, scaled by the radii.
            // Each segment's control points lie along its start and end tangents.
            double derivX = negRadiusXCos * sinStart - radiusYSin * cosStart;
            int segment = 0;
            double derivY = cosStart * radiusYCos + sinStart * negRadiusXSin;
            while (segment < segments) {
                double endAngle = startAngle + segmentAngle;
                double sinEnd = Math.sin(endAngle);
                double cosEnd = Math.cos(endAngle);
                double endX = radiusX * cosRotation * cosEnd + rotatedCenterX - radiusYSin * sinEnd;
                double endY = radiusYCos * sinEnd + (radiusX * sinRotation * cosEnd + rotatedCenterY);
                double endDerivX = negRadiusXCos * sinEnd - radiusYSin * cosEnd;
                double endDerivY = cosEnd * radiusYCos + sinEnd * negRadiusXSin;
                double delta = endAngle - startAngle;
                double tan = Math.tan(delta / 2.0);
                double sinDelta = Math.sin(delta);
                // alpha = sin(δ)(sqrt(4 + 3tan²(δ/2)) - 1)/3 sets how far the control points sit
                // along the tangents; for δ = π/4 it is about 0.265.
                double alpha = (Math.sqrt(tan * 3.0 * tan + 4.0) - 1.0) * sinDelta / 3.0;
                canvas2.path.cubicTo((float) (derivX * alpha + x0), (float) (derivY * alpha + y0),
                        (float) (endX - alpha * endDerivX), (float) (endY - alpha * endDerivY), (float) endX,
                        (float) endY);
                // Each segment's end becomes the next start and its end tangent is reused, so
                // neighbouring cubics share end points and tangent directions.
                x0 = endX;
                segment++;
                startAngle = endAngle;
                derivY = endDerivY;
                derivX = endDerivX;
                y0 = endY;
            }
        }
    }

    public static final Rect2 measureContent(Node node, boolean boundsOnly, boolean clipBounds) {
        // A detached node yields Rect2.EMPTY without any lookup.
        if (!node.node.attached) {
            return Rect2.EMPTY;
        }
        // Both branches look up the same node with findNode(node, 8). boundsOnly takes its bounds
        // directly; otherwise its measurer computes them, with clipBounds passed along.
        if (!boundsOnly) {
            Playback playbackFindNode = BackNavigation.findNode(node, 8);
            return TaskLogger.measurerFor(playbackFindNode).measure(playbackFindNode, clipBounds);
        }
        return BackNavigation.findNode(node, 8).getBounds();
    }

    public static final RegexMatch findMatchFrom(Matcher matcher, int i, CharSequence charSequence) {
        // Matcher.find(int) resets the matcher and searches from i, throwing if i is outside the
        // input. No match gives null; otherwise the result holds both the matcher and the input.
        if (!matcher.find(i)) {
            return null;
        }
        return new RegexMatch(matcher, charSequence);
    }

    public static final LifecycleHolder findLifecycleOwner(View view) {
        // Walks up from view, checking each view's lifecycle-owner tag, and the first
        // LifecycleHolder found is returned. The walk ends with null once the value zq1.v gives is
        // not a View.
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_lifecycle_owner);
            LifecycleHolder owner;
            if (tag instanceof LifecycleHolder) {
                owner = (LifecycleHolder) tag;
            } else {
                owner = null;
            }
            if (owner != null) {
                return owner;
            }
            ViewParent parent = zq1.v(view);
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }
        return null;
    }

    public static final MonotonicFrameClock getFrameClock(CoroutineContext context) {
        // The clock is looked up by its key. Without one, an error goes through Log2.reportError
        // before null is returned.
        MonotonicFrameClock frameClock = (MonotonicFrameClock) context.get(MonotonicFrameClock.Key);
        if (frameClock != null) {
            return frameClock;
        }
        Log2.reportError("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
        return null;
    }

    public static VideoPlaybackTracker getDefaultInstance() {
        return (VideoPlaybackTracker) VideoPlaybackTracker.DEFAULT_CONFIG.getValue();
    }

    public static SharedBanManager getDefaultHolder() {
        return (SharedBanManager) SharedBanManager.settings.getValue();
    }

    public static String toNumericString(Object obj) {
        // Strings of 1 to 20 chars are returned unchanged when every char is a digit, so "007"
        // stays "007". Character.isDigit also accepts non-ASCII digits, while "-5" or "1.0" fall
        // through.
        if ((obj instanceof String) && ((CharSequence) obj).length() > 0 && ((String) obj).length() <= 20) {
            String str = (String) obj;
            int i = 0;
            while (true) {
                if (i < str.length()) {
                    if (!Character.isDigit(str.charAt(i))) {
                        break;
                    }
                    i++;
                } else {
                    return str;
                }
            }
        }
        // Numbers come back as their long value in decimal, so 3.9 gives "3". Anything else,
        // including longer digit strings, gives null.
        Number number = obj instanceof Number ? (Number) obj : null;
        if (number != null) {
            return String.valueOf(number.longValue());
        }
        return null;
    }

    public static int toIntOrZero(Object obj) {
        Integer num;
        // Numbers convert by intValue, narrowing longs and truncating fractions. Strings go
        // through base-10 StringChecks.toIntOrNull, and a failed parse or any other type gives 0.
        Number number = obj instanceof Number ? (Number) obj : null;
        if (number != null) {
            return number.intValue();
        }
        String str = obj instanceof String ? (String) obj : null;
        if (str == null || (num = StringChecks.toIntOrNull(str, 10)) == null) {
            return 0;
        }
        return num.intValue();
    }

    public static final void invalidateTree(TreeNode treeNode) {
        BackNavigation.owner(treeNode).invalidate();
    }

    public static final boolean isIdentityMatrix(float[] values) {
        // Arrays shorter than 16 are rejected, and longer ones are judged by their first 16 values
        // only. Comparison is exact, so 0.9999999f on the diagonal fails while -0.0f counts as
        // zero.
        if (values.length < 16) {
            return false;
        }
        return values[0] == 1.0f
                && values[1] == 0.0f
                && values[2] == 0.0f
                && values[3] == 0.0f
                && values[4] == 0.0f
                && values[5] == 1.0f
                && values[6] == 0.0f
                && values[7] == 0.0f
                && values[8] == 0.0f
                && values[9] == 0.0f
                && values[10] == 1.0f
                && values[11] == 0.0f
                && values[12] == 0.0f
                && values[13] == 0.0f
                && values[14] == 0.0f
                && values[15] == 1.0f;
    }

    /** Replaces each "%s" with the next argument; leftover arguments are appended in brackets. */
    public static String formatMessageTemplate(String template, Object... args) {
        int placeholderIndex;
        // A null template becomes the text "null". args is rewritten in place with each argument's
        // string form, so the caller's array changes.
        template = String.valueOf(template);
        for (int i = 0; i < args.length; i++) {
            Object obj = args[i];
            if (obj == null) {
                args[i] = "null";
            } else {
                // A toString that throws is logged at WARNING and replaced by <Class@hexhash threw
                // ExceptionClass>, so formatting itself carries on.
                try {
                    obj = obj.toString();
                    args[i] = obj;
                } catch (Exception e) {
                    Class<?> cls = obj.getClass();
                    String description = cls.getName() + '@' + Integer.toHexString(System.identityHashCode(obj));
                    Logger.getLogger(
                                    "com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for ".concat(description), e);
                    args[i] = "<" + description + " threw " + e.getClass().getName() + ">";
                }
            }
        }
        // The capacity allows 16 extra chars per argument.
        StringBuilder sb = new StringBuilder(template.length() + (args.length << 4));
        int argIndex = 0;
        int start = 0;
        // Placeholders are filled left to right until either placeholders or arguments run out.
        // ("a %s b %s", 1) gives "a 1 b %s", and ("x", 1, 2) gives "x [1, 2]".
        while (argIndex < args.length && (placeholderIndex = template.indexOf("%s", start)) != -1) {
            sb.append(template, start, placeholderIndex);
            sb.append(args[argIndex]);
            start = placeholderIndex + 2;
            argIndex++;
        }
        sb.append(template, start, template.length());
        if (argIndex < args.length) {
            sb.append(" [");
            sb.append(args[argIndex]);
            for (int i = argIndex + 1; i < args.length; i++) {
                sb.append(", ");
                sb.append(args[i]);
            }
            sb.append(']');
        }
        return sb.toString();
    }

    /** A full-width line of one dp in the divider colour, under the given modifier. */
    public static final void divider(UiModifier modifier, UiComposer composer, int changed, int defaults) {
        Boxes.box(Backgrounds.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0f), 1.0f), AppTheme.divider), composer, 0);
    }

    /**
     * LazyVerticalGrid(columns, modifier, state, contentPadding, ...): the content's items, every one
     * composed (nothing is off screen without pixels), in rows of the columns' count.
     */
    public static final void SimpleActionButton(FillSpec modifier, MeasureConfig state, GridColumns columns, lf horizontalArrangement,
            Object verticalArrangement, Object flingBehavior, boolean userScrollEnabled, Object overscroll, Callback content,
            UiComposer composer, int changed) {
        // content runs first against a fresh LazyListScope, collecting every item and key before
        // any layout is emitted.
        LazyListScope items = new LazyListScope();
        content.invoke(items);
        composer.e0(-1040617384);
        Layouts.start(composer, modifier, ColumnMeasurePolicy.DEFAULT);
        ItemsHolder itemScope = new ItemsHolder();
        // perRow is at least 1, so a count of 0 or less still lays out one item per row and the
        // loop advances. 7 items in 3 columns give rows 0-2, 3-5 and 6.
        int perRow = Math.max(1, columns.count);
        for (int row = 0; row < items.contents.size(); row += perRow) {
            Layouts.start(composer, ModifierCompanion.INSTANCE, RowMeasurePolicy.DEFAULT);
            for (int i = row; i < Math.min(row + perRow, items.contents.size()); i++) {
                Object key = items.keys.get(i);
                // Each item is identified by its own key or, when that key is null, by its index
                // i.
                composer.c0(-1, key == null ? Integer.valueOf(i) : key);
                items.contents.get(i).d(itemScope, composer, 0);
                composer.r(false);
            }
            Layouts.end(composer);
        }
        Layouts.end(composer);
        composer.r(false);
    }

    /** A room's row: its label, whose tap hands the room to onSelect, and a close mark that runs onRemove. */
    public static void roomItem(ChatRoom room, String label, Callback onSelect, Action onRemove, Composer composer, int changed) {
        composer.e0(-1529043211);
        Layouts.start(composer, ModifierCompanion.INSTANCE, RowMeasurePolicy.DEFAULT);
        // onSelect receives room when the label is tapped, not while composing.
        Modifier name = Clickables.clickable(ModifierCompanion.INSTANCE, true, null, null, () -> onSelect.invoke(room), 0);
        Widgets.text(label, Theme.textStyle(14.0f, 500), Theme.TEXT_PRIMARY, name, 0.0f, 1, composer, 0, 48);
        Modifier close = Clickables.clickable(ModifierCompanion.INSTANCE, true, null, null, onRemove, 0);
        Widgets.text("\u2715", Theme.textStyle(14.0f, 500), Theme.TEXT_SECONDARY, close, 0.0f, 1, composer, 0, 48);
        Layouts.end(composer);
        composer.r(false);
    }

    /** The keyboard or bar insets as the bounds a named insets value keeps (toInsetsValues). */
    public static BoundsState F(InsetsCompat insets) {
        return new BoundsState(insets.left, insets.top, insets.right, insets.bottom);
    }
}
