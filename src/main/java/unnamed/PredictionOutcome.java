package unnamed;

/** One outcome of a prediction with the points and viewers put on it so far. */
public final class PredictionOutcome {
    public final int totalPoints;
    public final int totalUsers;
    public final String id;
    public final String title;

    public PredictionOutcome(int totalPoints, int totalUsers, String id, String title) {
        this.totalPoints = totalPoints;
        this.totalUsers = totalUsers;
        this.id = id;
        this.title = title;
    }
}
