package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Emote effects: the modifier words of the emote services (BTTV's two-character codes, FFZ's
 * modifier emotes) and of the plus tier ("+word"), the flag bit an emote span draws for each
 * effect, and the send path's helpers that find the emote a modifier word belongs to.
 */
public final class FfzEffects {
    /** Effect name to the flag bit an emote span draws; the first bits follow FFZ's modifier_flags. */
    public static final LinkedHashMap effectFlags = new LinkedHashMap();
    /** FFZ modifier_flags bit to effect, in bit order, as (bit, effect) pairs. */
    public static final ArrayList flagEffects = new ArrayList();
    /** BTTV code ("w!") to effect. */
    public static final LinkedHashMap bttvModifiers = new LinkedHashMap();
    /** FFZ modifier emote name ("ffzW") to effect. */
    public static final LinkedHashMap ffzModifiers = new LinkedHashMap();
    /** Plus word ("+wide", always lowercase) to effect. */
    public static final LinkedHashMap plusAliases = new LinkedHashMap();
    /** Lowercased FFZ modifier name to (its own spelling, effect, restricted). */
    public static final LinkedHashMap effectDefinitions = new LinkedHashMap();
    /** Effect to the word each service writes for it. */
    public static final HashMap serviceAliases = new HashMap();
    public static final HashMap ffzAliasByEffect = new HashMap();
    public static final HashMap plusAliasByEffect = new HashMap();
    /** FFZ effects shown only for senders FFZ lists in the room's users (or on the plus roster). */
    public static final HashSet restrictedEffects = new HashSet();
    /** Plus effects that move (a sender FFZ lists in the room sends the FFZ word instead). */
    public static final HashSet animatedEffects = new HashSet();

    static {
        String[] flagged = {"hidden", "flip_x", "flip_y", "wide", "slide", "arrive", "leave", "rotate_45",
            "rotate_90", "greyscale", "sepia", "rainbow", "hyper_red", "shake_ffz", "cursed", "jam", "bounce",
            "zero_width", "rotate_left", "rotate_right", "party", "shake"};
        for (int i = 0; i < flagged.length; i++) {
            effectFlags.put(flagged[i], 1 << i);
            // Bits past bounce are this program's own, not FFZ's; bit 0 hides and names no effect
            if (i > 0 && i <= 16) {
                flagEffects.add(new HttpResponse(1 << i, flagged[i]));
            }
        }
        String[][] bttv = {{"w!", "wide"}, {"h!", "flip_x"}, {"v!", "flip_y"}, {"z!", "zero_width"},
            {"c!", "cursed"}, {"l!", "rotate_left"}, {"r!", "rotate_right"}, {"p!", "party"}, {"s!", "shake"}};
        for (String[] e : bttv) {
            bttvModifiers.put(e[0], e[1]);
            serviceAliases.put(e[1], e[0]);
        }
        String[][] ffz = {{"ffzX", "flip_x"}, {"ffzY", "flip_y"}, {"ffzW", "wide"}, {"ffzSlide", "slide"},
            {"ffzArrive", "arrive"}, {"ffzLeave", "leave"}, {"ffzRainbow", "rainbow"}, {"ffzHyper", "shake_ffz"},
            {"ffzCursed", "cursed"}, {"ffzJam", "jam"}, {"ffzBounce", "bounce"}};
        String[] moving = {"slide", "arrive", "leave", "shake_ffz", "jam", "bounce"};
        for (String m : moving) {
            restrictedEffects.add(m);
        }
        for (String[] e : ffz) {
            ffzModifiers.put(e[0], e[1]);
            ffzAliasByEffect.put(e[1], e[0]);
            effectDefinitions.put(e[0].toLowerCase(), new PendingError(e[0], e[1], restrictedEffects.contains(e[1])));
        }
        String[][] plus = {{"+wide", "wide"}, {"+flipx", "flip_x"}, {"+flipy", "flip_y"}, {"+slide", "slide"},
            {"+arrive", "arrive"}, {"+leave", "leave"}, {"+grey", "greyscale"}, {"+sepia", "sepia"},
            {"+rainbow", "rainbow"}, {"+shake", "shake_ffz"}, {"+cursed", "cursed"}, {"+jam", "jam"},
            {"+bounce", "bounce"}, {"+party", "party"}, {"+rotate", "rotate_90"}};
        for (String[] e : plus) {
            plusAliases.put(e[0], e[1]);
            plusAliasByEffect.put(e[1], e[0]);
        }
        String[] plusMoving = {"slide", "arrive", "leave", "jam", "bounce", "party"};
        for (String m : plusMoving) {
            animatedEffects.add(m);
        }
    }

    private FfzEffects() {
    }

    /** The effect a received plus word names (only its lowercase spelling counts), or null. */
    public static String plusModifier(String word) {
        return (String) plusAliases.get(word);
    }

    /** The effect an FFZ or plus modifier word names, in any case, or null. */
    public static String getFfzAlias(String word) {
        String low = word.toLowerCase();
        PendingError def = (PendingError) effectDefinitions.get(low);
        if (def != null) {
            return (String) def.second;
        }
        return (String) plusAliases.get(low);
    }

    /** Whether words a and b of the line are parted by exactly one space (a modifier binds only then). */
    public static boolean isAdjacentSpace(List words, String text, int a, int b) {
        int end = ((WordSpan) words.get(a)).end;
        int start = ((WordSpan) words.get(b)).start;
        return start - end == 1 && text.charAt(end) == ' ';
    }

    /**
     * The emote the modifier at index takes: the nearest emote word forward (BTTV and plus words stand
     * before their emote) or backward (FFZ words stand after it), passing only other modifiers, each
     * one space apart. -1 when none.
     */
    public static int findWordStart(List words, List isEmote, List modifiers, String text, int index, boolean forward) {
        int step = forward ? 1 : -1;
        int prev = index;
        for (int i = index + step; i >= 0 && i < words.size(); i += step) {
            if (!(forward ? isAdjacentSpace(words, text, prev, i) : isAdjacentSpace(words, text, i, prev))) {
                return -1;
            }
            if ((Boolean) isEmote.get(i)) {
                return i;
            }
            if (modifiers.get(i) == null) {
                return -1;
            }
            prev = i;
        }
        return -1;
    }

    /** The emote a zero-width emote at index stacks on (walking back over the stack), else index. */
    public static int findWordBoundary(List stacking, List isEmote, List words, String text, int index) {
        int i = index;
        while (i > 0 && (Boolean) stacking.get(i) && (Boolean) isEmote.get(i - 1)
                && isAdjacentSpace(words, text, i - 1, i)) {
            i--;
        }
        return i;
    }
}
