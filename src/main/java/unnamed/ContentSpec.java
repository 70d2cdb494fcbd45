package unnamed;

/** The content a controller shows in its host view; the controller keeps it as given. */
public final class ContentSpec {
}
