/*
 * Immutable holder that answers SessionSource queries straight from its constructor values, with
 * refresh doing nothing.
 */
package unnamed;

import java.util.Map;

public final class ParsedResponse implements SessionSource {

    public final int width;
    public final int height;
    public final Map headers;
    public final DispatchFunction2 body;

    public ParsedResponse(int width, int height, Map headers, DispatchFunction2 body) {
        this.width = width;
        this.height = height;
        this.headers = headers;
        this.body = body;
    }

    @Override
    public final Map getItems() {
        return this.headers;
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final int getVersion() {
        // Version is the height argument and the count returned below is width, following
        // constructor order width, height.
        return this.height;
    }

    @Override
    public final Callback getPrimaryCallback() {
        return this.body;
    }

    @Override
    public final int getCount() {
        return this.width;
    }
}
