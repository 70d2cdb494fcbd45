// Stand-in for Media3's BundleListRetriever under its renamed name: a binder that carries a list of
// bundles (more than one transaction may hold) to the other side.
package unnamed;

import android.os.Binder;

import java.util.List;

public final class ParcelableItems extends Binder {
    public final List list;

    public ParcelableItems(List list) {
        this.list = list;
    }
}
