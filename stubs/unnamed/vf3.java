// Stand-in for the renamed RecyclerView.Adapter of androidx.recyclerview: a() is the item count;
// the lists it is set on are told of data changes through observable.
package unnamed;

public abstract class vf3 {
    public final AdapterObservable observable = new AdapterObservable();

    public abstract int a();

    /** getItemCount under its own name. */
    public final int getItemCount() {
        return a();
    }
}
