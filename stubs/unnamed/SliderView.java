// Stand-in for a renamed slider view: the value it shows under its thumb (the part already passed),
// a fraction from 0 to 1.
package unnamed;

import android.content.Context;
import android.view.View;

public final class SliderView extends View {
    public Float under = 0.0f;

    public void setUnder(Float under) {
        this.under = under;
    }

    public SliderView(Context context) {
        super(context);
    }
}
