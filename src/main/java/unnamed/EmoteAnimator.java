/*
 * Holds the lookup tables and math behind emote effects. Effect names map to bit flags, and three
 * alias families map to those effect names: the "w!"-style shorthands, the "ffz" names and the "+"
 * names. A static initializer builds the reverse maps and a lower-cased FFZ definition table once,
 * at class load. buildKeyframes builds the keyframe tables, and interpolateKeyframes samples them
 * at a progress value from 0 to 1. A flag word drives resolveScaleSize and rotationForFlags,
 * isAnimationEnabled reads device settings, and the word helpers walk neighbouring spans joined by
 * a single space.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;
import android.provider.Settings;

import com.jalnonex.plus.App;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class EmoteAnimator {
    /**
     * Each effect name maps to the bit it sets in a flag word. Most are single bits, but hyper's
     * 12288 sets bits 12 and 13 together, so a test for bit 13 (shake_ffz) is also true for a
     * hyper word.
     */
    public static final Map<String, Integer> effectFlags = e92.P(
            new s03("wide", 1 << 3),
            new s03("grow_x", 1 << 9),
            new s03("flip_x", 1 << 0),
            new s03("flip_y", 1 << 1),
            new s03("no_space", 1 << 6),
            new s03("cursed", 1 << 2),
            new s03("rotate_left", 1 << 4),
            new s03("rotate_right", 1 << 5),
            new s03("party", 1 << 7),
            new s03("shake", 1 << 8),
            new s03("spin", 1 << 10),
            new s03("rainbow", 1 << 11),
            new s03("hyper", 12288),
            new s03("shake_ffz", 1 << 13),
            new s03("jam", 1 << 14),
            new s03("bounce", 1 << 15),
            new s03("slide", 1 << 16),
            new s03("arrive", 1 << 17),
            new s03("leave", 1 << 18)
    );
    /**
     * Every value in this map and the next two alias maps is a key of effectFlags, so an alias
     * reaches its bit in two lookups: "w!" gives "wide", and "wide" gives 1 << 3.
     */
    public static final Map<String, String> shorthandCodes = e92.P(
            new s03("w!", "wide"),
            new s03("h!", "flip_x"),
            new s03("v!", "flip_y"),
            new s03("z!", "no_space"),
            new s03("c!", "cursed"),
            new s03("l!", "rotate_left"),
            new s03("r!", "rotate_right"),
            new s03("p!", "party"),
            new s03("s!", "shake")
    );
    /**
     * Keys keep their mixed case here. The static initializer lower-cases them for
     * effectDefinitions, while ffzAliasByEffect inverts this map with the original spelling.
     */
    public static final Map<String, String> ffzAliases = e92.P(
            new s03("ffzW", "grow_x"),
            new s03("ffzX", "flip_x"),
            new s03("ffzY", "flip_y"),
            new s03("ffzCursed", "cursed"),
            new s03("ffzSpin", "spin"),
            new s03("ffzRainbow", "rainbow"),
            new s03("ffzHyper", "hyper"),
            new s03("ffzJam", "jam"),
            new s03("ffzBounce", "bounce"),
            new s03("ffzSlide", "slide"),
            new s03("ffzArrive", "arrive"),
            new s03("ffzLeave", "leave")
    );
    /**
     * Keys are already lower case, which getPlusAlias depends on because it lower-cases the token
     * before the lookup. "+wide", "+flip" and "+shake" point at grow_x, flip_x and shake_ffz, not
     * at wide or shake.
     */
    public static final Map<String, String> plusAliases = e92.P(
            new s03("+spin", "spin"),
            new s03("+rainbow", "rainbow"),
            new s03("+hyper", "hyper"),
            new s03("+jam", "jam"),
            new s03("+bounce", "bounce"),
            new s03("+slide", "slide"),
            new s03("+arrive", "arrive"),
            new s03("+leave", "leave"),
            new s03("+wide", "grow_x"),
            new s03("+flip", "flip_x"),
            new s03("+flipv", "flip_y"),
            new s03("+cursed", "cursed"),
            new s03("+shake", "shake_ffz")
    );
    /**
     * Used only when building effectDefinitions, where it decides the animated marker for each FFZ
     * alias whose effect is listed here.
     */
    public static final Set<String> animatedEffects = gt3.d0(new String[]{"spin", "rainbow", "hyper", "jam", "bounce", "slide", "arrive", "leave"});
    /**
     * Bit positions here differ from effectFlags: spin is 1 << 7 here but 1 << 10 there, and slide
     * is 1 << 4 versus 1 << 16. A flag word must therefore be read with the same table that
     * produced it.
     */
    public static final List<s03> flagEffectPairs = x7.c0(new s03[]{
            new s03(1 << 12, "hyper"),
            new s03(1 << 7, "spin"),
            new s03(1 << 11, "rainbow"),
            new s03(1 << 15, "jam"),
            new s03(1 << 16, "bounce"),
            new s03(1 << 4, "slide"),
            new s03(1 << 5, "arrive"),
            new s03(1 << 6, "leave"),
            new s03(1 << 13, "shake_ffz"),
            new s03(1 << 3, "grow_x"),
            new s03(1 << 1, "flip_x"),
            new s03(1 << 2, "flip_y"),
            new s03(1 << 14, "cursed"),
            new s03(1 << 17, "no_space")
    });
    /**
     * Each row is a progress point from 0.0 to 1.0 with a value vector. Rows have two values here
     * and in scaleKeyframes, and three in rotateKeyframes. interpolateKeyframes expects ascending
     * progress and rows of equal length.
     */
    public static final ArrayList<WeightedSample> translateKeyframes = buildKeyframes(
            new s03(0.0, x7.c0(new Double[]{0.0, 1.0})),
            new s03(0.1, x7.c0(new Double[]{2.0, 0.0})),
            new s03(0.2, x7.c0(new Double[]{1.0, -2.0})),
            new s03(0.3, x7.c0(new Double[]{-2.0, 1.0})),
            new s03(0.4, x7.c0(new Double[]{0.0, -1.0})),
            new s03(0.5, x7.c0(new Double[]{2.0, 2.0})),
            new s03(0.6, x7.c0(new Double[]{-1.0, -1.0})),
            new s03(0.7, x7.c0(new Double[]{-2.0, 2.0})),
            new s03(0.8, x7.c0(new Double[]{2.0, 1.0})),
            new s03(0.9, x7.c0(new Double[]{-1.0, -2.0})),
            new s03(1.0, x7.c0(new Double[]{1.0, 0.0}))
    );
    public static final ArrayList<WeightedSample> scaleKeyframes = buildKeyframes(
            new s03(0.0, x7.c0(new Double[]{1.0, 1.0})),
            new s03(0.1, x7.c0(new Double[]{-1.0, -2.0})),
            new s03(0.2, x7.c0(new Double[]{-3.0, 0.0})),
            new s03(0.3, x7.c0(new Double[]{3.0, 2.0})),
            new s03(0.4, x7.c0(new Double[]{1.0, -1.0})),
            new s03(0.5, x7.c0(new Double[]{-1.0, 2.0})),
            new s03(0.6, x7.c0(new Double[]{-3.0, 1.0})),
            new s03(0.7, x7.c0(new Double[]{3.0, 1.0})),
            new s03(0.8, x7.c0(new Double[]{-1.0, -1.0})),
            new s03(0.9, x7.c0(new Double[]{1.0, 2.0})),
            new s03(1.0, x7.c0(new Double[]{1.0, -2.0}))
    );
    public static final ArrayList<WeightedSample> rotateKeyframes = buildKeyframes(
            new s03(0.0, x7.c0(new Double[]{-2.0, -2.0, -6.0})),
            new s03(0.1, x7.c0(new Double[]{-1.5, -2.0, -8.0})),
            new s03(0.2, x7.c0(new Double[]{1.0, -1.5, -8.0})),
            new s03(0.3, x7.c0(new Double[]{3.0, 2.5, -6.0})),
            new s03(0.4, x7.c0(new Double[]{3.0, 4.0, -2.0})),
            new s03(0.5, x7.c0(new Double[]{2.0, 4.0, 3.0})),
            new s03(0.6, x7.c0(new Double[]{1.0, 4.0, 3.0})),
            new s03(0.7, x7.c0(new Double[]{-0.5, 3.0, 2.0})),
            new s03(0.8, x7.c0(new Double[]{-1.25, 1.0, 0.0})),
            new s03(0.9, x7.c0(new Double[]{-1.75, -0.5, -2.0})),
            new s03(1.0, x7.c0(new Double[]{-2.0, -2.0, -5.0}))
    );
    /**
     * Pairs of nearly equal progress points (0.25 and 0.25001, 0.75 and 0.75001) make the first
     * value jump between 1.2 and -1.2 almost at once instead of sliding through zero.
     */
    public static final ArrayList<WeightedSample> bounceKeyframes = buildKeyframes(
            new s03(0.00, x7.c0(new Double[]{0.8, 1.0})),
            new s03(0.10, x7.c0(new Double[]{0.9, 0.8})),
            new s03(0.20, x7.c0(new Double[]{1.0, 0.4})),
            new s03(0.25, x7.c0(new Double[]{1.2, 0.3})),
            new s03(0.25001, x7.c0(new Double[]{-1.2, 0.3})),
            new s03(0.30, x7.c0(new Double[]{-1.0, 0.4})),
            new s03(0.40, x7.c0(new Double[]{-0.9, 0.8})),
            new s03(0.50, x7.c0(new Double[]{-0.8, 1.0})),
            new s03(0.60, x7.c0(new Double[]{-0.9, 0.8})),
            new s03(0.70, x7.c0(new Double[]{-1.0, 0.4})),
            new s03(0.75, x7.c0(new Double[]{-1.2, 0.3})),
            new s03(0.75001, x7.c0(new Double[]{1.2, 0.3})),
            new s03(0.80, x7.c0(new Double[]{1.0, 0.4})),
            new s03(0.90, x7.c0(new Double[]{0.9, 0.8})),
            new s03(1.00, x7.c0(new Double[]{0.8, 1.0}))
    );
    /**
     * The rows at 0.00 and 0.1999 hold the same values, so the first fifth of the cycle is a
     * pause. The last row repeats the 0.65 row, so the stretch from 0.65 to 1.0 is also static.
     */
    public static final ArrayList<WeightedSample> jamKeyframes = buildKeyframes(
            new s03(0.00, x7.c0(new Double[]{-18.0, 0.0, 0.0})),
            new s03(0.1999, x7.c0(new Double[]{-18.0, 0.0, 0.0})),
            new s03(0.20, x7.c0(new Double[]{-18.0, 0.1, 0.0})),
            new s03(0.25, x7.c0(new Double[]{-16.0, 0.2, 0.6})),
            new s03(0.30, x7.c0(new Double[]{-14.0, 0.3, -4.0})),
            new s03(0.35, x7.c0(new Double[]{-12.0, 0.4, 0.6})),
            new s03(0.40, x7.c0(new Double[]{-10.0, 0.5, -4.0})),
            new s03(0.45, x7.c0(new Double[]{-8.0, 0.6, 2.0})),
            new s03(0.50, x7.c0(new Double[]{-6.0, 0.7, -3.0})),
            new s03(0.55, x7.c0(new Double[]{-4.0, 0.8, 2.0})),
            new s03(0.60, x7.c0(new Double[]{-2.0, 0.9, -3.0})),
            new s03(0.65, x7.c0(new Double[]{0.0, 1.0, 0.0})),
            new s03(1.00, x7.c0(new Double[]{0.0, 1.0, 0.0}))
    );
    /**
     * Rows have four values. Identical rows at 0.00 and 0.3999 hold still for the first 40%, and
     * the values only start changing at 0.40.
     */
    public static final ArrayList<WeightedSample> shakeKeyframes = buildKeyframes(
            new s03(0.00, x7.c0(new Double[]{0.0, 1.0, 1.0, 0.0})),
            new s03(0.3999, x7.c0(new Double[]{0.0, 1.0, 1.0, 0.0})),
            new s03(0.40, x7.c0(new Double[]{0.0, -0.9, 0.9, -3.0})),
            new s03(0.45, x7.c0(new Double[]{-2.0, -0.8, 0.8, 2.0})),
            new s03(0.50, x7.c0(new Double[]{-4.0, -0.7, 0.7, -3.0})),
            new s03(0.55, x7.c0(new Double[]{-6.0, -0.6, 0.6, 2.0})),
            new s03(0.60, x7.c0(new Double[]{-8.0, -0.5, 0.5, -4.0})),
            new s03(0.65, x7.c0(new Double[]{-10.0, -0.4, 0.4, 0.6})),
            new s03(0.70, x7.c0(new Double[]{-12.0, -0.3, 0.3, -4.0})),
            new s03(0.75, x7.c0(new Double[]{-14.0, -0.2, 0.2, 0.6})),
            new s03(0.80, x7.c0(new Double[]{-16.0, -0.1, 0.1, 0.0})),
            new s03(0.85, x7.c0(new Double[]{-18.0, -0.01, 0.0, 0.0})),
            new s03(1.00, x7.c0(new Double[]{-18.0, 0.0, 0.0, 0.0}))
    );
    /**
     * Each of these four maps is written only in the static initializer below and keeps the order
     * it was filled in.
     */
    public static final LinkedHashMap<String, PendingError> effectDefinitions;
    public static final LinkedHashMap<String, String> shorthandByEffect;
    public static final LinkedHashMap<String, String> ffzAliasByEffect;
    public static final LinkedHashMap<String, String> plusAliasByEffect;

    static {
        // FFZ alias definitions keyed by the lower-cased alias
        Iterable<Map.Entry<String, String>> ffzEntries = ffzAliases.entrySet();
        // The capacity from e92.N is raised to at least 16 before the map is created. It affects
        // only resizing, not contents.
        int definitionsCapacity = e92.N(d80.y0(ffzEntries, 10));
        LinkedHashMap<String, PendingError> definitions = new LinkedHashMap<>(definitionsCapacity < 16 ? 16 : definitionsCapacity);
        for (Map.Entry<String, String> entry : ffzEntries) {
            String key = entry.getKey();
            String value = entry.getValue();
            String lowerKey = key.toLowerCase(Locale.ROOT);
            // Each definition is built from the alias in its original case, its effect name and
            // whether that effect is animated. For example, "ffzX" gives ("ffzX", "flip_x", false)
            // and "ffzSpin" gives ("ffzSpin", "spin", true).
            definitions.put(lowerKey, new PendingError(key, value, animatedEffects.contains(value)));
        }
        effectDefinitions = definitions;

        // Inverted lookups: effect name -> alias
        Iterable shorthandEntries = c80.X0(shorthandCodes.entrySet());
        int shorthandCapacity = e92.N(d80.y0(shorthandEntries, 10));
        LinkedHashMap<String, String> shorthandMap = new LinkedHashMap<>(shorthandCapacity < 16 ? 16 : shorthandCapacity);
        for (Map.Entry entry : (Iterable<Map.Entry>) shorthandEntries) {
            // Swapping key and value is one-to-one only while no two aliases share an effect. All
            // three source maps currently have distinct values; a duplicate would leave a single
            // entry for that effect.
            shorthandMap.put((String) entry.getValue(), (String) entry.getKey());
        }
        shorthandByEffect = shorthandMap;

        Iterable ffzAliasEntries = c80.X0(ffzAliases.entrySet());
        int ffzCapacity = e92.N(d80.y0(ffzAliasEntries, 10));
        LinkedHashMap<String, String> ffzMap = new LinkedHashMap<>(ffzCapacity < 16 ? 16 : ffzCapacity);
        for (Map.Entry entry : (Iterable<Map.Entry>) ffzAliasEntries) {
            ffzMap.put((String) entry.getValue(), (String) entry.getKey());
        }
        ffzAliasByEffect = ffzMap;

        Iterable plusEntries = c80.X0(plusAliases.entrySet());
        int plusCapacity = e92.N(d80.y0(plusEntries, 10));
        LinkedHashMap<String, String> plusMap = new LinkedHashMap<>(plusCapacity < 16 ? 16 : plusCapacity);
        for (Map.Entry entry : (Iterable<Map.Entry>) plusEntries) {
            plusMap.put((String) entry.getValue(), (String) entry.getKey());
        }
        plusAliasByEffect = plusMap;
    }

    // True only when animations are allowed: animator scale not zero, no power saving, no accessibility override.
    public static boolean isAnimationEnabled() {
        App instance = App.instance;
        Context appContext = ChatComposeUtilsKt.getAppContext();
        // A missing setting reads as 1.0 and counts as enabled; only an exact 0.0 scale disables
        // animation.
        boolean disabled = (Settings.Global.getFloat(appContext.getContentResolver(), "animator_duration_scale", 1.0f) == 0.0f);
        PowerManager powerManager = appContext.getSystemService(PowerManager.class);
        // With no PowerManager service available, power saving is treated as off.
        boolean power = powerManager != null && powerManager.isPowerSaveMode();
        boolean a11y = AccessibilityUtils.isAccessibilityEnabled();
        return !disabled && !power && !a11y;
    }

    /**
     * Turns (progress, values) pairs into WeightedSample rows in argument order. Each pair's m is
     * read as a Number, and its n as a collection of Doubles copied into a fresh array. Order is
     * not checked or sorted, so callers must pass rows in ascending progress.
     */
    public static ArrayList<WeightedSample> buildKeyframes(s03... pairs) {
        ArrayList<WeightedSample> result = new ArrayList<>(pairs.length);
        for (s03 pair : pairs) {
            // A non-number m or non-collection n fails here with ClassCastException, and a null
            // element in the collection fails when unboxed below.
            double weight = ((Number) pair.m).doubleValue();
            Collection<Double> values = (Collection) pair.n;
            double[] flat = new double[values.size()];
            Iterator<Double> it = values.iterator();
            int index = 0;
            while (it.hasNext()) {
                flat[index] = it.next();
                index++;
            }
            result.add(new WeightedSample(weight, flat));
        }
        return result;
    }

    /**
     * Finds the segment whose start progress is at or below the input and whose end progress is
     * above it, then blends the two rows linearly. For example, translateKeyframes at 0.15 lies
     * between 0.1 {2, 0} and 0.2 {1, -2}, so weightProgress is 0.5 and the result is {1.5, -1.0}.
     */
    public static double[] interpolateKeyframes(ArrayList<WeightedSample> keyframes, double progress, boolean discrete) {
        int lastIndex = keyframes.size() - 1;
        for (int index = 0; index < lastIndex; index++) {
            WeightedSample start = keyframes.get(index);
            WeightedSample end = keyframes.get(index + 1);
            // Because the end bound is strict, a segment whose two points share a weight never
            // matches, so the division below cannot hit zero. Progress before the first point, or
            // at or past the last point, matches no segment.
            if (progress >= start.weight && progress < end.weight) {
                if (discrete) {
                    // Discrete mode returns the start row's own array rather than a copy, so
                    // callers must not modify it.
                    return start.values;
                }
                double weightProgress = (progress - start.weight) / (end.weight - start.weight);
                // The result length follows the start row. An end row with fewer values would
                // throw, which the equal-length tables avoid.
                int dimensions = start.values.length;
                double[] result = new double[dimensions];
                for (int dim = 0; dim < dimensions; dim++) {
                    double startVal = start.values[dim];
                    double endVal = end.values[dim];
                    result[dim] = ((endVal - startVal) * weightProgress) + startVal;
                }
                return result;
            }
        }
        // Reached when progress falls outside every segment, including exactly 1.0 for these
        // tables, and when the list has fewer than two rows. The row returned is chosen by c80.P0.
        return ((WeightedSample) c80.P0(keyframes)).values;
    }

    /**
     * Returns the adjusted width and height as a pair. With grow_x and height 28, width 50 doubles
     * to 100, but width 80 is capped at 128. With wide and height 20, width becomes 80, and spin
     * then squares it down to 20 by 20.
     */
    public static s03 resolveScaleSize(float value, float height, int flags) {
        float width = value;
        // Bit 3 (wide) wins over bit 9 (grow_x) through the else-if, and it ignores the incoming
        // width entirely.
        if ((flags & (1 << 3)) != 0) {
            width = 4 * height;
        } else if ((flags & (1 << 9)) != 0) {
            width = Math.min(width * 2, (128 * height) / 28);
        }
        // Rotating or spinning emotes are squared
        if ((flags & 0x430) != 0) {
            // Squaring uses the smaller side, so a rotated wide emote shrinks to height by height.
            float max = Math.min(width, height);
            width = max;
            height = max;
        }
        return new s03(width, height);
    }

    /**
     * Tests bits in a fixed priority: rotate_right (bit 5), rotate_left (bit 4), flip_y (bit 1),
     * then flip_x (bit 0), as named in effectFlags. It returns the spec for the first match only,
     * so combined flags never stack. With none of these set it returns 0.0 and 31.
     */
    public static RotationSpec rotationForFlags(int flags) {
        if ((flags & (1 << 5)) != 0) {
            return new RotationSpec(90.0d, 27);
        }
        if ((flags & (1 << 4)) != 0) {
            return new RotationSpec(-90.0d, 27);
        }
        if ((flags & (1 << 1)) != 0) {
            return new RotationSpec(-1.0d, 15);
        }
        if ((flags & (1 << 0)) != 0) {
            return new RotationSpec(-1.0d, 23);
        }
        return new RotationSpec(0.0d, 31);
    }

    /**
     * Walks left from index while the current span has spaceBefore set, the previous span has
     * splitBefore set, and the two are joined by exactly one space. It returns the leftmost index
     * reached, or index itself if the first test fails, and stops at 0. The two lists must be
     * indexed in step with spans.
     */
    public static final int findWordStart(ArrayList<Boolean> spaceBefore, ArrayList<Boolean> splitBefore, List<WordSpan> spans, String text, int index) {
        int current = index;
        while (current > 0 && spaceBefore.get(current).booleanValue() && splitBefore.get(current - 1).booleanValue() && isAdjacentSpace(spans, text, current - 1, current)) {
            current--;
        }
        return current;
    }

    /**
     * Steps one span at a time in the chosen direction, crossing single-space joins only, and
     * returns the first index whose splitAfter entry is true. The starting index is never tested
     * itself. It returns -1 at either end of spans, at any gap that is not one space, or at a span
     * whose startByIndex entry is null.
     */
    public static final int findWordBoundary(List<WordSpan> spans, ArrayList<Boolean> splitAfter, ArrayList<?> startByIndex, String text, int index, boolean forward) {
        int current = index;
        while (true) {
            if (forward) {
                int next = current + 1;
                if (next >= spans.size() || !isAdjacentSpace(spans, text, current, next)) {
                    return -1;
                }
                current = next;
            } else {
                if (current == 0 || !isAdjacentSpace(spans, text, current - 1, current)) {
                    return -1;
                }
                current--;
            }
            // splitAfter is tested before startByIndex, so a span with a null start entry still
            // counts as the boundary when its splitAfter is true.
            if (splitAfter.get(current).booleanValue()) {
                return current;
            }
            if (startByIndex.get(current) == null) {
                return -1;
            }
        }
    }

    /**
     * A span's end is used as the index of the separating character. With text "a b", a left span
     * ending at 1 and a right span starting at 2 pass both tests; a double space or touching spans
     * fail.
     */
    public static final boolean isAdjacentSpace(List<WordSpan> spans, String text, int leftIndex, int rightIndex) {
        return spans.get(leftIndex).end + 1 == spans.get(rightIndex).start && text.charAt(spans.get(leftIndex).end) == ' ';
    }

    /**
     * Returns the effect name for a "+" alias, or null. The token is lower-cased with Locale.ROOT
     * before the lookup, so a token that passes the check below, such as "+FlipV", resolves like
     * "+flipv" to flip_y. An unknown alias gets null from the map.
     */
    public static String getPlusAlias(String token) {
        // Tokens failing the u34.X test against "+" skip the lookup and return null.
        if (u34.X(token, "+", false)) {
            String lower = token.toLowerCase(Locale.ROOT);
            return plusAliases.get(lower);
        }
        return null;
    }
}
