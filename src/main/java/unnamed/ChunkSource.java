package unnamed;

public abstract class ChunkSource {

    public abstract boolean accepts(SourceMessage message);

    public abstract Continuation[] getChunks(SourceMessage message);
}
