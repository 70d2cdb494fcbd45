package unnamed;

/** How the live list lays out its channels: grouped cards (ModeGrouped), a preview (ModeBook) or a hero with a list (ModeHero). */
public abstract class ListMode {
}
