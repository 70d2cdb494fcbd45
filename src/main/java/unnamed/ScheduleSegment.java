package unnamed;

/** One slot of a channel's schedule: start and end (ms; no end when open), id, title, category. */
public final class ScheduleSegment {
    public final long startAt;
    public final Long endAt;
    public final String id;
    public final String title;
    public final String category;

    public ScheduleSegment(long startAt, Long endAt, String id, String title, String category) {
        this.startAt = startAt;
        this.endAt = endAt;
        this.id = id;
        this.title = title;
        this.category = category;
    }

}
