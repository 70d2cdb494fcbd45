// Stand-in for androidx.recyclerview's AdapterDataObservable: the lists an adapter is set on, told
// when its whole data set changed.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class AdapterObservable {
    public final ArrayList<RecyclerView> observers = new ArrayList<>();

    /** notifyDataSetChanged: each list lays its items out anew. */
    public void notifyChanged() {
        for (int i = observers.size() - 1; i >= 0; i--) {
            RecyclerView rv = observers.get(i);
            rv.dataSetChangedAfterLayout = true;
            rv.requestLayout();
        }
    }
}
