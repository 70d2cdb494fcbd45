// Stand-in for the renamed RecyclerView.Adapter of androidx.recyclerview: a() is the item count.
package unnamed;

public abstract class vf3 {
    public abstract int a();
}
