// Stand-in for androidx.appcompat's SearchView under its renamed members: a search plate holding the query field,
// with the view the suggestion dropdown hangs from.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

public class SearchView extends LinearLayout {
    // The query field, whose dropdown lists the suggestions.
    public final AutoCompleteTextView B;
    // The plate around the query field.
    public final LinearLayout D;
    // The view the dropdown is anchored to and sized after.
    public final View J;
    // Iconified by default: suggestion rows then leave room for an icon.
    public boolean b0 = true;

    public SearchView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        this.D = new LinearLayout(context);
        this.B = new AutoCompleteTextView(context);
        this.J = new View(context);
        this.D.addView(this.B, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        addView(this.D, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        addView(this.J, new LinearLayout.LayoutParams(0, 0));
        this.J.setId(View.generateViewId());
        this.B.setDropDownAnchor(this.J.getId());
    }
}
