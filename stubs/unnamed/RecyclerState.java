// Stand-in for the renamed RecyclerView.State of androidx.recyclerview: what the last layout saw.
package unnamed;

public final class RecyclerState {
    public int itemCount;

    public int itemCount() {
        return itemCount;
    }
}
