// Stand-in for Media3's BundleListRetriever as a reader: fetches a list of bundles from the binder
// that serves it, a chunk a transaction, until the binder says the list has ended.
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class BinderLists {
    // Reply codes between the bundles of a chunk.
    public static final int REPLY_END_OF_LIST = 0;
    public static final int REPLY_CONTINUE = 1;
    public static final int REPLY_BREAK = 2;

    private BinderLists() {
    }

    public static List fromBinder(IBinder binder) {
        ArrayList<Bundle> list = new ArrayList<>();
        int index = 0;
        int replyCode = REPLY_CONTINUE;
        while (replyCode != REPLY_END_OF_LIST) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                // Asks for the bundles from index on; the binder answers as many as fit a transaction.
                data.writeInt(index);
                try {
                    binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                }
                while ((replyCode = reply.readInt()) == REPLY_CONTINUE) {
                    Bundle bundle = reply.readBundle(BinderLists.class.getClassLoader());
                    if (bundle == null) {
                        throw new NullPointerException();
                    }
                    list.add(bundle);
                    index++;
                }
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
        return list;
    }
}
