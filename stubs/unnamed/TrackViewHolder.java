// Stand-in for Media3 UI's PlayerControlView.SubSettingViewHolder under its renamed name: one row of
// a settings list, its text and its check mark.
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.jalnonex.plus.R;

public final class TrackViewHolder extends RecyclerViewHolder {
    public final TextView textView;
    public final View checkView;

    public TrackViewHolder(View itemView) {
        super(itemView);
        this.textView = itemView.findViewById(R.id.exo_text);
        this.checkView = itemView.findViewById(R.id.exo_check);
    }
}
