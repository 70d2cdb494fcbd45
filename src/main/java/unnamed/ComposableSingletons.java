package unnamed;

/** The live list's items that capture nothing: the watch report (featureItem) and the gap between sections (gapItem). */
public final class ComposableSingletons {
    /** The channels watched most (WatchHabitTracker's totals), up to five, one a line. */
    public static final ComposableLambdaImpl featureItem = new ComposableLambdaImpl(-1, false,
            (kotlin.jvm.functions.Function3) (scope, composer, changed) -> {
                ChannelListViewModel lists = (ChannelListViewModel) ChannelListViewModel.INSTANCE.getValue();
                java.util.List<String> logins = lists.frequentLogins();
                for (int i = 0; i < logins.size() && i < 5; i++) {
                    ListTexts.line(logins.get(i), 14f, 400, composer);
                }
                return kotlin.Unit.INSTANCE;
            });

    /** A 16 dp space between the lead items and the rest. */
    public static final ComposableLambdaImpl gapItem = new ComposableLambdaImpl(-2, false,
            (kotlin.jvm.functions.Function3) (scope, composer, changed) -> {
                tr.j(iy3.e(ModifierCompanion.INSTANCE, 16.0F), (tc1) composer, 0);
                return kotlin.Unit.INSTANCE;
            });

    private ComposableSingletons() {
    }
}
