// Stand-in for Media3's DefaultDataSource: a provider with the app context that hands on to the network one.
package unnamed;

import android.content.Context;

public final class ContextProvider extends ValueProvider {
    public final Context context;
    public final ValueProvider network;

    public ContextProvider(Context context, ValueProvider network) {
        this.context = context.getApplicationContext();
        this.network = network;
    }

    @Override
    public Object get() {
        return network.get();
    }
}
