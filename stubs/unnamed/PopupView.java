// Stand-in for the Compose UI toolkit's PopupLayout: the view a popup is composed in, added to the
// window manager over its owner; it keeps the popup's parameters (no composition runs in it here).
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

public final class PopupView extends FrameLayout {
    public final WindowManager windowManager;
    public final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
    public ContentLambda2 onDismissRequest;
    public PopupOptions properties;
    public String testTag;
    public boolean disposed;

    public PopupView(Context context, WindowManager windowManager) {
        super(context);
        this.windowManager = windowManager;
    }

    /** Takes the popup's current dismiss handler, properties, test tag and layout direction. */
    public final void updateParameters(ContentLambda2 onDismissRequest, PopupOptions properties, String testTag, LayoutDirection layoutDirection) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.testTag = testTag;
        setLayoutDirection(layoutDirection == LayoutDirection.Rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
    }

    /** Ends the popup's content: its views go and its dismiss handler is dropped. */
    public final void dispose() {
        this.disposed = true;
        this.onDismissRequest = null;
        removeAllViews();
    }
}
