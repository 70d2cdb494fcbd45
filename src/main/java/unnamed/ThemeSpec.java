package unnamed;

/** The theme a controller shows its content with; the controller keeps it as given. */
public final class ThemeSpec {
}
