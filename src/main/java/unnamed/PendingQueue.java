package unnamed;

import java.util.ArrayDeque;

/**
 * Work MirrorController holds back until the mirror state is known.
 */
public final class PendingQueue extends ArrayDeque<Object> {
}
