package unnamed;

import java.util.List;

/** The prediction shown for a channel: its outcomes, status and, while open, when betting ends. */
public final class PredictionState {
    public final String id;
    public final String title;
    public final ThreadStatus status;
    public final List<PredictionOutcome> outcomes;
    public final Long endsAt;
    // Set once the prediction is resolved.
    public final String winningOutcomeId;

    public PredictionState(String id, String title, ThreadStatus status, List<PredictionOutcome> outcomes, Long endsAt, String winningOutcomeId) {
        this.id = id;
        this.title = title;
        this.status = status;
        this.outcomes = outcomes;
        this.endsAt = endsAt;
        this.winningOutcomeId = winningOutcomeId;
    }
}
