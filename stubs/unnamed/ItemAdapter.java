// Stand-in for androidx.recyclerview's RecyclerView.Adapter under its readable name: the list's
// item count, its views made and bound by position; vf3's a() is the item count.
package unnamed;

import android.view.ViewGroup;

public abstract class ItemAdapter extends vf3 {
    public abstract int getItemCount();

    public abstract void onBindViewHolder(RecyclerViewHolder holder, int position);

    public abstract RecyclerViewHolder onCreateViewHolder(ViewGroup parent);

    @Override
    public final int a() {
        return getItemCount();
    }

    /** vf3's bind: the holders of these adapters are the list's own. */
    @Override
    public final void b(ItemViewHolder holder, int position) {
        onBindViewHolder((RecyclerViewHolder) holder, position);
    }
}
