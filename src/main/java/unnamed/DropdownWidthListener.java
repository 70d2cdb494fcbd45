/*
 * Resizes and shifts the search suggestion dropdown after each layout change so that it lines up
 * with the anchor view. It accounts for the popup background's padding, the text field's left
 * padding, right-to-left layout, and the space taken by item icons.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SearchView;

import com.jalnonex.plus.R;

import java.lang.reflect.Field;

public final class DropdownWidthListener implements View.OnLayoutChangeListener {
    public final SearchView searchView;

    public DropdownWidthListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        SearchView searchView = this.searchView;
        AutoCompleteTextView dropDownView = searchView.B;
        View anchorView = searchView.J;
        int width = anchorView.getWidth();
        int rtl = 1;
        // Does nothing until the anchor is wider than 1 pixel, which skips passes made before it
        // has been measured.
        if (width > 1) {
            Resources resources = searchView.getContext().getResources();
            int paddingLeft = searchView.D.getPaddingLeft();
            Rect rect = new Rect();
            int fp4Value = fp4.a;
            Field mo4Field = mo4.a;
            int layoutDirection = searchView.getLayoutDirection();
            int iconSpace = 0;
            // A layout direction of 1 is View.LAYOUT_DIRECTION_RTL; any other value is treated as
            // left-to-right.
            if (layoutDirection != 1) {
                rtl = 0;
            }
            // When searchView.b0 is set, the icon width plus its text padding is reserved on the
            // left.
            if (searchView.b0) {
                int iconWidth = resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_icon_width);
                iconSpace = resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_text_padding_left) + iconWidth;
            }
            dropDownView.getDropDownBackground().getPadding(rect);
            int backgroundLeft = rect.left;
            // Worked example, left-to-right: background left padding 8, right padding 8, field
            // padding 16, no icon space, anchor 300. The offset is 16 - (8 + 0) = 8 and the width
            // is 300 + 8 + 8 + 0 - 16 = 300. In right-to-left the offset is just -8.
            dropDownView.setDropDownHorizontalOffset(rtl != 0 ? -backgroundLeft : paddingLeft - (backgroundLeft + iconSpace));
            dropDownView.setDropDownWidth(anchorView.getWidth() + rect.left + rect.right + iconSpace - paddingLeft);
        }
    }
}
