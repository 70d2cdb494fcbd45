package unnamed;

/** The localizer under the name some files call it by. */
public final class ve extends Strings {
}
