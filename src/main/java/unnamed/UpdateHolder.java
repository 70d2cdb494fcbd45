package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the one running job of a repeating task, so a new start takes over from the last one.
 */
public final class UpdateHolder {
    public final AtomicReference jobRef = new AtomicReference();
    // The running job's indicator level: 1 on, 0 off; a snapshot state so that readers recompose.
    public final MutableFloatState indicator = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
    // Whether the indicator blinks every 500 ms while the job runs, or stays on.
    public boolean blinks;
}
