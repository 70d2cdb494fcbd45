package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Reads one line of the chat connection in the IRCv3 form
 * {@code [@tags] [:prefix] COMMAND [params...] [:trailing]}.
 */
public final class IrcMessageParser {

    private IrcMessageParser() {
    }

    /**
     * The Kotlin runtime's step after a suspension resumes: a failed result (Kotlin's
     * Result.Failure or Java's Failure) rethrows its exception, any other value passes. Kept on
     * this class because the coroutine bodies call it here.
     */
    public static void throwOnFailure(Object result) {
        Throwable exception = ResultUtils.exceptionOrNull(result);
        if (exception != null) {
            IrcMessageParser.<RuntimeException>rethrow(exception);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable exception) throws T {
        throw (T) exception;
    }

    /**
     * Returns null for a line with no command (blank, or only tags and prefix), so that callers
     * can skip it.
     */
    public static IrcMessage parse(String line) {
        if (line == null) {
            return null;
        }
        int length = line.length();
        // A CRLF left on the line by the sender is not part of the message.
        while (length > 0 && (line.charAt(length - 1) == '\r' || line.charAt(length - 1) == '\n')) {
            length--;
        }
        int pos = skipSpaces(line, 0, length);
        HashMap<String, String> tags = new HashMap<>();
        if (pos < length && line.charAt(pos) == '@') {
            int end = line.indexOf(' ', pos);
            if (end < 0 || end > length) {
                return null;
            }
            parseTags(line, pos + 1, end, tags);
            pos = skipSpaces(line, end, length);
        }
        String prefix = null;
        if (pos < length && line.charAt(pos) == ':') {
            int end = line.indexOf(' ', pos);
            if (end < 0 || end > length) {
                return null;
            }
            prefix = line.substring(pos + 1, end);
            pos = skipSpaces(line, end, length);
        }
        int commandEnd = line.indexOf(' ', pos);
        if (commandEnd < 0 || commandEnd > length) {
            commandEnd = length;
        }
        if (commandEnd == pos) {
            return null;
        }
        String command = line.substring(pos, commandEnd);
        ArrayList<String> params = new ArrayList<>();
        pos = skipSpaces(line, commandEnd, length);
        while (pos < length) {
            if (line.charAt(pos) == ':') {
                // The trailing parameter runs to the end of the line and may hold spaces.
                params.add(line.substring(pos + 1, length));
                break;
            }
            int end = line.indexOf(' ', pos);
            if (end < 0 || end > length) {
                end = length;
            }
            params.add(line.substring(pos, end));
            pos = skipSpaces(line, end, length);
        }
        return new IrcMessage(tags, prefix, command, params);
    }

    private static int skipSpaces(String line, int pos, int length) {
        while (pos < length && line.charAt(pos) == ' ') {
            pos++;
        }
        return pos;
    }

    /** Tags are {@code key=value} pairs split by ';'. A key without '=' gets the empty value. */
    private static void parseTags(String line, int start, int end, HashMap<String, String> tags) {
        int pos = start;
        while (pos < end) {
            int next = line.indexOf(';', pos);
            if (next < 0 || next > end) {
                next = end;
            }
            if (next > pos) {
                int eq = line.indexOf('=', pos);
                if (eq < 0 || eq > next) {
                    tags.put(line.substring(pos, next), "");
                } else {
                    tags.put(line.substring(pos, eq), unescapeTagValue(line, eq + 1, next));
                }
            }
            pos = next + 1;
        }
    }

    /**
     * Undoes the IRCv3 tag escapes: "\:" is ';', "\s" a space, "\\" a backslash, "\r" and "\n"
     * the line breaks. Any other escaped character stands for itself; a lone backslash at the
     * end is dropped.
     */
    static String unescapeTagValue(String line, int start, int end) {
        if (line.indexOf('\\', start) < 0 || line.indexOf('\\', start) >= end) {
            return line.substring(start, end);
        }
        StringBuilder sb = new StringBuilder(end - start);
        for (int i = start; i < end; i++) {
            char c = line.charAt(i);
            if (c != '\\') {
                sb.append(c);
                continue;
            }
            i++;
            if (i >= end) {
                break;
            }
            char escaped = line.charAt(i);
            switch (escaped) {
                case ':':
                    sb.append(';');
                    break;
                case 's':
                    sb.append(' ');
                    break;
                case 'r':
                    sb.append('\r');
                    break;
                case 'n':
                    sb.append('\n');
                    break;
                default:
                    sb.append(escaped);
                    break;
            }
        }
        return sb.toString();
    }

    // Fails fast on a missing reference and hands the reference back for chaining.
    public static Object checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    // The same check with the caller's message.
    public static Object checkNotNull(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    // A required value turned out missing: fails with the null-reference exception.
    public static void failNull(Object reference) {
        checkNotNull(reference);
    }

    /** The key event's modifier keys as bits: alt 1, ctrl 2, meta 4, shift 8 (the key mapping's states). */
    public static int modifiers(android.view.KeyEvent event) {
        return (event.isAltPressed() ? 1 : 0) | (event.isCtrlPressed() ? 2 : 0)
                | (event.isMetaPressed() ? 4 : 0) | (event.isShiftPressed() ? 8 : 0);
    }

    /**
     * Widens a line's font metrics so an image of the given height, centred on the text's centre
     * line (fontSize * 0.72753906 / 2 above the baseline, as the spans draw it), fits. The metrics
     * only grow, so a taller text line is kept.
     */
    public static void applyFontMetrics(android.graphics.Paint.FontMetricsInt metrics, float fontSize, float height) {
        if (metrics == null) {
            return;
        }
        float centre = fontSize * 0.72753906F / 2.0F;
        int ascent = -Math.round(height / 2.0F + centre);
        int descent = Math.round(height / 2.0F - centre);
        metrics.ascent = Math.min(metrics.ascent, ascent);
        metrics.top = Math.min(metrics.top, ascent);
        metrics.descent = Math.max(metrics.descent, descent);
        metrics.bottom = Math.max(metrics.bottom, descent);
    }

    /**
     * A lazy layout's item (SkippableItem): the item at index, whose key is key, composed with its
     * saved state kept in holder while it is off screen.
     */
    public static void i(ItemSource source, ListSource holder, int index, Object key, Composer composer, int changed) {
        source.content(index, key, composer, 0);
    }

    /** The mod log (a channel's moderation actions): one line per loaded entry, its text and note. */
    public static void render(ModLogView source, UiComposer composer, int changed) {
        Layouts.start(composer, ModifierCompanion.INSTANCE, ColumnMeasurePolicy.DEFAULT);
        for (ModLogEntry entry : source.entries().getValue()) {
            String line = entry.note == null ? entry.text : entry.text + " \u00b7 " + entry.note;
            ComposablesKt.BasicText(line, AppTheme.textStyle(13.5F, 400), entry.isDeleted ? AppTheme.hintColor : AppTheme.contentColor, null,
                    0.0F, 0, composer, 0, 24);
        }
        Layouts.end(composer);
    }

    /** The mod log under the name its restart block calls. */
    public static void showModLog(ModLogView source, tc1 composer, int changed) {
        render(source, (UiComposer) composer, changed);
    }

    /** iterator { block }: the values the block yields, produced as they are asked for. */
    public static java.util.Iterator iteratorOf(kotlin.jvm.functions.Function2 block) {
        return kotlin.sequences.SequencesKt.iterator(block);
    }

    /**
     * The 2-D focus search from a rectangle (the focused item's bounds) among root's focus children
     * (FocusCheckAction). The node tree keeps no placement, so the children count as lying past the
     * rectangle in tree order: Right and Down (4, 6) try them front to back, Left and Up (3, 5) back
     * to front; other directions are not two-dimensional and find nothing.
     */
    public static boolean searchRect(int direction, SearchFilter onFound, FocusNode root, Rect2 focusedRect) {
        switch (direction) {
            case 4:
            case 6:
                return UiUtilsKt.searchChildrenForFocusForward(root, onFound);
            case 3:
            case 5:
                return UiUtilsKt.searchChildrenForFocus(root, onFound);
            default:
                Log2.warn("searchRect: direction " + direction + " is not two-dimensional");
                return false;
        }
    }
}
