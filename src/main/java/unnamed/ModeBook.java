package unnamed;

/** The live list as a preview of the best channel above the others. */
public final class ModeBook extends ListMode {
}
