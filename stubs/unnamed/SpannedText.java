// Stand-in for styled text being built: hands spans on to its Spannable.
package unnamed;

import android.text.Spannable;

public final class SpannedText {
    public final Spannable spannable;

    public SpannedText(Spannable spannable) {
        this.spannable = spannable;
    }

    public void setSpan(Object span, int start, int end, int flags) {
        spannable.setSpan(span, start, end, flags);
    }

    @Override
    public String toString() {
        return spannable.toString();
    }
}
