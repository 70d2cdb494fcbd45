package unnamed;

/**
 * A channel's stream times as the playback tracker keeps them: when its stream info was last asked
 * for (ms) and when its stream started (s, null while unknown). A pair, so it is an HttpResponse.
 */
public final class TimestampPair extends HttpResponse {
    public final Object fetchedAt;
    public final Object streamedAt;

    public TimestampPair(Object fetchedAt, Object streamedAt) {
        super(fetchedAt, streamedAt);
        this.fetchedAt = fetchedAt;
        this.streamedAt = streamedAt;
    }
}
