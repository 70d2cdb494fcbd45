/*
 * Callback whose invoke runs one of four code paths chosen by kind: placing divider children into
 * a layout tree, opening a reply to a chat message, filling the emote picker list, or building the
 * channel list. The six Object fields hold the chosen path's captured values in fixed positions
 * and are cast to that path's types on every call, so whoever constructs it must pass them in the
 * order the matching case reads them. Kinds 0, 1 and 2 each have their own case, and every other
 * kind value runs the default case. The param argument is the layout tree, chat message or lazy
 * list scope that the case works on.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import java.util.ArrayList;
import java.util.List;

public final class DispatchLambda2 implements Callback {
    /**
     * Selects the invoke branch: 0, 1 and 2 pick their own cases, and any other byte value falls
     * through to the channel-list branch.
     */
    public final byte kind;
    /**
     * Captured values, typed per branch; for kind 1, for example, they are the chat room, the
     * coroutine scope and four state holders, in that order.
     */
    public final Object first, second, third, fourth, fifth, sixth;

    public DispatchLambda2(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object invoke(Object param) {
        // Every field is read once into a local, and each branch then casts only the ones it uses.
        byte kind = this.kind;
        // Unit is the normal result; only the unmatched-mode path at the end of the default branch
        // replaces it with null.
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        Object fourth = this.fourth;
        Object fifth = this.fifth;
        Object sixth = this.sixth;

        switch (kind) {
            case 0: {
                // dividerIdx advances together with i, so widths is read in step with dividers and
                // must hold at least dividers.length entries.
                int dividerIdx = 0;
                PlacedItem[] dividers = (PlacedItem[]) first;
                List widths = (List) second;
                LayoutScope direction = (MeasuringScope) third;
                IntHolder constraintsA = (IntHolder) fourth;
                IntHolder constraintsB = (IntHolder) fifth;
                GapSpacing spacing = (GapSpacing) sixth;
                Tree layout = (Tree) param;

                PlacedItem[] array = dividers;
                int len = array.length;
                for (int i = 0; i < len; ++i, ++dividerIdx) {
                    PlacedItem node = array[i];
                    node.getClass();
                    // Every divider is placed with the same layout direction, the two int values
                    // read from the holders at call time, and the same gap amount; only the node
                    // and its measurable change between iterations.
                    PlacementHelper.placeChild(layout, node, (ItemMeasurable) widths.get(dividerIdx), direction.getLayoutDirection(), constraintsA.value, constraintsB.value, spacing.amount);
                }

                return unit;
            }
            case 1: {
                ChatRoom vm = (ChatRoom) first;
                CoroutineScope scope = (CoroutineScope) second;
                tq2 manageState = (tq2) third;
                tq2 targetState = (tq2) fourth;
                tq2 loadingState = (tq2) fifth;
                tq2 flag = (tq2) sixth;
                ChatMessage entry = (ChatMessage) param;
                entry.getClass();

                vm.getClass();
                // buildReplyInfo decides whether the message gets a reply; a null result leaves
                // all four states untouched and launches nothing.
                ReplyInfo reply = ChatRoom.Companion.buildReplyInfo(entry);
                if (reply != null) {
                    // The reply info, the message itself and a false loading flag are all written
                    // synchronously, before the coroutine is launched.
                    manageState.setValue(reply);
                    targetState.setValue(entry);
                    loadingState.setValue(Boolean.FALSE);
                    CoroutineScope coroutineScope = scope;
                    // The delayed task receives only flag; the other three states are set directly
                    // above.
                    DelayedStateSetter task = new DelayedStateSetter(flag, null, (byte) 0);
                    CoroutineLauncher.launch(coroutineScope, null, task, 3);
                }

                return unit;
            }
            case 2: {
                EmotePickerViewModel vm = (EmotePickerViewModel) first;
                ArrayList source = (ArrayList) second;
                tq2 queryState = (tq2) third;
                CoroutineScope scope = (CoroutineScope) fourth;
                Callback onEmoteSelected = (Callback) fifth;
                tq2 visibleState = (tq2) sixth;
                LazyListScope scope2 = (LazyListScope) param;

                scope2.getClass();

                // Reads as: the query is empty and the view model is loading. In that case a
                // single placeholder item replaces the results. With a non-empty query, the
                // results are listed even while loading.
                if (!(!((String) queryState.getValue()).isEmpty()) && ((Boolean) vm.getLoadingState().getValue()).booleanValue()) {
                    LazyListScope.addItem(scope2, null, AppUtils2.smallTextStyle, 3);
                } else {
                    int itemCount = source.size();
                    // Both ItemLookup instances wrap the same source list and are passed as the
                    // per-index lookups to addItems, which adds one item for each element.
                    ItemLookup groupKey = new ItemLookup(source, (byte) 1);
                    ItemLookup itemKey = new ItemLookup(source, (byte) 2);
                    // The row content gets the list together with all remaining captured values:
                    // query, view model, scope, selection callback and visibility state.
                    EmoteResultsLambda lambda = new EmoteResultsLambda(source, queryState, vm, scope, onEmoteSelected, visibleState);
                    ComposableLambdaImpl content = new ComposableLambdaImpl(-1308931858, true, lambda);

                    scope2.addItems(itemCount, groupKey, itemKey, content);
                }

                // This item is added on both paths, so the list always ends with it.
                LazyListScope.addItem(scope2, null, AppUtils2.mediumTextStyle, 3);
                return unit;
            }
            default: {
                // Builds the list in a fixed order: an optional update card, an optional feature
                // item, an optional tab row, the keyed header, and then the body for the current
                // mode.
                ChatterListViewModel vm = (ChatterListViewModel) first;
                ArrayList followed = (ArrayList) second;
                ListMode mode = (ListMode) third;
                Dimension screenSize = (Dimension) fourth;
                BlockListManager ignoreList = (BlockListManager) fifth;
                CoroutineScope scope = (CoroutineScope) sixth;
                LazyListScope scope3 = (LazyListScope) param;

                scope3.getClass();

                List mirrors = UpdateInstaller.mirrorUrls;
                // The update card appears only while the installer's update state holds a non-null
                // version.
                if (((UpdateVersion) UpdateInstaller.updateState.getValue()) != null) {
                    SwitchLambda updateCard = new SwitchLambda(screenSize, (byte) 4);
                    ComposableLambdaImpl updateContent = new ComposableLambdaImpl(-1188336803, true, updateCard);
                    LazyListScope.addItem(scope3, null, updateContent, 3);
                }

                if (FeatureFlags.isEnabled()) {
                    LazyListScope.addItem(scope3, null, ComposableSingletons.featureItem, 3);
                }

                // When isTruncated is false, the tab row is added, the second string of each pair
                // below is used, and showCount becomes true.
                if (!vm.isTruncated()) {
                    ComposeContentLambda tabLambda = new ComposeContentLambda(mode, screenSize, (byte) 6);
                    ComposableLambdaImpl tabContent = new ComposableLambdaImpl(-1209418267, true, tabLambda);
                    LazyListScope.addItem(scope3, null, tabContent, 3);
                }

                // Title and empty-state text come from Strings.get with fixed keys; isTruncated
                // picks which key of each pair is used.
                String title = vm.isTruncated() ? Strings.get("\u0412 \u044d\u0444\u0438\u0440\u0435") : Strings.get("\u041f\u043e\u043f\u0443\u043b\u044f\u0440\u043d\u043e\u0435");
                String emptyMsg = vm.isTruncated() ? Strings.get("\u0418\u0437 \u043e\u0442\u0441\u043b\u0435\u0436\u0438\u0432\u0430\u0435\u043c\u044b\u0445 \u0441\u0435\u0439\u0447\u0430\u0441 \u043d\u0438\u043a\u0442\u043e \u043d\u0435 \u0432 \u044d\u0444\u0438\u0440\u0435.") : Strings.get("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0437\u0430\u0433\u0440\u0443\u0437\u0438\u0442\u044c \u044d\u0444\u0438\u0440\u044b.");
                boolean showCount = !vm.isTruncated();
                // The fallback flag and the viewer list are each read from their state holders
                // once, so this whole pass works on a single snapshot of each.
                boolean isOffline = ((Boolean) vm.getUsingFallback().getValue()).booleanValue();
                Iterable viewers = (List) vm.getViewers().getValue();
                ArrayList filteredViewers = new ArrayList();
                // Viewers whose name the block list reports are dropped, and the rest keep their
                // order; for example, viewers [a, b, c] with b blocked give [a, c].
                for (Object v : viewers) {
                    if (!ignoreList.isBlocked(((ChannelItem) v).name)) {
                        filteredViewers.add(v);
                    }
                }

                ChatterActionLambda actionHandler = new ChatterActionLambda(scope, vm, (byte) 1);
                StreamCardRenderer headerRenderer = new StreamCardRenderer(followed, title, vm, showCount, isOffline);
                ComposableLambdaImpl headerContent = new ComposableLambdaImpl(-636661414, true, headerRenderer);
                // The single-item keys used in one pass ('cap', 'empty', 'gap', 'grid', 'show:' or
                // 'hero:' plus a name) never repeat, because the branches below exclude each
                // other.
                LazyListScope.addItem(scope3, "cap", headerContent, 2);

                // gridContent is built once and only appears wrapped in an EmptyStateLambda on the
                // empty paths.
                GridLambda gridRenderer = new GridLambda(isOffline, showCount, emptyMsg, actionHandler);
                ComposableLambdaImpl gridContent = new ComposableLambdaImpl(109056873, true, gridRenderer);

                // The pair holds the chosen channel, which may be null, and a name string that is
                // passed on to the show, preview and hero items.
                Pair2 bestPair = ChannelFollowKt.pickBestChannel(followed, filteredViewers);
                ChannelItem bestChannel = (ChannelItem) bestPair.first;
                String bestChannelName = (String) bestPair.second;

                // With no best channel, only the empty-state item follows the header, and no mode
                // body is built.
                if (bestChannel == null) {
                    EmptyStateLambda emptyLambda = new EmptyStateLambda(gridContent, (byte) 2);
                    ComposableLambdaImpl emptyContent = new ComposableLambdaImpl(1148084191, true, emptyLambda);
                    LazyListScope.addItem(scope3, "empty", emptyContent, 2);
                } else {
                    ChannelGame currentGame = bestChannel.game;
                    String currentChannelName = bestChannel.name;

                    // otherChannels keeps the order of followed and drops every entry whose name
                    // equals the best channel's, so the best channel is not listed a second time.
                    ArrayList otherChannels = new ArrayList();
                    int len = followed.size();
                    for (int i = 0; i < len; ++i) {
                        Object ch = followed.get(i);
                        if (!Intrinsics.areEqual(((ChannelItem) ch).name, currentChannelName)) {
                            otherChannels.add(ch);
                        }
                    }

                    ArrayList displayChannels = otherChannels;
                    // When the best channel has a game, channels with the same game id move to the
                    // front, and both passes keep the original order; for example, best game g1
                    // with others [A:g1, B:g2, C:no game, D:g1] gives [A, D, B, C].
                    if (currentGame != null) {
                        String gameId = currentGame.id;
                        ArrayList sameGame = new ArrayList();
                        int len2 = displayChannels.size();
                        for (int i = 0; i < len2; ++i) {
                            Object ch = displayChannels.get(i);
                            ChannelGame g = ((ChannelItem) ch).game;
                            if (Intrinsics.areEqual(g != null ? g.id : null, gameId)) {
                                sameGame.add(ch);
                            }
                        }

                        ArrayList diffGame = new ArrayList();
                        len2 = displayChannels.size();
                        for (int i = 0; i < len2; ++i) {
                            Object ch = displayChannels.get(i);
                            ChannelGame g = ((ChannelItem) ch).game;
                            if (!Intrinsics.areEqual(g != null ? g.id : null, gameId)) {
                                diffGame.add(ch);
                            }
                        }

                        displayChannels = (ArrayList) CollectionsKt.plus(sameGame, diffGame);
                    }

                    // nextChannel is the first channel after reordering, or null when no other
                    // channel is left.
                    ChannelItem nextChannel = (ChannelItem) CollectionsKt.firstOrNull(displayChannels);
                    boolean sameCategory;
                    // sameCategory is true only when both the best channel and the next channel
                    // have games with equal ids; a missing game on either side gives false.
                    if (currentGame == null) {
                        sameCategory = false;
                    } else if (nextChannel != null && nextChannel.game != null) {
                        String gameId = currentGame.id;
                        ChannelGame g = nextChannel.game;
                        String targetGameId = g != null ? g.id : null;
                        sameCategory = gameId.equals(targetGameId);
                    } else {
                        sameCategory = false;
                    }

                    // ModeGrouped adds the show item, a gap, an optional empty item, and then the
                    // whole reordered list as one 'grid' item.
                    boolean sortDescending = mode instanceof ModeGrouped;
                    if (sortDescending) {
                        String key = Builder.format("show:", currentChannelName);
                        ShowItemLambda showLambda = new ShowItemLambda(bestChannel, bestChannelName, (byte) 0);
                        ComposableLambdaImpl showContent = new ComposableLambdaImpl(-1936628638, true, showLambda);
                        LazyListScope.addItem(scope3, key, showContent, 2);

                        LazyListScope.addItem(scope3, "gap", ComposableSingletons.gapItem, 2);

                        // The empty item depends only on followed being empty and not on
                        // bestChannel, so it can appear next to a best-channel item.
                        if (followed.isEmpty()) {
                            EmptyStateLambda emptyLambda = new EmptyStateLambda(gridContent, (byte) 3);
                            ComposableLambdaImpl emptyContent = new ComposableLambdaImpl(-2116037785, true, emptyLambda);
                            LazyListScope.addItem(scope3, "empty", emptyContent, 2);
                        }

                        ComposeContentLambda cardList = new ComposeContentLambda(displayChannels, mode, (byte) 5);
                        ComposableLambdaImpl cardContent = new ComposableLambdaImpl(-1807181782, true, cardList);
                        LazyListScope.addItem(scope3, "grid", cardContent, 2);

                    } else if (mode instanceof ModeBook) {
                        // ModeBook adds the preview grid first and the empty item after it, the
                        // reverse of the order used by the other two modes.
                        PreviewGridLambda previewRenderer = new PreviewGridLambda(bestChannel, displayChannels, mode, bestChannelName);
                        ComposableLambdaImpl previewContent = new ComposableLambdaImpl(-406904935, true, previewRenderer);
                        LazyListScope.addItem(scope3, "grid", previewContent, 2);

                        if (followed.isEmpty()) {
                            EmptyStateLambda emptyLambda = new EmptyStateLambda(gridContent, (byte) 4);
                            ComposableLambdaImpl emptyContent = new ComposableLambdaImpl(-1020403362, true, emptyLambda);
                            LazyListScope.addItem(scope3, "empty", emptyContent, 2);
                        }

                    } else if (mode.equals(ModeHero.INSTANCE)) {
                        // ModeHero passes sameCategory to both the hero item and the gap, then
                        // adds one lazy item per remaining channel.
                        String key = Builder.format("hero:", currentChannelName);
                        HeroItemLambda heroItemLambda = new HeroItemLambda(sameCategory, bestChannel, bestChannelName);
                        ComposableLambdaImpl heroContent = new ComposableLambdaImpl(1805511002, true, heroItemLambda);
                        LazyListScope.addItem(scope3, key, heroContent, 2);

                        GapLambda gapLambda = new GapLambda((byte) 5, sameCategory);
                        ComposableLambdaImpl gapContent = new ComposableLambdaImpl(-1757041725, true, gapLambda);
                        LazyListScope.addItem(scope3, "gap", gapContent, 2);

                        if (followed.isEmpty()) {
                            EmptyStateLambda emptyLambda = new EmptyStateLambda(gridContent, (byte) 1);
                            ComposableLambdaImpl emptyContent = new ComposableLambdaImpl(1192012575, true, emptyLambda);
                            LazyListScope.addItem(scope3, "empty", emptyContent, 2);
                        }

                        ChannelCardLambda cardRenderer = new ChannelCardLambda((byte) 7);
                        // The item count and the three lambdas passed to addItems all come from
                        // the same displayChannels list.
                        int count = displayChannels.size();
                        SpanLambda spanLambda = new SpanLambda(cardRenderer, displayChannels, (byte) 4);
                        SpanLambda spanLambda2 = new SpanLambda(displayChannels, (byte) 5);
                        HeroLambda heroLambda = new HeroLambda(displayChannels, sameCategory, displayChannels);
                        ComposableLambdaImpl listContent = new ComposableLambdaImpl(2039820996, true, heroLambda);

                        scope3.addItems(count, spanLambda, spanLambda2, listContent);

                    } else {
                        // Any other mode is passed to noWhenBranchMatched; if that call returns,
                        // invoke returns null instead of Unit.
                        ExceptionUtil.noWhenBranchMatched();
                        unit = null;
                    }
                }

                return unit;
            }
        }
    }
}
