/*
 * An EditText that shows known emote words as EmojiSpans, keeps the caret and selection from
 * landing inside an emote, and reports the current word, its height and paste events through
 * callbacks. onSelectionChanged is the main driver: it snaps the selection, then calls
 * updateEmotes, which rebuilds spans and calls updateHeight, and then notifyWordChanged. The
 * updatingText flag is set around programmatic text and selection changes, so onSelectionChanged
 * returns early and does not recurse. setPlain must be used to load text so that spans, the word
 * callback and the height are refreshed together.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Canvas;
import android.text.Editable;
import android.text.Layout;
import android.text.Spanned;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class EmoteEditText extends EditText {
    public EmoteLookup emotes;
    public ContentLambda2 onSubmit;
    public Callback onChange;
    public Callback onWord;
    public Callback onHeight;
    public int emotesVersion;

    // whether programmatic edits are being run
    public boolean updatingText = false;

    /**
     * Holds the last height sent to onHeight. Because it starts at 0, the first computed height,
     * which is at least 38, is always reported.
     */
    public float lastHeight = 0;

    public EmoteEditText(Context context) {
        super(context);
    }

    /**
     * Replaces the selection with word and pads it with a space on each side that does not already
     * touch whitespace. For example, with "hi|there" and word Kappa, the result is "hi Kappa
     * there". At the very start no leading space is added, because before defaults to a space. At
     * the very end a trailing space is always added, because after is null.
     */
    public final void insertWord(String word) {
        String text = getText().toString();
        int start = Preconditions2.coerceIn(getSelectionStart(), 0, text.length());
        int end = Preconditions2.coerceIn(getSelectionEnd(), 0, text.length());
        // Swaps start and end when the selection was made backwards: end^start is computed with
        // the old end before end is assigned start, so start receives the old end.
        if (start > end) {
            start = end ^ start ^ (end = start);
        }

        Character before = start > 0 ? text.charAt(start - 1) : ' ';
        Character after = end < text.length() ? text.charAt(end) : null;

        boolean ok1 = kotlin.text.CharsKt.isWhitespace(before);
        boolean ok2 = after != null && kotlin.text.CharsKt.isWhitespace(after);
        String toInsert = MathUtils.concat(ok1 ? "" : " ", word, ok2 ? "" : " ");
        getText().replace(start, end, toInsert);
    }

    /**
     * Finds every whitespace-separated word that EmoteLookup recognises and makes the set of
     * EmojiSpans match those words. Spans are rewritten only when their ranges or emote ids
     * actually differ. If emotes is null, no spans are wanted, so any existing span is removed.
     */
    public final void updateEmotes() {
        Editable span = getText();
        if (span == null) {
            return;
        }

        final int compStart = BaseInputConnection.getComposingSpanStart(span);
        final int compEnd = BaseInputConnection.getComposingSpanEnd(span);

        int length = span.length();

        // Uses -10 for a non-collapsed selection, so the caret-in-word test below can never match.
        int cursorPos =
                getSelectionStart() == getSelectionEnd() ? getSelectionStart() : -10;
        HashMap<IntRange, Emote> wantedSpans = new HashMap<>();

        // word extraction
        EmoteLookup emotes = this.emotes;
        EmojiSpan[] spans = span.getSpans(0, length, EmojiSpan.class);
        int capacity = e92.N(spans.length);
        // Existing spans are keyed by range, built with the same rangeOf call used for wanted
        // words, so identical positions compare equal in the diff.
        LinkedHashMap spanMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);

        for (EmojiSpan s : spans) {
            spanMap.put(
                    Preconditions2.rangeOf(span.getSpanStart(s), span.getSpanEnd(s)), s);
        }

        if (emotes != null) {
            int start = 0;
            for (int i = 0; i < length; i++) {
                char ch = span.charAt(i);
                if (kotlin.text.CharsKt.isWhitespace(ch)) {
                    start = i + 1;
                    continue;
                }
                // A word ends at i only when the next character is whitespace or i is the last
                // index. For example, "hi Kappa" yields "hi" at 0..2 and "Kappa" at 3..8.
                if (i + 1 < length) {
                    char next = span.charAt(i + 1);
                    if (!kotlin.text.CharsKt.isWhitespace(next)) {
                        continue;
                    }
                }

                int end = i + 1;
                IntRange range = Preconditions2.rangeOf(start, end);
                // Skips words that overlap the IME composing region, so text still being composed
                // is never turned into a span.
                boolean composing =
                        compStart >= 0 && compStart < end && compEnd > start;

                String word = span.subSequence(start, end).toString();

                Emote em = emotes.find(word);
                if (em != null && !composing) {
                    EmojiSpan existing = (EmojiSpan) spanMap.get(range);
                    String existingText = existing != null ? existing.key : null;

                    // A word touching the caret is left as plain text while it is being typed. It
                    // keeps its span only if that span already exists with the same key.
                    if (!Intrinsics.areEqual(existingText, word) && cursorPos >= start && cursorPos <= end) {
                        continue;
                    }
                    wantedSpans.put(range, em);
                }
            }
        }

        // diff it, compare the wanted spans to the existing ones
        boolean isSame = spanMap.keySet().equals(wantedSpans.keySet());

        if (isSame) {
            for (Map.Entry<IntRange, EmojiSpan> e : (Set<Map.Entry<IntRange, EmojiSpan>>) spanMap.entrySet()) {
                EmojiSpan oEm = e.getValue();
                Emote em = wantedSpans.get(e.getKey());
                String want = em != null ? em.id : null;
                String have = oEm.spec.id;
                if (!Intrinsics.areEqual(want, have)) {
                    isSame = false;
                    break;
                }
            }
        }
        if (isSame) {
            return;
        }

        // Removes every old span and adds every wanted span while the re-entrancy guard is set, so
        // selection callbacks caused by these edits do nothing.
        updatingText = true;
        for (EmojiSpan s : (Collection<EmojiSpan>) spanMap.values()) {
            span.removeSpan(s);
        }

        for (Map.Entry<IntRange, Emote> e : (Set<Map.Entry<IntRange, Emote>>) wantedSpans.entrySet()) {
            final int spanStart = e.getKey().first;
            // IntRange.last is inclusive; the span end is exclusive.
            final int spanEnd = e.getKey().last + 1;
            Emote em = e.getValue();
            span.setSpan(
                    new EmojiSpan(em, span.subSequence(spanStart, spanEnd).toString()), spanStart, spanEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        updatingText = false;
        updateHeight();
    }

    /**
     * Reports 14 plus 24 per line, with the line count clamped to 1..5. One line gives 38, three
     * lines give 86, and seven lines are capped at 134. The callback fires only when the value
     * changes.
     */
    public final void updateHeight() {
        Layout l = getLayout();
        if (l == null) {
            return;
        }
        final float H = 14.0f;
        final float delta = 24.0f;

        int lines = l.getLineCount();
        float cHeight = H + delta * Preconditions2.coerceIn(lines, 1, 5);
        if (cHeight == lastHeight) return;

        lastHeight = cHeight;
        if (onHeight != null) {
            onHeight.invoke(cHeight);
        }
    }

    /**
     * Sends the word ending at the caret to onWord, or null when there is none.
     */
    public final void notifyWordChanged() {
        IntRange word = currentWordRange();
        if (onWord != null) {
            String text =
                    word != null
                            ? getText()
                            .subSequence(word.first, word.last + 1)
                            .toString()
                            : null;
            onWord.invoke(text);
        }
    }

    /**
     * When a collapsed caret sits directly after an emote span, selects the whole span and returns
     * true. In every other case it returns false and leaves the selection unchanged.
     */
    public final boolean selectEmoteBeforeCursor() {
        int cursor = getSelectionStart();
        if (cursor != getSelectionEnd() || cursor <= 0) {
            return false;
        }
        IntRange emote = spanRangeAt(cursor - 1);
        if (emote != null && emote.last + 1 == cursor) {
            setSelection(emote.first, emote.last + 1);
            return true;
        }
        return false;
    }

    /**
     * Returns the run of non-whitespace characters that ends exactly at a collapsed caret. The
     * caret must be at the end of the text or before whitespace. For example, "hi Kap|" gives
     * 3..6. It returns null for a selection, for a caret in the middle of a word, or for a caret
     * after whitespace.
     */
    public final IntRange currentWordRange() {
        CharSequence text = getText();
        if (text == null) {
            return null;
        }
        int cursor = getSelectionStart();
        if (cursor != getSelectionEnd() || cursor < 0) {
            return null;
        }
        if (cursor < text.length() && !kotlin.text.CharsKt.isWhitespace(text.charAt(cursor))) {
            return null;
        }

        int start = cursor;
        while (start > 0 && !kotlin.text.CharsKt.isWhitespace(text.charAt(start - 1))) start -= 1;
        if (start >= cursor) return null;
        return Preconditions2.rangeOf(start, cursor);
    }

    /**
     * Returns the range of the first EmojiSpan that covers the character at index, or null when
     * the index is out of bounds or no span covers it.
     */
    public final IntRange spanRangeAt(int index) {
        Editable span = getText();
        if (span == null) return null;
        if (index < 0 || index >= span.length()) return null;
        EmojiSpan[] spans = span.getSpans(index, index + 1, EmojiSpan.class);
        EmojiSpan emote = spans.length == 0 ? null : spans[0];
        if (emote == null) return null;
        return Preconditions2.rangeOf(
                span.getSpanStart(emote), span.getSpanEnd(emote));
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateHeight();
    }

    @Override
    public final InputConnection onCreateInputConnection(EditorInfo outAttr) {
        InputConnection baseConn = super.onCreateInputConnection(outAttr);
        if (baseConn == null) {
            return null;
        }
        // Clears the no-enter-action flag so the keyboard shows its editor action key. The
        // connection is then wrapped so backspace handling can consult this view.
        outAttr.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        return new BackspaceInputConnection(baseConn, this);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The static flag is reset before drawing, and spans set it during super.onDraw. If any
        // span drew, another frame is scheduled in 33 ms, which keeps redrawing at about 30 frames
        // per second.
        EmojiSpan.drewDrawable = false;
        super.onDraw(canvas);
        if (EmojiSpan.drewDrawable) {
            postInvalidateDelayed(33);
        }
    }

    /**
     * Holds the selection start from the previous callback. It is used to tell which side the
     * caret approached an emote from.
     */
    public int lastCursorPos2 = 0;

    @Override
    public final void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (updatingText) {
            return;
        }
        Editable span = getText();
        if (span == null) {
            return;
        }

        // Reads the live selection again, because the arguments may be stale after nested changes.
        selStart = getSelectionStart();
        selEnd = getSelectionEnd();
        if (selStart >= 0) {
            int nSelStart = selStart, nSelEnd = selEnd;

            if (selStart == selEnd) {
                IntRange range = spanRangeAt(selStart);
                // A caret strictly inside an emote is moved to one edge. With an emote at 3..7 and
                // the previous caret at 8, a move to 5 snaps to 3. With the previous caret at 2,
                // it snaps to 8. When the previous caret lies inside the range, the half the caret
                // falls in decides the edge.
                if (range != null && selStart > range.first && selStart <= range.last) {
                    int opStart = lastCursorPos2;
                    boolean isLeft =
                            opStart > range.first
                                    && (opStart > range.last
                                    || selStart - range.first << 1 < range.last + 1 - range.first);
                    int goto1 = isLeft ? range.first : range.last + 1;
                    nSelStart = goto1;
                    nSelEnd = goto1;
                }
            } else {
                // A ranged selection is widened so that any emote it partly covers, at either end,
                // is included whole.
                IntRange range = spanRangeAt(selStart);
                if (range != null && selStart > range.first) {
                    nSelStart = range.first;
                }
                if (selEnd > 0) {
                    IntRange endRange = spanRangeAt(selEnd - 1);
                    if (endRange != null && selEnd < endRange.last + 1) {
                        nSelEnd = endRange.last + 1;
                    }
                }
            }
            if (nSelStart != getSelectionStart() || nSelEnd != getSelectionEnd()) {
                updatingText = true;
                setSelection(nSelStart, nSelEnd);
                updatingText = false;
            }
            lastCursorPos2 = nSelStart;
        }

        updateEmotes();
        notifyWordChanged();
    }

    @Override
    public final boolean onTextContextMenuItem(int id) {
        // Pastes only the first clipboard item as text, with newlines turned into spaces, over the
        // current selection. It returns true even when nothing is pasted, so the default paste
        // never runs.
        if (id == android.R.id.paste || id == android.R.id.pasteAsPlainText) {

            // prevent multiline pastes in EditText

            ClipboardManager manager =
                    (ClipboardManager)
                            getContext().getSystemService(ClipboardManager.class);
            if (manager == null) return true;
            ClipData data = manager.getPrimaryClip();
            if (data == null) return true;
            ClipData.Item item = data.getItemCount() > 0 ? data.getItemAt(0) : null;
            if (item == null) return true;
            CharSequence text = item.coerceToText(getContext());
            if (text == null) {
                return true;
            }
            String str = text.toString();
            if (str == null) {
                return true;
            }

            int start = Math.min(getSelectionStart(), getSelectionEnd());
            int end = Math.max(getSelectionStart(), getSelectionEnd());

            if (start < 0) {
                start = 0;
            }
            if (end < 0) {
                end = 0;
            }

            getText().replace(start, end, StringChecks.replace(str, "\n", " "));

            return true;
        }
        return super.onTextContextMenuItem(id);
    }

    public EmoteLookup getEmotes() {
        return this.emotes;
    }

    public void setEmotes(EmoteLookup t) {
        this.emotes = t;
    }

    public int getEmotesVersion() {
        return this.emotesVersion;
    }

    public void setEmotesVersion(int t) {
        this.emotesVersion = t;
    }

    public ContentLambda2 getOnSubmit() {
        return this.onSubmit;
    }

    public void setOnSubmit(ContentLambda2 t) {
        this.onSubmit = t;
    }

    public Callback getOnChange() {
        return this.onChange;
    }

    public void setOnChange(Callback t) {
        this.onChange = t;
    }

    public Callback getOnWord() {
        return this.onWord;
    }

    public void setOnWord(Callback t) {
        this.onWord = t;
    }

    public Callback getOnHeight() {
        return this.onHeight;
    }

    public void setOnHeight(Callback t) {
        this.onHeight = t;
    }

    /**
     * text.getClass() throws on null before any state changes. The caret is then placed at the end
     * under the guard, and the emotes, word callback and height are refreshed in that order.
     */
    public void setPlain(String text) {
        text.getClass();
        updatingText = true;
        setText(text);
        setSelection(getText().length());
        updatingText = false;
        lastCursorPos2 = getSelectionStart();
        updateEmotes();
        notifyWordChanged();
        updateHeight();
    }

    // The index of an emote waiting to be put in; -1 while none is.
    public int pendingIndex = -1;
}
