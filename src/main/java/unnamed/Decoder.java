/*
 * Dispatches one of many unrelated conversions on invoke, according to the type byte fixed at
 * construction, so one class can serve as several callbacks. The cases pack and unpack numeric
 * values, restore saved state from positional lists, draw into a DrawScope, store two settings
 * flags, build query text and measure caret moves in text selections. Each call casts its argument
 * to the type its case expects, so a type byte paired with the wrong argument fails with
 * ClassCastException. Several cases only accept their argument and return Unit, and type 27 and
 * any unlisted type take the default branch.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Decoder implements Callback {
    // Selects which of the bundled conversions this instance performs.
    public final byte type;

    public Decoder(byte b) {
        this.type = b;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Holds the offset of the previous character boundary; only case 19 writes it.
        int i = 0;
        switch (type) {
            case 0:
                AnimationVector2D floatPair = (AnimationVector2D) obj;
                float f = floatPair.v1;
                float f2 = floatPair.v2;
                // Puts v1's raw float bits in the high 32 bits and v2's in the low 32; the mask
                // stops a negative low int from sign-extending over the high half.
                return new LongValue(((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L));
            case 1:
                return ((ValueBox) obj).value;
            case 2:
                long j = (Long) obj;
                return new TimeOffset(j);
            case 3:
                List list = (List) obj;
                // Rebuilds a StateHolder from the positional list: index 0 holds raw items, and
                // index 1 holds an optional Integer that decides whether indices 2 to 7 describe a
                // Range.
                StateHolder stateHolder = new StateHolder();
                Object obj2 = list.get(0);
                // getClass() makes a null slot fail here with NullPointerException before any
                // cast.
                obj2.getClass();
                List list2 = (List) obj2;
                gc3 config = Emote.CONFIG;
                Integer num = null;
                config.getClass();
                ArrayList arrayList = new ArrayList(list2.size());
                int i2 = 0;
                int size = list2.size();
                while (i2 < size) {
                    Object obj3 = list2.get(i2);
                    // Each raw item goes through the converter held by Emote.CONFIG, and items it
                    // maps to null are dropped, so the list can end up shorter than the input.
                    Emote emote = (Emote) ((jb1) config.o).invoke(obj3);
                    if (emote != null) {
                        arrayList.add(emote);
                    }
                    i2++;
                }
                stateHolder.items.setValue(arrayList);
                Object obj4 = list.get(1);
                if (obj4 instanceof Integer) {
                    num = (Integer) obj4;
                }
                // When index 1 is not an Integer, state keeps whatever StateHolder set it to and
                // indices 2 to 7 are never read.
                if (num != null) {
                    Object obj5 = list.get(2);
                    obj5.getClass();
                    long longValue = ((Long) obj5).longValue();
                    Object obj6 = list.get(3);
                    obj6.getClass();
                    String str = (String) obj6;
                    Object obj7 = list.get(4);
                    obj7.getClass();
                    int intValue = ((Integer) obj7).intValue();
                    Object obj8 = list.get(5);
                    obj8.getClass();
                    long longValue2 = ((Long) obj8).longValue();
                    Object obj9 = list.get(6);
                    obj9.getClass();
                    String str2 = (String) obj9;
                    Object obj10 = list.get(7);
                    obj10.getClass();
                    Boolean bool = (Boolean) obj10;
                    Level valueOf = Level.valueOf(str);
                    Level valueOf2 = Level.valueOf(str2);
                    boolean booleanValue = bool.booleanValue();
                    int intValue2 = num.intValue();
                    // The first threshold pairs the level named at index 3 with the count from
                    // index 1 and the long at index 2; the second uses indices 6, 4 and 5.
                    Threshold threshold = new Threshold(valueOf, intValue2, longValue);
                    Threshold threshold2 = new Threshold(valueOf2, intValue, longValue2);
                    Range range = new Range(threshold, threshold2, booleanValue);
                    stateHolder.state.setValue(range);
                }
                return stateHolder;
            case 4:
                DrawScope drawScope = (DrawScope) obj;
                drawScope.getClass();
                long j2 = Colors.Transparent;
                long size2 = drawScope.getSize();
                // The packed offset has a zero x half, and its low y half is the height minus 1
                // dp, so the drawing starts 1 dp above the bottom edge.
                long j3 = Float.floatToRawIntBits(Float.intBitsToFloat((int) (size2 & 4294967295L)) - drawScope.toPx(1.0f)) & 0xffffffffL;
                long size3 = drawScope.getSize();
                // The size packs the full width with a 1 dp height; with the offset above, this
                // describes a 1 dp strip along the bottom.
                DrawScope.drawGradient(drawScope, j2, j3, ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (size3 >> 32))) << 32) | (Float.floatToRawIntBits(drawScope.toPx(1.0f)) & 4294967295L), 120);
                return unit;
            case 5:
                Boolean bool2 = (Boolean) obj;
                boolean booleanValue2 = bool2;
                // The in-memory flag is set first, then the value is written to storage under the
                // key watchReport; case 6 does the same for pointsClaim.
                FeatureFlags.watchReport.setValue(bool2);
                DeferredValue deferredValue = SettingsStore.preferences;
                SettingsStore.putBoolean("watchReport", booleanValue2);
                return unit;
            case 6:
                Boolean bool3 = (Boolean) obj;
                boolean booleanValue3 = bool3;
                FeatureFlags.pointsClaim.setValue(bool3);
                DeferredValue deferredValue2 = SettingsStore.preferences;
                SettingsStore.putBoolean("pointsClaim", booleanValue3);
                return unit;
            case 7:
                Context context = (Context) obj;
                context.getClass();
                return new ServiceBinderHolder(context);
            case 8:
                AliasQuery aliasQuery = (AliasQuery) obj;
                aliasQuery.getClass();
                // Builds a query fragment whose field alias is the letter a followed by the alias.
                // The user id goes between escaped quotes exactly as given.
                return "a" + aliasQuery.alias + ":userByConnection(platform:TWITCH,id:\"" + aliasQuery.userId + "\"){style{paint_id badge_id} avatar_url roles emote_sets(entitled:true){id flags}}";
            case 9:
                String str3 = (String) obj;
                str3.getClass();
                // Wraps the text in double quotes, so abc becomes "abc"; the characters inside are
                // left as they are.
                return "\"" + str3 + "\"";
            case 10:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                Object entryKey = entry.getKey();
                Object entryValue = entry.getValue();
                entryValue.getClass();
                // The entry value must be an Iterable; its elements are joined with a comma
                // separator and prefixed by the key and a colon.
                String joined = ListUtils.joinToString((Iterable) entryValue, ",", null, null, null, 62);
                return entryKey + ":" + joined;
            case 11:
                DrawScope drawScope2 = (DrawScope) obj;
                drawScope2.getClass();
                float px = drawScope2.toPx(3.0f);
                float px2 = drawScope2.toPx(1.0f);
                // The outer rounded rectangle fills the whole size with a fixed ARGB colour and a
                // corner radius of 3 dp.
                drawScope2.drawPath(PathShapes.roundRect(Lazies.rect(0L, drawScope2.getSize()), px, 1, false), Colors.fromArgb(4286397766L));
                long size4 = drawScope2.getSize();
                float intBitsToFloat = Float.intBitsToFloat((int) (size4 >> 32)) - px2;
                long size5 = drawScope2.getSize();
                // The inner rectangle is inset 1 dp on every side and drawn black over the outer
                // one, which leaves a 1 dp coloured border.
                drawScope2.drawPath(PathShapes.roundRect(new Bounds(px2, px2, intBitsToFloat, Float.intBitsToFloat((int) (size5 & 4294967295L)) - px2), px, 1, false), Colors.Black);
                return unit;
            case 12:
                DrawScope drawScope3 = (DrawScope) obj;
                drawScope3.getClass();
                // Steps x from 0 across the width in 4 dp increments; at density 1 and a width of
                // 10 px, patches are drawn at x 0, 4 and 8.
                for (float f3 = 0.0f; f3 < Float.intBitsToFloat((int) (drawScope3.getSize() >> 32)); f3 += drawScope3.toPx(4.0f)) {
                    long j4 = AppTheme.brand;
                    // The offset keeps y at 0 by leaving the low 32 bits empty, and each patch is
                    // 2 dp by 2 dp.
                    long floatToRawIntBits = (long) Float.floatToRawIntBits(f3) << 32;
                    long floatToRawIntBits3 = ((long) Float.floatToRawIntBits(drawScope3.toPx(2.0f)) << 32) | (Float.floatToRawIntBits(drawScope3.toPx(2.0f)) & 4294967295L);
                    DrawScope.drawGradient(drawScope3, j4, floatToRawIntBits, floatToRawIntBits3, 120);
                }
                return unit;
            case 13:
                ContextElement contextElement = (ContextElement) obj;
                return unit;
            case 14:
                Tree tree = (Tree) obj;
                return unit;
            case 15:
                Identity identity = (Identity) obj;
                return unit;
            case 16:
                Resources resources = (Resources) obj;
                resources.getClass();
                // Always reports true; the argument is only null-checked.
                return Boolean.TRUE;
            case 17:
                ((Float) obj).getClass();
                return unit;
            case 18:
                ((Integer) obj).intValue();
                // The integer is unboxed, which throws on null, and is then ignored.
                return Placeholder.INSTANCE;
            case 19:
                Selection selection = (Selection) obj;
                String text = selection.source.text;
                long j5 = selection.range;
                int i3 = TextRange.DEFAULT;
                // The low 32 bits of range hold the caret. A caret at 0 has no previous character,
                // so the result is null.
                int i4 = (int) (j5 & 4294967295L);
                if (i4 > 0) {
                    // With an emoji segmenter, it supplies the boundary before the caret, falling
                    // back to one code point back when it returns a negative index; without one,
                    // the code steps back one code point directly.
                    Segmenter emojiCompatInstance = RenderFlags.getEmojiCompatInstance();
                    if (emojiCompatInstance == null) {
                        i = i4 > 0 ? Character.offsetByCodePoints(text, i4, -1) : -1;
                    } else {
                        i = emojiCompatInstance.findBoundary(text, i4 - 1);
                        if (i < 0 && i4 > 0) {
                            i = Character.offsetByCodePoints(text, i4, -1);
                        }
                    }
                } else {
                    i = -1;
                }
                if (i == -1) {
                    return null;
                }
                // Returns how far the caret moves back: caret 5 after a surrogate pair gives
                // boundary 3 and IntPair(2, 0).
                return new IntPair((int) (selection.range & 4294967295L) - i, 0);
            case 20:
                Selection selection2 = (Selection) obj;
                String text2 = selection2.source.text;
                long j6 = selection2.range;
                int i5 = TextRange.DEFAULT;
                // Finds the next boundary after the caret; -1 means there is none, and the result
                // is then null.
                int nextCharacterBoundary = RenderFlags.nextCharacterBoundary(text2, (int) (j6 & 4294967295L));
                if (nextCharacterBoundary == -1) {
                    return null;
                }
                // The forward distance goes in the second slot: caret 2 and boundary 4 give
                // IntPair(0, 2).
                return new IntPair(0, nextCharacterBoundary - (int) (selection2.range & 4294967295L));
            case 21:
                Selection selection3 = (Selection) obj;
                // Cases 21 to 24 share one pattern. A null search result gives null, a backward
                // target puts the caret minus the target in the first slot, and a forward target
                // puts the target minus the caret in the second.
                Number findStart = selection3.findStart();
                if (findStart == null) {
                    return null;
                }
                int intValue3 = findStart.intValue();
                long j7 = selection3.range;
                int i6 = TextRange.DEFAULT;
                return new IntPair((int) (j7 & 4294967295L) - intValue3, 0);
            case 22:
                Selection selection4 = (Selection) obj;
                Number findEnd = selection4.findEnd();
                if (findEnd == null) {
                    return null;
                }
                int intValue4 = findEnd.intValue();
                long j8 = selection4.range;
                int i7 = TextRange.DEFAULT;
                return new IntPair(0, intValue4 - (int) (j8 & 4294967295L));
            case 23:
                Selection selection5 = (Selection) obj;
                Number findPrevious = selection5.findPrevious();
                if (findPrevious == null) {
                    return null;
                }
                int intValue5 = findPrevious.intValue();
                long j9 = selection5.range;
                int i8 = TextRange.DEFAULT;
                return new IntPair((int) (j9 & 4294967295L) - intValue5, 0);
            case 24:
                Selection selection6 = (Selection) obj;
                Number findNext = selection6.findNext();
                if (findNext == null) {
                    return null;
                }
                int intValue6 = findNext.intValue();
                long j10 = selection6.range;
                int i9 = TextRange.DEFAULT;
                return new IntPair(0, intValue6 - (int) (j10 & 4294967295L));
            case 25:
                List list3 = (List) obj;
                Object saver = ClampedFloat.SAVER;
                Object obj12 = list3.get(1);
                obj12.getClass();
                // Index 1 set to true selects Vertical and false selects Horizontal; index 0
                // supplies the float value.
                Axis axis = ((Boolean) obj12).booleanValue() ? Axis.Vertical : Axis.Horizontal;
                Object obj13 = list3.get(0);
                obj13.getClass();
                float floatValue = ((Float) obj13).floatValue();
                return new ClampedFloat(axis, floatValue);
            case 26:
                Tuple tuple = (Tuple) obj;
                return unit;
            case 28:
                Group group = (Group) obj;
                return unit;
            default:
                List list5 = (List) obj;
                return unit;
        }
    }
}
