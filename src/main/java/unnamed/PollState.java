package unnamed;

import java.util.List;

/** The poll shown for a channel; ended is set once it is closed, and it keeps its final tallies. */
public final class PollState {
    public final String id;
    public final String title;
    public final List<PollOption> options;
    // Milliseconds at which voting ends, when known.
    public final Long endsAt;
    public final Double durationSeconds;
    public final boolean ended;

    public PollState(String id, String title, List<PollOption> options, Long endsAt, Double durationSeconds, boolean ended) {
        this.id = id;
        this.title = title;
        this.options = options;
        this.endsAt = endsAt;
        this.durationSeconds = durationSeconds;
        this.ended = ended;
    }
}
