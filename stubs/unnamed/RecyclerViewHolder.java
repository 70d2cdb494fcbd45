// Stand-in for the renamed RecyclerView.ViewHolder of androidx.recyclerview as its list sees it: knows its list.
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHolder extends ItemViewHolder {
    public RecyclerView ownerRecyclerView;

    public RecyclerViewHolder(View itemView) {
        super(itemView);
        // The item view leads back to this holder.
        RecyclerView.holders.put(itemView, this);
    }
}
