/*
 * Abstract source that says whether it accepts a SourceMessage and returns continuation chunks for
 * one.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ChunkSource {

    public abstract boolean accepts(SourceMessage message);

    public abstract Continuation[] getChunks(SourceMessage message);
}
