package unnamed;

import java.util.List;

/** What the mod log's view reads of its source: the entries loaded so far, as snapshot state. */
public interface ModLogView {
    MutableState<List<ModLogEntry>> entries();
}
