/*
 * Implements a single three-argument function whose behaviour is chosen by a byte id, with four
 * captured objects supplying each branch's data. invoke casts the captured objects and its first
 * argument to the types its branch expects, then takes a composer and an integer of change flags.
 * Ids 0 through 7 emit UI and return Unit, while id 8 and the default branch build and return a
 * modifier. Most branches follow one pattern: decide from the flags whether to run or skip, cache
 * callbacks with rememberedValue and updateRememberedValue, and rebuild them only when their
 * inputs change. Layout nodes are emitted by starting a reusable node, creating or reusing it,
 * setting measure policy, locals, key hash and modifier, then ending the group with
 * endGroup(true).
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.Build;
import android.view.View;

import com.jalnonex.plus.R;

import java.util.ArrayList;
import java.util.List;

public final class ComposeLambdaImpl
        implements ThreeArgFunction {

    /**
     * Selects the branch taken by invoke; ids 0 to 8 have their own case and any other value,
     * including negatives, falls to the default branch.
     */
    public final byte id;
    /**
     * The four captured slots are untyped, and each branch casts them to its own types, so the
     * object stored in a slot must match what the branch for this id expects or invoke throws
     * ClassCastException.
     */
    public final Object capturedFirst;
    public final Object capturedSecond;
    public final Object capturedThird;
    public final Object capturedFourth;

    /**
     * Fixes the id at 3, the branch that shows the channel followed by the list under a tag label,
     * and stores the title for each item's content.
     */
    public ComposeLambdaImpl(ChannelInfo channel, ArrayList channels, TagLabel tagLabel, String title) {
        this.id = 3;
        this.capturedFirst = channel;
        this.capturedSecond = channels;
        this.capturedThird = tagLabel;
        this.capturedFourth = title;
    }

    /**
     * The parameters arrive in the order third, first, fourth, second and are stored in those
     * slots, so a caller must pass the objects in that order for the chosen kind.
     */
    public ComposeLambdaImpl(Object third, Object first, Object fourth, Object second, byte kind) {
        this.id = kind;
        this.capturedThird = third;
        this.capturedFirst = first;
        this.capturedFourth = fourth;
        this.capturedSecond = second;
    }

    /**
     * Fixes the id at 2, the branch that renders a label obtained from labelProvider together with
     * content and a click action.
     */
    public ComposeLambdaImpl(TwoArgFunction labelProvider, ScopeHolder scopeHolder, ThreeArgFunction content, ContentLambda2 onClick) {
        this.id = 2;
        this.capturedThird = labelProvider;
        this.capturedFirst = scopeHolder;
        this.capturedFourth = content;
        this.capturedSecond = onClick;
    }

    /**
     * Dispatches on id; the composer and the changed integer carry the change flags for the input
     * argument, and the shared constants read before the switch serve several branches.
     */
    @Override
    public final Object invoke(Object input, Object composerValue, Object changedValue) {
        byte id = this.id;
        ScheduledPrefetcher scheduler = null;
        // The node constructor, the empty modifier and the EMPTY marker are read once here because
        // nearly every branch compares remembered values with EMPTY and starts layouts from the
        // empty modifier.
        NodeFactory nodeConstructor = LayoutNodes.CONSTRUCTOR;
        UiModifier baseModifier = UiModifiers.EMPTY;
        EmptyMarker empty = Empties.EMPTY;
        kotlin.Unit unit = UnitValue.INSTANCE;
        Object second = this.capturedSecond;
        Object fourth = this.capturedFourth;
        Object first = this.capturedFirst;
        Object third = this.capturedThird;
        int flagOn = 1;
        boolean flagOff = false;
        switch (id) {
            case 0: {
                boolean noFlag = false;
                MeasureConfig config = (MeasureConfig) third;
                ChannelInfo channel = (ChannelInfo) first;
                String channelName = (String) fourth;
                ArrayList list = (ArrayList) second;
                ComposerHolder holder = (ComposerHolder) input;
                UiComposer composer = (UiComposer) composerValue;
                int changed = (Integer) changedValue;
                holder.getClass();
                // When neither bit 1 nor bit 2 is set, the caller has not said whether the holder
                // changed, so the composer is asked and bit 2 (changed) or bit 1 (unchanged) is
                // ORed in; for example 0 becomes 2 if the holder is the same.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(holder) ? 4 : 2;
                }

                // With changed = 2 the masked value is 2, not 18, so the body runs; a value of 18
                // (bit 4 plus bit 1) passes false, and if shouldExecute then returns false the
                // group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18 ? true : noFlag)) {
                    // Subtracts 82 from the available width; with 200 available this gives 118,
                    // above the 90 minimum, so the height is 118 * 16 / 9, about 209.8, while 150
                    // available gives 68 and falls back to 90, for a height of 160.
                    float width = holder.availableWidth() - 82.0F;
                    Dimension available = new Dimension(width);
                    Dimension minimum = new Dimension(90.0F);
                    // 16:9 height from the wider of the available width and the minimum
                    float height = (available.compareTo(minimum) < 0 ? minimum : available).value * 16.0F / 9.0F;
                    FillSpec style = SizeModifiers.fillAll;
                    GridColumns columns = ComposeUtils.gridColumns(2);
                    ColumnScopeShape spacing = new ColumnScopeShape(14.0F, true, new ErrorReporter((byte) 5));
                    // The non-short-circuit OR makes every changed check run on each pass, so each
                    // input is compared every time and the callback is rebuilt if any one of them
                    // differs.
                    boolean invalid = composer.changedInstance(channel) | composer.changedFloat(height)
                            | composer.changed(channelName) | composer.changedInstance(list);
                    Object block = composer.rememberedValue();
                    if (invalid || block == empty) {
                        // The callback captures the channel, the list, the computed height and the
                        // name, so a change in available width that alters the height replaces it.
                        block = new QueueCallback(channel, list, height, channelName);
                        composer.updateRememberedValue(block);
                    }

                    // The same remembered block is passed as the action, inside a two-column grid
                    // filled to full size with 14-unit spacing.
                    CommonUtilsKt.SimpleActionButton(style, config, columns, spacing, null, null, false, null, (Callback) block, composer, 24966);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 1: {
                PrefetchHolder prefetch = (PrefetchHolder) third;
                UiModifier modifier = (UiModifier) first;
                MeasureFunction itemSource = (MeasureFunction) fourth;
                ValueState state = (ValueState) second;
                ListSource listSource = (ListSource) input;
                UiComposer composer = (UiComposer) composerValue;
                ((Integer) changedValue).getClass();
                // The item cache is created only on the first composition of this slot and then
                // reused; its second argument wraps the value state in a tagged lambda.
                Object bindingValue = composer.rememberedValue();
                if (bindingValue == empty) {
                    bindingValue = new ItemContentCache(listSource, new LambdaWithTag(state, (byte) 5));
                    composer.updateRememberedValue(bindingValue);
                }

                ItemContentCache binding = (ItemContentCache) bindingValue;
                Object subcomposeValue = composer.rememberedValue();
                if (subcomposeValue == empty) {
                    // The subcompose state is built from an adapter around the cached binding, and
                    // it is likewise created only once and then reused.
                    subcomposeValue = new SubcomposeState(new StateAdapter(binding));
                    composer.updateRememberedValue(subcomposeValue);
                }

                SubcomposeState subcompose = (SubcomposeState) subcomposeValue;
                PrefetchHolder activePrefetch;
                // Prefetching is set up only when a prefetch holder is given; otherwise an empty
                // replace group with a different key keeps the group structure distinct between
                // the two paths.
                if (prefetch != null) {
                    composer.startReplaceGroup(1743490539);
                    composer.startReplaceGroup(887527095);
                    String fingerprint = Build.FINGERPRINT;
                    ScheduledPrefetcher prefetcher;
                    // Robolectric runs use an inline prefetcher instead of the view-backed one
                    if (fingerprint != null && fingerprint.equals("robolectric")) {
                        composer.startReplaceGroup(1345548711);
                        Object inline = composer.rememberedValue();
                        if (inline == empty) {
                            inline = new InlinePrefetcher();
                            composer.updateRememberedValue(inline);
                        }

                        prefetcher = (InlinePrefetcher) inline;
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1345729441);
                        // The view is read from a composition local; a remembered scheduler is
                        // kept until that view changes.
                        View view = (View) composer.consume(CompositionLocals.LocalSixth);
                        boolean viewChanged = composer.changed(view);
                        Object cached = composer.rememberedValue();
                        if (viewChanged || cached == empty) {
                            // The scheduler is stored as a view tag, so every composition under
                            // the same view finds and shares one scheduler instead of each
                            // creating its own.
                            Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            if (tag instanceof ScheduledPrefetcher) {
                                scheduler = (ScheduledPrefetcher) tag;
                            }

                            // A new view-backed scheduler is made only when the tag is missing or
                            // holds another type, and it is written back to the tag for later
                            // lookups.
                            if (scheduler == null) {
                                scheduler = new ViewScheduler(view);
                                view.setTag(R.id.compose_prefetch_scheduler, scheduler);
                            }

                            cached = scheduler;
                            composer.updateRememberedValue(cached);
                        }

                        prefetcher = (ScheduledPrefetcher) cached;
                        composer.endGroup(false);
                    }

                    composer.endGroup(false);
                    // The keyed effect is restarted when any of the four keys changes; the same
                    // four values also decide whether the effect callback is rebuilt just below.
                    Object[] keys = {prefetch, binding, subcompose, prefetcher};
                    boolean keysChanged = composer.changed(prefetch) | composer.changedInstance(binding)
                            | composer.changedInstance(subcompose) | composer.changedInstance(prefetcher);
                    Object remembered = composer.rememberedValue();
                    Object effect;
                    if (!keysChanged && remembered != empty) {
                        effect = remembered;
                        activePrefetch = prefetch;
                    } else {
                        // The assignment inside the argument list sets activePrefetch on the
                        // rebuild path, matching the reuse path above, so both paths leave it
                        // equal to prefetch.
                        effect = new ArgsHolder(activePrefetch = prefetch, binding, subcompose, prefetcher, (byte) 5);
                        composer.updateRememberedValue(effect);
                    }

                    CollectionUtils2.runKeyedEffect(keys, (Callback) effect, composer);
                    composer.endGroup(false);
                } else {
                    activePrefetch = prefetch;
                    composer.startReplaceGroup(1744076749);
                    composer.endGroup(false);
                }

                int prefetchDefault = PrefetchConstants.DEFAULT_VALUE;
                // The prefetch element is chained onto the modifier only when a holder exists; if
                // chain returns null, the original modifier is kept.
                if (activePrefetch != null) {
                    UiModifier chained = modifier.chain(new PrefetchElement(activePrefetch));
                    if (chained != null) {
                        modifier = chained;
                    }
                }

                // The measure policy passed to subcompose is rebuilt when either the binding or
                // the item source changes, so a new item source takes effect on the next pass.
                boolean policyChanged = composer.changed(binding) | composer.changed(itemSource);
                Object policy = composer.rememberedValue();
                if (policyChanged || policy == empty) {
                    policy = new ComposeLambda2(binding, itemSource, (byte) 24);
                    composer.updateRememberedValue(policy);
                }

                BackNavigation.subcompose(subcompose, modifier, (TwoArgFunction) policy, composer, 8);
                return unit;
            }

            case 2: {
                TwoArgFunction labelProvider = (TwoArgFunction) third;
                ScopeHolder scopeHolder = (ScopeHolder) first;
                ThreeArgFunction content = (ThreeArgFunction) fourth;
                ContentLambda2 onClick = (ContentLambda2) second;
                Scope scope = (Scope) input;
                UiComposer composer = (UiComposer) composerValue;
                int changed = (Integer) changedValue;
                // Same flag handling as the first branch, applied to the scope argument: bit 2
                // means changed, bit 1 means unchanged.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }

                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // The label is computed by calling the provider with the composer, so it is
                    // produced during composition.
                    String label = (String) labelProvider.call(composer, 0);
                    // A blank label is rejected through ArgumentErrors.raise before anything is
                    // rendered.
                    if (StringChecks.isBlank(label)) {
                        ArgumentErrors.raise("Label must not be blank");
                    }

                    // Calling getClass dereferences the holder, so a null holder throws a
                    // NullPointerException here rather than later.
                    scopeHolder.getClass();
                    // Shifting the flags left by 9 and masking with 0x1c00 moves the scope's three
                    // change bits (2, 4, 8) into bits 10 to 12; for example changed = 4 becomes
                    // 0x800.
                    ComposeUtils.labelRenderer.render(label, Boolean.TRUE, scope, content, onClick, composer, changed << 9 & 0x1c00);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 3: {
                ChannelInfo channel = (ChannelInfo) first;
                ArrayList list = (ArrayList) second;
                TagLabel tagLabel = (TagLabel) third;
                String title = (String) fourth;
                ChannelPair pair = (ChannelPair) input;
                UiComposer composer = (UiComposer) composerValue;
                int changed = (Integer) changedValue;
                pair.getClass();
                // Branches 3 to 7 mask with 0x11 and compare with 16, so only bit 0 and bit 4
                // decide whether to run; the input's own change bits are not consulted.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The displayed list is a one-element list holding the captured channel
                    // concatenated with the captured list, so the channel always comes first; each
                    // item's content is a composable lambda built with the channel and the title.
                    ListPreconditions.show(ListUtils.concat(CollectionUtils2.singleton(channel), list), tagLabel, 0.0F,
                            NumberUtils.composableLambda(-2076030274, new ChannelItemLambda(channel, title, (byte) 1), composer), composer,
                            3072, 4);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 4: {
                TaskScope taskScope = (TaskScope) third;
                ValueState loading = (ValueState) first;
                ValueState message = (ValueState) fourth;
                ValueState dialogVisible = (ValueState) second;
                Container container = (Container) input;
                UiComposer composer = (UiComposer) composerValue;
                int changed = (Integer) changedValue;
                container.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The value read from this local is used as the dismiss action, both for the
                    // close button and for the submit callback.
                    ContentLambda2 onDismiss = (ContentLambda2) composer.consume(SheetHelper.SHEET_SHAPE_FULL);
                    // The column fills the width with 16 units of horizontal padding and 6 units
                    // of extra top padding, and it stacks children with 14-unit spacing aligned to
                    // the start.
                    UiModifier outerModifier = ComposeUtils.paddingEach(
                            ComposeUtils.paddingSymmetric(SizeModifiers.fillWidth(baseModifier, 1.0F), 16.0F, 0.0F, 2),
                            0.0F, 6.0F, 0.0F, 0.0F, 13);
                    Placement columnPolicy = Placer.columnPolicy(new ColumnScopeShape(14.0F, true, new ErrorReporter((byte) 5)),
                            CacheDefaults2.startAlign, composer, 6);
                    // The key hash, the current locals and the materialized modifier are taken
                    // before the node starts, and they are written onto the node in the order the
                    // setters follow.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeState localMap = composer.currentLocalMap();
                    UiModifier materialized = ColorMath.materialize(composer, outerModifier);
                    UiNodeFactory.companion.getClass();
                    composer.startReusableNode();
                    // While inserting, a fresh node is created; on recomposition the existing node
                    // is reused, and the setters below then update it.
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }

                    NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                    Updater.set(setPolicy, composer, columnPolicy);
                    NodeSetter setLocals = NodeSetters.SET_LOCALS;
                    Updater.set(setLocals, composer, localMap);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                    Updater.set(setKeyHash, composer, keyHashValue);
                    Updater.commitNode(composer);
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    Updater.set(setModifier, composer, materialized);
                    VerticalAlign centerVertical = CacheDefaults2.centerVertical;
                    // The title row centres its children vertically: a bold 17-unit title that
                    // takes the remaining width, followed by a 34-unit clickable close box.
                    RowPolicy titleRowPolicy = RowPolicies.rowPolicy(ColorMath.rowStart, centerVertical, composer, 48);
                    int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeState titleLocalMap = composer.currentLocalMap();
                    UiModifier titleModifier = ColorMath.materialize(composer, baseModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }

                    Updater.set(setPolicy, composer, titleRowPolicy);
                    Updater.set(setLocals, composer, titleLocalMap);
                    KeyHashHelper.setKeyHash(titleKeyHash, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, titleModifier);
                    String title = Strings.of("Turbo и подписки");
                    AssetManager assets = AssetHolder.assets;
                    FontSpec titleStyle = Typography.style(17.0F, 700);
                    long textColor = Typography.textColor;
                    Widgets.label(title, titleStyle, textColor, new Weight(1.0F, true), 0.0F, 0, composer, 0, 48);
                    UiModifier closeModifier = BufferUtil.onClick(SizeModifiers.withSize(baseModifier, 34.0F), false, null, null, onDismiss, 15);
                    BoxPolicy boxPolicy = BoxPolicies.boxPolicy(CacheDefaults2.centerAlign, false);
                    int closeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeState closeLocalMap = composer.currentLocalMap();
                    UiModifier closeMaterialized = ColorMath.materialize(composer, closeModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }

                    Updater.set(setPolicy, composer, boxPolicy);
                    Updater.set(setLocals, composer, closeLocalMap);
                    KeyHashHelper.setKeyHash(closeKeyHash, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, closeMaterialized);
                    Locals.icon("close", 14.0F, Typography.iconColor, null, null, composer, 54, 24);
                    // The first endGroup closes the close box and the second closes the title row,
                    // so the paragraphs below are added to the outer column.
                    composer.endGroup(true);
                    composer.endGroup(true);
                    // Three explanatory paragraphs follow; the last one uses a smaller size and
                    // the secondary colour.
                    Widgets.label(Strings.of("Twitch не показывает рекламу тем, у кого есть Twitch Turbo или платная подписка на канал, — но только если знает, что эфир смотрите вы. Для этого нужен вход на сайте twitch.tv."),
                            Typography.style(14.5F, 400), textColor, null, 0.0F, 0, composer, 0, 56);
                    Widgets.label(Strings.of("Можно войти и другим аккаунтом — тем, где есть Turbo. Баллы канала, серии и статистика просмотра всё равно пойдут аккаунту, выбранному в приложении."),
                            Typography.style(14.5F, 400), textColor, null, 0.0F, 0, composer, 0, 56);
                    Widgets.label(Strings.of("Приложение возьмёт с сайта только ключ входа и будет передавать его одному Twitch, когда открывает эфир. Выйти можно в профиле в любой момент."),
                            Typography.style(12.5F, 400), Typography.secondaryColor, null, 0.0F, 0, composer, 0, 56);
                    // The submit callback is rebuilt only when the task scope or the dismiss
                    // action changes; the three value states are captured as they were at
                    // creation.
                    boolean submitChanged = composer.changedInstance(taskScope) | composer.changed(onDismiss);
                    Object remembered = composer.rememberedValue();
                    Object submitValue;
                    ValueState messageState;
                    ValueState loadingState;
                    ValueState dialogState;
                    float fullAlpha;
                    if (!submitChanged && remembered != empty) {
                        submitValue = remembered;
                        messageState = message;
                        loadingState = loading;
                        dialogState = dialogVisible;
                        fullAlpha = 1.0F;
                    } else {
                        fullAlpha = 1.0F;
                        // The assignments inside the constructor call fill the local state
                        // variables on the rebuild path, just as the reuse branch does, so both
                        // paths read the same states afterwards.
                        submitValue = new StatusCallback(taskScope, loadingState = loading, messageState = message, dialogState = dialogVisible, onDismiss);
                        composer.updateRememberedValue(submitValue);
                    }

                    ContentLambda2 onSubmit = (ContentLambda2) submitValue;
                    // The button fades to 0.6 alpha while the loading state is true and is fully
                    // opaque otherwise, so the loading state is read on every pass.
                    UiModifier buttonModifier = Effects.alpha(baseModifier,
                            ((Boolean) loadingState.getValue()).booleanValue() ? 0.6F : fullAlpha);
                    Dimension buttonHeight = new Dimension(46.0F);
                    // The button content is a composable lambda that reads the loading state; the
                    // button is 46 units tall and uses the primary style.
                    ComposableLambdaImpl buttonContent = NumberUtils.composableLambda(1509715142, new TextCallback(loadingState, (byte) 2), composer);
                    Widgets.button(onSubmit, buttonModifier, ButtonStyles.primary, false, true, buttonHeight, buttonContent, composer, 1794432, 8);
                    String messageText = (String) messageState.getValue();
                    // A message label appears only when the message state is non-null, and the two
                    // paths use different group keys so that showing or hiding it does not disturb
                    // the slots that follow.
                    if (messageText == null) {
                        composer.startReplaceGroup(497394010);
                    } else {
                        composer.startReplaceGroup(497394011);
                        Widgets.label(messageText, Typography.style(12.5F, 600), Typography.noticeColor, null, 0.0F, 0, composer, 0, 56);
                    }

                    composer.endGroup(false);
                    composer.startReplaceGroup(498393637);
                    composer.endGroup(false);
                    // Closes the outer column node; the dialog below is composed outside it.
                    composer.endGroup(true);
                    // While the dialog state is true, a sheet is shown whose dismiss lambda is
                    // remembered once and wraps the dialog state, and whose content receives the
                    // task scope, the dismiss action and the loading and message states.
                    if ((Boolean) dialogState.getValue()) {
                        composer.startReplaceGroup(-830608010);
                        Object dismissValue = composer.rememberedValue();
                        if (dismissValue == empty) {
                            dismissValue = new LambdaWithTag(dialogState, (byte) 9);
                            composer.updateRememberedValue(dismissValue);
                        }

                        SheetHelper.show((ContentLambda2) dismissValue,
                                NumberUtils.composableLambda(1751740508, new ComposeScreenLambda(taskScope, (hb1) onDismiss::invoke, (tq2) loadingState, (tq2) messageState), composer),
                                composer, 54);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(22003919);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 5: {
                PointsViewModel viewModel = (PointsViewModel) third;
                ModeratorCache cache = (ModeratorCache) first;
                Bounds selection = (Bounds) fourth;
                ValueState state = (ValueState) second;
                Container container = (Container) input;
                UiComposer composer = (UiComposer) composerValue;
                int changed = (Integer) changedValue;
                container.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Only whether a selection exists is passed on, not the bounds themselves.
                    boolean hasSelection = selection != null;
                    Object callbackValue = composer.rememberedValue();
                    if (callbackValue == empty) {
                        // The callback wraps the value state and is created once, without keys, so
                        // the same instance is reused on every recomposition.
                        callbackValue = new LazyCallback(state, (byte) 26);
                        composer.updateRememberedValue(callbackValue);
                    }

                    Callback callback = (Callback) callbackValue;
                    DeferredValue settings = ModeratorCache.deferred;
                    Coroutines.show(viewModel, cache, hasSelection, callback, composer, 3136);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 6: {
                NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                NodeSetter setLocals = NodeSetters.SET_LOCALS;
                NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                KeywordStore keywords = (KeywordStore) third;
                FieldOptions fieldOptions = (FieldOptions) first;
                ValueState inputState = (ValueState) fourth;
                ValueState errorState = (ValueState) second;
                Container container = (Container) input;
                UiComposer composer = (UiComposer) composerValue;
                int changed = (Integer) changedValue;
                VerticalAlign centerVertical = CacheDefaults2.centerVertical;
                container.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Lays out a full-width column with 10 units of vertical padding and 8-unit
                    // spacing, holding a header, an input row, an optional error line and then one
                    // row for each stored word.
                    UiModifier outerModifier = ComposeUtils.paddingSymmetric(SizeModifiers.fillWidth(baseModifier, 1.0F), 0.0F, 10.0F, 1);
                    ColumnScopeShape outerSpacing = new ColumnScopeShape(8.0F, true, new ErrorReporter((byte) 5));
                    HorizontalAlign startAlign = CacheDefaults2.startAlign;
                    Placement outerPolicy = Placer.columnPolicy(outerSpacing, startAlign, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeState localMap = composer.currentLocalMap();
                    UiModifier materialized = ColorMath.materialize(composer, outerModifier);
                    UiNodeFactory.companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }

                    Updater.set(setPolicy, composer, outerPolicy);
                    Updater.set(setLocals, composer, localMap);
                    KeyHashHelper.setKeyHash(keyHash, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, materialized);
                    // The header is a nested column with 3-unit spacing holding a title and a
                    // smaller explanatory line in the secondary colour.
                    Placement headerPolicy = Placer.columnPolicy(new ColumnScopeShape(3.0F, true, new ErrorReporter((byte) 5)), startAlign, composer, 6);
                    int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeState headerLocalMap = composer.currentLocalMap();
                    UiModifier headerModifier = ColorMath.materialize(composer, baseModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }

                    Updater.set(setPolicy, composer, headerPolicy);
                    Updater.set(setLocals, composer, headerLocalMap);
                    KeyHashHelper.setKeyHash(headerKeyHash, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, headerModifier);
                    String title = Strings.of("Свои слова");
                    AssetManager assets = AssetHolder.assets;
                    Widgets.label(title, Typography.style(14.5F, 400), Typography.textColor, null, 0.0F, 0, composer, 0, 56);
                    Widgets.label(Strings.of("Сообщение с любым из этих слов подсвечивается, как упоминание вас, — например, с другими вариантами вашего ника. Слово ищется целиком, большие и маленькие буквы не важны"),
                            Typography.style(12.0F, 400), Typography.secondaryColor, null, 0.0F, 0, composer, 0, 56);
                    // Closes the header column, so the input row becomes the next child of the
                    // outer column.
                    composer.endGroup(true);
                    RowPolicy inputRowPolicy = RowPolicies.rowPolicy(new ColumnScopeShape(8.0F, true, new ErrorReporter((byte) 5)), centerVertical, composer, 54);
                    int inputKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeState inputLocalMap = composer.currentLocalMap();
                    UiModifier inputModifier = ColorMath.materialize(composer, baseModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }

                    Updater.set(setPolicy, composer, inputRowPolicy);
                    Updater.set(setLocals, composer, inputLocalMap);
                    KeyHashHelper.setKeyHash(inputKeyHash, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, inputModifier);
                    // The text field shows the current input state, and the change callback
                    // holding the error and input states is created once without keys.
                    String currentText = (String) inputState.getValue();
                    Object changeValue = composer.rememberedValue();
                    ValueState wordState;
                    if (changeValue == empty) {
                        changeValue = new KeywordCallback(errorState, wordState = inputState, (byte) 0);
                        composer.updateRememberedValue(changeValue);
                    } else {
                        wordState = inputState;
                    }

                    Callback onValueChange = (Callback) changeValue;
                    String placeholder = Strings.of("Слово или фраза");
                    Weight weight = new Weight(1.0F, true);
                    boolean keywordsChanged = composer.changedInstance(keywords);
                    Object submitValue = composer.rememberedValue();
                    if (keywordsChanged || submitValue == empty) {
                        // The submit action of the field (kind 0) and the add button (kind 1) are
                        // both rebuilt only when the keyword store instance changes; both capture
                        // the same word and error states.
                        submitValue = new ChangeCallback(keywords, wordState, errorState, (byte) 0);
                        composer.updateRememberedValue(submitValue);
                    }

                    // The text field takes weight 1 so it fills the row beside the fixed 38-unit
                    // add button.
                    ColorMath.textField(currentText, onValueChange, placeholder, weight, fieldOptions, false, false, (ContentLambda2) submitValue, composer, 48, 96);
                    boolean keywordsChangedAgain = composer.changedInstance(keywords);
                    Object addValue = composer.rememberedValue();
                    if (keywordsChangedAgain || addValue == empty) {
                        addValue = new ChangeCallback(keywords, wordState, errorState, (byte) 1);
                        composer.updateRememberedValue(addValue);
                    }

                    ContentLambda2 onAdd = (ContentLambda2) addValue;
                    Dimension buttonHeight = new Dimension(38.0F);
                    ComposableLambdaImpl addContent = ApiFactory.addButtonContent;
                    Widgets.button(onAdd, null, ButtonStyles.primary, true, false, buttonHeight, addContent, composer, 1772928, 18);
                    composer.endGroup(true);
                    String errorText = (String) errorState.getValue();
                    // The error line is shown only when the error state is non-null; the two group
                    // keys differ by one so each path keeps its own slots.
                    if (errorText == null) {
                        composer.startReplaceGroup(-1167100499);
                    } else {
                        composer.startReplaceGroup(-1167100498);
                        Widgets.label(errorText, Typography.style(12.0F, 400), Typography.errorColor, null, 0.0F, 0, composer, 0, 56);
                    }

                    composer.endGroup(false);
                    // Closes the input row; the word rows below are added directly to the outer
                    // column.
                    composer.endGroup(true);
                    // One row is emitted for each word, in the order the store returns them; when
                    // the list is empty no rows are emitted.
                    for (String word : (List<String>) keywords.words()) {
                        UiModifier rowModifier = ComposeUtils.paddingSymmetric(ColorMath.rounded(SizeModifiers.fillWidth(baseModifier, 1.0F)), 0.0F, 2.0F, 1);
                        RowPolicy wordRowPolicy = RowPolicies.rowPolicy(new ColumnScopeShape(10.0F, true, new ErrorReporter((byte) 5)), centerVertical, composer, 54);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeState rowLocalMap = composer.currentLocalMap();
                        UiModifier rowMaterialized = ColorMath.materialize(composer, rowModifier);
                        UiNodeFactory.companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }

                        Updater.set(setPolicy, composer, wordRowPolicy);
                        Updater.set(setLocals, composer, rowLocalMap);
                        KeyHashHelper.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                        Updater.set(setModifier, composer, rowMaterialized);
                        AssetManager rowAssets = AssetHolder.assets;
                        // Each word is a semibold label that takes the remaining width, with the
                        // remove box placed after it.
                        Widgets.label(word, Typography.style(14.5F, 600), Typography.textColor, new Weight(1.0F, true), 0.0F, 2, composer, 196608, 16);
                        UiModifier removeSize = SizeModifiers.withSize(baseModifier, 34.0F);
                        // The remove callback is keyed by both the store and the word, so a row
                        // whose word changes gets a callback bound to its new word.
                        boolean removeChanged = composer.changedInstance(keywords) | composer.changed(word);
                        Object removeValue = composer.rememberedValue();
                        if (removeChanged || removeValue == empty) {
                            removeValue = new RowCallback(keywords, word, (byte) 9);
                            composer.updateRememberedValue(removeValue);
                        }

                        UiModifier removeModifier = BufferUtil.onClick(removeSize, false, null, null, (ContentLambda2) removeValue, 15);
                        BoxPolicy boxPolicy = BoxPolicies.boxPolicy(CacheDefaults2.centerAlign, false);
                        int removeKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeState removeLocalMap = composer.currentLocalMap();
                        UiModifier removeMaterialized = ColorMath.materialize(composer, removeModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }

                        Updater.set(setPolicy, composer, boxPolicy);
                        Updater.set(setLocals, composer, removeLocalMap);
                        KeyHashHelper.setKeyHash(removeKeyHash, composer, setKeyHash, composer);
                        Updater.set(setModifier, composer, removeMaterialized);
                        Locals.icon("close", 12.0F, Typography.iconColor, null, null, composer, 54, 24);
                        // The first endGroup closes the remove box and the second closes the word
                        // row, leaving the next iteration to start a fresh row in the column.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 7: {
                SwipeState swipeState = (SwipeState) third;
                ReadableState selected = (ValueState) first;
                ValueState primaryState = (ValueState) fourth;
                ValueState secondaryState = (ValueState) second;
                ItemsHolder itemsHolder = (ItemsHolder) input;
                UiComposer composer = (UiComposer) composerValue;
                int changed = (Integer) changedValue;
                itemsHolder.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : flagOff)) {
                    // Emits one chip for each number from the swipe state's values, in that order.
                    for (Number number : (List<Number>) swipeState.values()) {
                        int itemValue = number.intValue();
                        UiModifier chipSize = SizeModifiers.withHeight(baseModifier, 32.0F);
                        Integer selectedValue = (Integer) selected.getValue();
                        // A chip uses the primary style only when the selected value is non-null
                        // and equals this item, so a null selection leaves every chip in the
                        // normal button style.
                        UiModifier chipBackground = Widgets.background(chipSize,
                                selectedValue != null && selectedValue.intValue() == itemValue ? ButtonStyles.primary : ButtonStyles.button, 0.0F, 14);
                        // The click handler is keyed by the swipe state and the item's int value,
                        // and it also captures the primary and secondary states.
                        boolean clickChanged = composer.changedInstance(swipeState) | composer.changedInt(itemValue);
                        Object clickValue = composer.rememberedValue();
                        if (clickChanged || clickValue == empty) {
                            clickValue = new ItemClick(swipeState, itemValue, primaryState, secondaryState);
                            composer.updateRememberedValue(clickValue);
                        }

                        // The 10-unit horizontal padding is applied after the click modifier, so
                        // it sits inside the clickable background.
                        UiModifier chipModifier = ComposeUtils.paddingSymmetric(
                                BufferUtil.onClick(chipBackground, false, null, null, (ContentLambda2) clickValue, 15), 10.0F, 0.0F, 2);
                        VerticalAlign centerVertical = CacheDefaults2.centerVertical;
                        RowPolicy chipPolicy = RowPolicies.rowPolicy(new ColumnScopeShape(6.0F, true, new ErrorReporter((byte) 5)), centerVertical, composer, 54);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeState localMap = composer.currentLocalMap();
                        UiModifier materialized = ColorMath.materialize(composer, chipModifier);
                        UiNodeFactory.companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }

                        Updater.set(NodeSetters.SET_MEASURE_POLICY, composer, chipPolicy);
                        Updater.set(NodeSetters.SET_LOCALS, composer, localMap);
                        Integer keyHashValue = keyHash;
                        Updater.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
                        Updater.commitNode(composer);
                        Updater.set(NodeSetters.SET_MODIFIER, composer, materialized);
                        HttpSettings settings = SwipeState.SETTINGS;
                        // The chip shows the number formatted as text, followed by a small close
                        // icon in the same row.
                        String label = NumberText.format(itemValue);
                        AssetManager assets = AssetHolder.assets;
                        Widgets.label(label, Typography.style(13.5F, 600), Typography.textColor, null, 0.0F, 0, composer, 0, 56);
                        Locals.icon("close", 10.0F, Typography.iconColor, null, null, composer, 54, 24);
                        composer.endGroup(true);
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 8: {
                ColorValue color = (ColorValue) third;
                SelectionState selectionState = (SelectionState) first;
                EditorValue editorValue = (EditorValue) fourth;
                long selection = editorValue.selection;
                LayoutHolder layoutHolder = (LayoutHolder) second;
                UiModifier modifier = (UiModifier) input;
                UiComposer composer = (UiComposer) composerValue;
                ((Integer) changedValue).getClass();
                // Unlike the other branches, this one does not consult the change flags: it always
                // opens its own replace group and returns a modifier.
                composer.startReplaceGroup(-84507373);
                boolean focused = (Boolean) composer.consume(AppLocals.isFocusedLocal);
                boolean focusChanged = composer.changedBoolean(focused);
                Object holderValue = composer.rememberedValue();
                // The focus holder is replaced whenever the focused value read from the local
                // changes, which also forces the effect and the handler below to rebuild, since
                // they are keyed on the holder instance.
                if (focusChanged || holderValue == empty) {
                    holderValue = new FocusHolder(focused);
                    composer.updateRememberedValue(holderValue);
                }

                FocusHolder focusHolder = (FocusHolder) holderValue;
                // Equals 0 when the packed colour value is 16 and 1 otherwise; a result of 0 keeps
                // the handler from being attached.
                int hasColor = color.packed == 16L ? 0 : flagOn;
                // The handler is attached only when the input service is enabled, the selection
                // state is active, the selection is collapsed and the colour check passes; the
                // checks short-circuit in that order.
                if (((InputService) (InputServiceBase) composer.consume(AppLocals.inputServiceLocal)).isEnabled()
                        && selectionState.isActive() && SelectionRange.isCollapsed(selection) && hasColor != 0) {
                    composer.startReplaceGroup(-707487962);
                    String text = editorValue.text;
                    SelectionRange range = new SelectionRange(selection);
                    boolean holderChanged = composer.changedInstance(focusHolder);
                    Object effectValue = composer.rememberedValue();
                    if (holderChanged || effectValue == empty) {
                        effectValue = new EffectBlock(focusHolder, null, (byte) 25);
                        composer.updateRememberedValue(effectValue);
                    }

                    // The effect is keyed by the text and the selection range, so it restarts when
                    // either one changes.
                    CollectionUtils2.launchEffect(text, range, (TwoArgFunction) effectValue, composer);
                    // The selection handler is rebuilt when the focus holder, the layout holder,
                    // the editor value, the selection state or the colour changes.
                    boolean handlerChanged = composer.changedInstance(focusHolder) | composer.changedInstance(layoutHolder)
                            | composer.changed(editorValue) | composer.changedInstance(selectionState) | composer.changed(color);
                    Object handlerValue = composer.rememberedValue();
                    if (handlerChanged || handlerValue == empty) {
                        SelectionHandler handler = new SelectionHandler(focusHolder, layoutHolder, editorValue, selectionState, color, (byte) 7);
                        composer.updateRememberedValue(handler);
                        handlerValue = handler;
                    }

                    // On this path the result is the incoming modifier with the handler attached;
                    // on the other path baseModifier is left as UiModifiers.EMPTY, which is what
                    // gets returned.
                    baseModifier = ModifierOps.attach(modifier, (Callback) handlerValue);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-705473241);
                    composer.endGroup(false);
                }

                composer.endGroup(false);
                return baseModifier;
            }

            default: {
                ContentLambda2 action = (ContentLambda2) third;
                Callback valueCallback = (Callback) first;
                ContentLambda2 secondAction = (ContentLambda2) fourth;
                ContentLambda2 thirdAction = (ContentLambda2) second;
                UiModifier modifier = (UiModifier) input;
                UiComposer composer = (UiComposer) composerValue;
                ((Integer) changedValue).getClass();
                // Calling getClass dereferences the modifier, so a null modifier throws a
                // NullPointerException before any group is opened.
                modifier.getClass();
                composer.startReplaceGroup(540461511);
                Object trackerValue = composer.rememberedValue();
                if (trackerValue == empty) {
                    // The gesture tracker is created on the first composition of this slot and
                    // then kept, so it persists across recompositions.
                    trackerValue = new GestureTracker();
                    composer.updateRememberedValue(trackerValue);
                }

                GestureTracker tracker = (GestureTracker) trackerValue;
                tracker.getClass();
                // The modifier first gets a handler bound to the tracker, then gestures are
                // installed with Unit as the key and a handler holding the three actions, the
                // tracker and the value callback.
                UiModifier result = GestureModifiers.install(ColorMath.withHandler(modifier, new TrackerBinding(tracker, (byte) 24)), unit,
                        new GestureHandler(action, tracker, secondAction, thirdAction, valueCallback));
                composer.endGroup(false);
                return result;
            }
        }
    }
}
