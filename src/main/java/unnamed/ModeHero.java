package unnamed;

/** The live list as the best channel large (the hero), then a list of the others. */
public final class ModeHero extends ListMode {
    public static final ModeHero INSTANCE = new ModeHero();

    private ModeHero() {
    }
}
