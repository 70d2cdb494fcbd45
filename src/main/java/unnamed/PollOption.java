package unnamed;

/** One choice of a poll with its vote total. */
public final class PollOption {
    public final int votes;
    public final String id;
    public final String title;

    public PollOption(int votes, String id, String title) {
        this.votes = votes;
        this.id = id;
        this.title = title;
    }
}
