package unnamed;

/** Which player shows the stream: the app's own HLS player or the web player. */
public enum SourceType {
    ours,
    web
}
