package unnamed;

/** The live list as the best channel's card, then the others as cards. */
public final class ModeGrouped extends ListMode {
}
