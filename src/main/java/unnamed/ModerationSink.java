package unnamed;

/** Where a moderation request's outcome goes: the user it was about and its error, null when it went through. */
public interface ModerationSink {
    void report(String userId, String error);
}
