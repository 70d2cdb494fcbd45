// Stand-in for Compose helpers under a renamed holder: the composer's compound key hash and
// AnimatedVisibility (without a frame clock, content shows or hides at once).
package unnamed;

public final class ComposeSupport {
    private ComposeSupport() {
    }

    /** A builder holding the five parts in order, for the caller to append more. */
    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        StringBuilder builder = new StringBuilder();
        builder.append(a).append(b).append(c).append(d).append(e);
        return builder;
    }

    /** Updater.set(hash, SetCompositeKeyHash): the hash goes to the node when it is new or changed. */
    public static void applyKeyHash(int hash, UiComposer composer, NodeSetter setter, UiComposer sameComposer) {
        o51.p(hash, composer, setter, sameComposer);
    }

    /** Closes three groups in order, each a node (true) or a plain group (false). */
    public static void endGroups(UiComposer composer, boolean first, boolean second, boolean third) {
        composer.r(first);
        composer.r(second);
        composer.r(third);
    }

    /** currentCompositeKeyHash: the key of the caller's place in the composition. */
    public static long compoundKeyHash(UiComposer composer) {
        return composer.compoundKeyHash;
    }

    /**
     * AnimatedVisibility(visible, modifier, enter, exit, label, content): content in a box while
     * visible. The stand-in runs no transition, so the content gets no transition scope (null).
     */
    public static void animatedVisibility(boolean visible, Modifier modifier, Object enter, Object exit, String label,
            ta0 content, UiComposer composer, int changed) {
        composer.startReplaceGroup(visible ? 1 : 0);
        if (visible) {
            Layouts.start(composer, modifier == null ? ModifierCompanion.INSTANCE : modifier, BoxLayouts.measurePolicy(BiasAlignment.TOP_START, false));
            content.d(null, composer, Integer.valueOf(0));
            Layouts.end(composer);
        }
        composer.endReplaceGroup();
    }

    /** rememberComposableLambda(key, block) under the name the sheets call. */
    public static RememberedLambda rememberLambda(int key, Object block, ComposeContext composer) {
        return RuntimeSupport.rememberLambda(key, block, (UiComposer) composer);
    }

    /** WindowInsetsHolder.current(): the insets holder of the view the composition runs in. */
    public static WindowInsetsHolder currentHost(ComposeContext composer) {
        android.view.View view = (android.view.View) composer.consume(CompositionLocals.localView);
        // One holder per view, kept as long as the view is (the cache is weak).
        synchronized (WindowInsetsHolder.cache) {
            Object holder = WindowInsetsHolder.cache.get(view);
            if (holder == null) {
                holder = new WindowInsetsHolder(view);
                WindowInsetsHolder.cache.put(view, holder);
            }
            return (WindowInsetsHolder) holder;
        }
    }

    /** LazySaveableStateHolderProvider(content): content gets the composition's item state holder, made once. */
    public static void wrapContent(RememberedLambda content, ComposeContext composer, int changed) {
        Object holder = composer.rememberedValue();
        if (holder == ComposerSentinels.EMPTY) {
            holder = new ListSource();
            composer.updateRememberedValue(holder);
        }
        content.invoke(holder, composer, Integer.valueOf(0));
    }

    /** Animatable(initialValue): a float animatable (its visibility threshold is 0.01, as for Float). */
    public static ClickHandler animatableOf(float initialValue) {
        return new ClickHandler(initialValue, null, 0.01F);
    }

    /** Modifier.nestedScroll(connection, dispatcher): the node takes part in its children's scrolls. */
    public static UiModifier withNestedScroll(Modifier modifier, NestedScrollDelegate connection, Object dispatcher) {
        return modifier.then(new NestedScrollElement(connection, dispatcher));
    }
}
