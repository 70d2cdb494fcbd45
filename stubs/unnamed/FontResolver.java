// Stand-in for the Compose text toolkit's font-family resolver: turns a request into a platform typeface held in snapshot state.
package unnamed;

import android.graphics.Typeface;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public final class FontResolver {
    /** The default family at the request's weight, italic when its style is 1. */
    public State<Object> resolve(FontRequest request) {
        int weight = request.weight != null ? request.weight.weight : 400;
        Typeface typeface = Typeface.create(Typeface.DEFAULT, weight, request.style == 1);
        return SnapshotStateKt.mutableStateOf(typeface, SnapshotStateKt.structuralEqualityPolicy());
    }
}
