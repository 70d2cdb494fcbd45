// Stand-in for the renamed RecyclerView.Adapter of androidx.recyclerview: a() is the item count,
// b(holder, position) binds the item at position into its holder, onCreateViewHolder makes one.
package unnamed;

public abstract class vf3 {
    // Tells the lists showing this adapter that its items changed.
    public final AdapterObservable observable = new AdapterObservable();

    public abstract int a();

    public abstract void b(ItemViewHolder holder, int position);

    /** onCreateViewHolder: a new holder with the item view the list shows a position in. */
    public abstract ItemViewHolder onCreateViewHolder(android.view.ViewGroup parent);

    /** getItemCount under its own name. */
    public int getItemCount() {
        return a();
    }
}
