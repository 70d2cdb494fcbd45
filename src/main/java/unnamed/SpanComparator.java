package unnamed;

import android.text.Spanned;
import java.util.Comparator;

/** Orders spans by where they start in their text, so links are taken in reading order. */
public final class SpanComparator implements Comparator<Object> {
    public final Spanned text;
    public final byte kind;

    public SpanComparator(Spanned text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(text.getSpanStart(first), text.getSpanStart(second));
    }
}
