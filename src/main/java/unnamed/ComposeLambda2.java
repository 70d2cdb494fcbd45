/*
 * Packs many unrelated two-argument callbacks into one class: the constructors store a kind byte
 * and two captured values, and invoke switches on the kind to decide how to cast the captured
 * values and the two call arguments. Most kinds are composable bodies that take a Composer and an
 * Integer of change flags and either emit UI or skip. Other kinds update list state, handle chat
 * actions, release stored values or run measurement. Kind 3 builds a kind 4 instance of this same
 * class to wrap its content, so those two kinds work as a pair.
 */
package unnamed;

import kotlin.Unit;
import android.content.res.AssetManager;

import java.util.HashSet;
import java.util.List;
import androidx.compose.runtime.State;

public final class ComposeLambda2 implements SuspendFunction {
    /**
     * Selects the branch of invoke: values 0 to 28 each have their own case, and any other value,
     * including negatives, falls to the default drawing-layer branch.
     */
    public final byte kind;
    /**
     * The runtime types of both captured values depend on kind; a mismatch only shows up as a
     * ClassCastException when invoke runs.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores the kind and both captured values in the same way as the three-argument constructor.
     */
    public ComposeLambda2(Object firstValue, Object secondValue, int flags, byte kind) {
        this.kind = kind;
        this.first = firstValue;
        this.second = secondValue;
    }

    public ComposeLambda2(Object firstValue, Object secondValue, byte kind) {
        this.kind = kind;
        this.first = firstValue;
        this.second = secondValue;
    }

    /**
     * Casts and interprets p1 and p2 per kind. For composable kinds, p1 is the Composer and p2
     * boxes change flags: composer.V gets the lowest bit and whether the low two bits differ from
     * 2. When V returns false, the body only calls composer.Y(). For example, flags 3 or 0 make
     * the second argument true, while flags 2 give (2 & 3) == 2 and pass false. Most kinds return
     * Unit; kinds 3 and 24 return their measure result, and kind 7 can return null.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        // Compared against what composer.Q() gives back: when they match, or when composer.i
        // reports the key changed, a new object is built and handed to composer.n0, and later runs
        // reuse the stored one.
        EmptySlot empty = SlotDefaults.a;
        Unit unit = Unit.INSTANCE;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (kind) {
            // Emits an outer stack holding a header row (title text, a browser button and a
            // clickable close box), followed by a web view for the captured string; the callbacks
            // are bound to the captured AuthManager.
            case 0:
                String str = (String) firstValue;
                AuthManager authManager = (AuthManager) secondValue;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                    // The value composer.k returns for SHEET_SHAPE_FULL is later passed to
                    // BufferUtil.u together with the 40-unit box modifier, making it the close
                    // box's click handler.
                    ContentLambda2 contentLambda2 = (ContentLambda2) composer.k(SheetHelper.SHEET_SHAPE_FULL);
                    FillElement fillElement = SizeModifiers.c;
                    AssetManager assets = AssetHolder.assets;
                    Modifier padded = CollectionUtils2.q0(Backgrounds.background(fillElement, AppTheme.a));
                    Modifier outer = CollectionUtils2.Y(CollectionUtils2.f0(padded));
                    StackMeasurePolicy stackPolicy = StackLayout.a(ColorMath.f, CacheDefaults2.A, composer, 0);
                    // The same three values (the hash of composer.T, composer.m() and the modifier
                    // bound through ColorMath.k0) are gathered just before each of the three nodes
                    // is opened.
                    int hashCode = Long.hashCode(composer.T);
                    ComposeState localMap = composer.m();
                    Modifier boundModifier = ColorMath.k0(composer, outer);
                    // Opens a node. While S is set a new node is built from lx1.e0;
                    // otherwise the current node is reused.
                    composer.h0();
                    if (composer.S) {
                        composer.l(lx1.e0);
                    } else {
                        composer.q0();
                    }
                    // The four setters are fetched once here and reused for the row and box nodes,
                    // always applied in the order measure policy, locals, key hash, modifier.
                    NodeSetter composeBlockDispatch = NodeSetters.SET_MEASURE_POLICY;
                    Updater.set(composeBlockDispatch, composer, stackPolicy);
                    NodeSetter composeBlockDispatch2 = NodeSetters.SET_LOCALS;
                    Updater.set(composeBlockDispatch2, composer, localMap);
                    NodeSetter composeBlockDispatch3 = NodeSetters.SET_KEY_HASH;
                    Updater.set(composeBlockDispatch3, composer, Integer.valueOf(hashCode));
                    Updater.commitNode(composer);
                    NodeSetter composeBlockDispatch4 = NodeSetters.SET_MODIFIER;
                    Updater.set(composeBlockDispatch4, composer, boundModifier);
                    Modifier rowModifier = ComposeUtils.f0(SizeModifiers.c(BaseModifier.a, 1.0f), 14.0f, 0.0f, 6.0f, 0.0f, 10);
                    VerticalBias alignment = CacheDefaults2.y;
                    RowMeasurePolicy rowPolicy = RowPolicies.rowPolicy(new ColumnScopeShape(8.0f, true, new ErrorReporter((byte) 5)), alignment, composer, 54);
                    int hashCode2 = Long.hashCode(composer.T);
                    ComposeState localMap2 = composer.m();
                    Modifier boundModifier2 = ColorMath.k0(composer, rowModifier);
                    composer.h0();
                    if (composer.S) {
                        composer.l(lx1.e0);
                    } else {
                        composer.q0();
                    }
                    Updater.set(composeBlockDispatch, composer, rowPolicy);
                    Updater.set(composeBlockDispatch2, composer, localMap2);
                    MathUtils.p(hashCode2, composer, composeBlockDispatch3, composer);
                    Updater.set(composeBlockDispatch4, composer, boundModifier2);
                    String title = LocalizedFormat.a("Вход в account.example");
                    TextAppearance textStyle = AppTheme.a(15.0f, 700);
                    long textColor = AppTheme.e;
                    // WeightElement(1.0f, true) makes the title take the row space left over after
                    // the browser button and the close box.
                    ComposablesKt.BasicText(title, textStyle, textColor, new WeightElement(1.0f, true), 0.0f, 0, composer, 0, 48);
                    // The running flag is read again on every composition, while the click lambda
                    // is rebuilt only when composer.i reports that authManager changed.
                    boolean booleanValue = authManager.serverRunning;
                    boolean changed = composer.i(authManager);
                    Object remembered = composer.Q();
                    if (changed || remembered == empty) {
                        remembered = new AuthLambda(authManager, (byte) 1);
                        composer.n0(remembered);
                    }
                    WebSignIn.browserButton(booleanValue, (ContentLambda2) remembered, composer, 0);
                    Modifier sizedModifier = SizeModifiers.j(BaseModifier.a, 40.0f);
                    Modifier clickable = BufferUtil.u(sizedModifier, false, null, null, contentLambda2, 15);
                    MeasurePolicy boxPolicy = BoxLayout.c(CacheDefaults2.s, false);
                    int hashCode3 = Long.hashCode(composer.T);
                    ComposeState localMap3 = composer.m();
                    Modifier boundModifier3 = ColorMath.k0(composer, clickable);
                    composer.h0();
                    if (composer.S) {
                        composer.l(lx1.e0);
                    } else {
                        composer.q0();
                    }
                    Updater.set(composeBlockDispatch, composer, boxPolicy);
                    Updater.set(composeBlockDispatch2, composer, localMap3);
                    MathUtils.p(hashCode3, composer, composeBlockDispatch3, composer);
                    Updater.set(composeBlockDispatch4, composer, boundModifier3);
                    StringUtils.IconRow("close", 15.0f, textColor, null, null, composer, 54, 24);
                    // These two closes end the box and then the row, undoing the h0 calls in
                    // reverse order; the r(true) after webView closes the outer stack. Dropping or
                    // reordering one would attach later children to the wrong node.
                    composer.r(true);
                    composer.r(true);
                    boolean changed2 = composer.i(authManager);
                    Object remembered2 = composer.Q();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new DispatchFunction2(authManager, (byte) 26);
                        composer.n0(remembered2);
                    }
                    // Three remembered callbacks go to the web view. The first two are rebuilt
                    // when authManager changes. The ItemMapper is created only once, because its
                    // check tests nothing but the empty sentinel.
                    Callback callback = (Callback) remembered2;
                    boolean changed3 = composer.i(authManager);
                    Object remembered3 = composer.Q();
                    if (changed3 || remembered3 == empty) {
                        remembered3 = new SwitchLambda(authManager, (byte) 3);
                        composer.n0(remembered3);
                    }
                    ThreeArgFunction function3 = (ThreeArgFunction) remembered3;
                    Object remembered4 = composer.Q();
                    if (remembered4 == empty) {
                        remembered4 = new ItemMapper((byte) 29);
                        composer.n0(remembered4);
                    }
                    // Reuses the same fillElement that carries the outer stack's background.
                    WebSignIn.webView(str, fillElement, callback, function3, (Callback) remembered4, composer, 24624, 0);
                    composer.r(true);
                } else {
                    composer.Y();
                }
                return unit;
            case 1:
                // Wraps the captured content lambda and composable in a kind 0
                // ComposeContentLambda. It goes through NumberUtils.V under the constant
                // 1978015414 and is passed as the ChannelAvatar content, along with the fill
                // modifier.
                ContentLambda2 contentLambda = (ContentLambda2) firstValue;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) secondValue;
                Composer composer2 = (Composer) p1;
                int intValue2 = ((Integer) p2).intValue();
                if (composer2.V(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ChatUtilsKt.ChannelAvatar(SizeModifiers.c, null, NumberUtils.V(1978015414, new ComposeContentLambda(contentLambda, composableLambdaImpl, (byte) 0), composer2), composer2, 3078, 6);
                } else {
                    composer2.Y();
                }
                return unit;
            case 2:
                // Inserts the rule at the given position and then calls listModel.s.t(unit), but
                // only when filteredListWrapper.filtered.c(rule.f) is false. When it is true,
                // nothing changes and no signal is sent.
                FilteredList filteredListWrapper = (FilteredList) firstValue;
                RuleListModel listModel = (RuleListModel) secondValue;
                int position = ((Integer) p1).intValue();
                FilterRule rule = (FilterRule) p2;
                if (!filteredListWrapper.filtered.c(rule.f)) {
                    listModel.l(position, rule);
                    listModel.s.t(unit);
                }
                return unit;
            case 3:
                // For subcompose measurement, the content is wrapped in a kind 4 instance of this
                // class together with a ConstraintsScope over the incoming constraints, then
                // composed under the Unit key. Its output is measured with the same constraint
                // value, so composing has to happen before measure.
                LayoutPolicy measurePolicy = (LayoutPolicy) firstValue;
                ComposableLambdaImpl composableLambdaImpl2 = (ComposableLambdaImpl) secondValue;
                SubcomposeScope slotScope = (SubcomposeScope) p1;
                ConstraintMath constraints = (ConstraintMath) p2;
                ComposerHolder composerHolder = new ConstraintsScope(constraints.value);
                ComposeLambda2 inner = new ComposeLambda2(composableLambdaImpl2, composerHolder, (byte) 4);
                return measurePolicy.measure(slotScope, slotScope.compose(new ComposableLambdaImpl(-431986394, true, inner), unit), constraints.value);
            case 4:
                // The body built by kind 3 runs the composable with the ConstraintsScope holder as
                // its first argument, or skips.
                ComposableLambdaImpl composableLambdaImpl3 = (ComposableLambdaImpl) firstValue;
                ComposerHolder composerHolder2 = (ComposerHolder) secondValue;
                Composer composer3 = (Composer) p1;
                int intValue5 = ((Integer) p2).intValue();
                if (composer3.V(intValue5 & 1, (intValue5 & 3) != 2)) {
                    composableLambdaImpl3.d(composerHolder2, composer3, 0);
                } else {
                    composer3.Y();
                }
                return unit;
            case 5:
                // Kinds 5, 6, 8 to 13, 15 to 18, 21 and 26 to 28 all forward both captured values
                // and the Composer to one composable. They ignore p2 and pass a fixed number
                // through Ints.T as the last argument.
                ChannelInfo channelItem = (ChannelInfo) firstValue;
                ContentLambda2 channelAction = (ContentLambda2) secondValue;
                Composer composer4 = (Composer) p1;
                ChatUtilsKt.ChannelRow(channelItem, channelAction, composer4, Ints.T(9));
                return unit;
            case 6:
                List follows = (List) firstValue;
                Callback onNavigate = (Callback) secondValue;
                Composer composer5 = (Composer) p1;
                ColorMath.p(follows, onNavigate, composer5, Ints.T(1));
                return unit;
            case 7:
                // Handles a chat action. A PostRef resolves its post from the shared ContentCache
                // and sets it into target as an EmoteSource, and a ClipRef sets its slug as a
                // DirectSource. Any other action calls ExceptionUtil.o() and returns null instead
                // of Unit. A PostRef with no post in the cache changes nothing.
                ChatRoom chatRoom = (ChatRoom) firstValue;
                Lazy target = (Lazy) secondValue;
                ChatMessage state = (ChatMessage) p1;
                ActionRef action = (ActionRef) p2;
                DeferredValue deferredValue = ContentCache.codec;
                ContentCache sharedInstance = ChatUtils.getSharedInstance();
                if (action instanceof PostRef) {
                    PostRef postRef = (PostRef) action;
                    MediaPost post = sharedInstance.getPost(postRef.id);
                    HashSet hashSet = sharedInstance.keys;
                    if (post != null) {
                        // The reveal gate applies only when the post is not already flagged blur,
                        // has a thumbnail URL and the ebloBlur setting is on; a missing ebloReveal
                        // setting counts as tap.
                        if (!post.blur && post.getThumbnailUrl() != null && SettingsStore.b("ebloBlur")) {
                            String reveal = SettingsStore.i("ebloReveal");
                            if (reveal == null) {
                                reveal = "tap";
                            }
                            // first tap on a blurred post only reveals it
                            if (reveal.equals("tap") && !hashSet.contains(action.key())) {
                                hashSet.add(action.key());
                                chatRoom.getRefreshEvents().tryEmit(unit);
                                return unit;
                            }
                        }
                        target.setValue(new EmoteSource(post));
                    }
                } else if (action instanceof ClipRef) {
                    ClipRef plainRef = (ClipRef) action;
                    target.setValue(new DirectSource(plainRef.slug));
                } else {
                    ExceptionUtil.o();
                    return null;
                }
                return unit;
            case 8:
                FeedModel model = (FeedModel) firstValue;
                FeedActions onAction = (FeedActions) secondValue;
                Composer composer6 = (Composer) p1;
                ApiFactory.F(model, onAction, composer6, Ints.T(65));
                return unit;
            case 9:
                TileModel model2 = (TileModel) firstValue;
                ContentLambda2 tileAction = (ContentLambda2) secondValue;
                Composer composer7 = (Composer) p1;
                ApiFactory.E(model2, tileAction, composer7, Ints.T(49));
                return unit;
            case 10:
                Long messageId = (Long) firstValue;
                ContentLambda2 content = (ContentLambda2) secondValue;
                Composer composer8 = (Composer) p1;
                AppUtils2.showStatusChip(messageId, content, composer8, Ints.T(1));
                return unit;
            case 11:
                CommentLoader commentLoader = (CommentLoader) firstValue;
                Modifier modifier = (Modifier) secondValue;
                Composer composer9 = (Composer) p1;
                NumberUtils.k(commentLoader, modifier, composer9, Ints.T(1));
                return unit;
            case 12:
                LocalBinding values = (LocalBinding) firstValue;
                ComposableLambdaImpl content2 = (ComposableLambdaImpl) secondValue;
                Composer composer10 = (Composer) p1;
                ComposeUtils.provideLocal(values, content2, composer10, Ints.T(57));
                return unit;
            case 13:
                ContentBlock block = (ContentBlock) firstValue;
                BlockReceiver receiver = (BlockReceiver) secondValue;
                Composer composer11 = (Composer) p1;
                block.a(receiver, composer11, Ints.T(1));
                return unit;
            case 14:
                // The wrapper's data property becomes state through ThreadLocalStates.newScope and
                // is kept until composer.g reports a changed wrapper; its value is read on every
                // run and passed to the menu.
                ContextMenuDataSource localTextContextMenuDataWrapper = (ContextMenuDataSource) firstValue;
                ContextMenuItems foundationContextMenuItemManager = (ContextMenuItems) secondValue;
                Composer composer12 = (Composer) p1;
                int intValue7 = ((Integer) p2).intValue();
                if (composer12.V(intValue7 & 1, (intValue7 & 3) != 2)) {
                    boolean dataChanged = composer12.g(localTextContextMenuDataWrapper);
                    Object dataState = composer12.Q();
                    if (dataChanged || dataState == empty) {
                        BoundPropertyRef propertyRef = new BoundPropertyRef(0, localTextContextMenuDataWrapper, ContextMenuDataSource.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, (byte) 1);
                        dataState = ThreadLocalStates.newScope(propertyRef);
                        composer12.n0(dataState);
                    }
                    ContextMenuUi.a(foundationContextMenuItemManager, (ContextMenuData) ((State) dataState).getValue(), composer12, 0);
                } else {
                    composer12.Y();
                }
                return unit;
            case 15:
                ContextMenuItems menuItems = (ContextMenuItems) firstValue;
                ContextMenuData foundationContextMenuState = (ContextMenuData) secondValue;
                Composer composer13 = (Composer) p1;
                ContextMenuUi.a(menuItems, foundationContextMenuState, composer13, Ints.T(1));
                return unit;
            case 16:
                Callback onNavigate2 = (Callback) firstValue;
                ContentLambda2 navigateAction = (ContentLambda2) secondValue;
                Composer composer14 = (Composer) p1;
                ApiFactory.y(onNavigate2, navigateAction, composer14, Ints.T(7));
                return unit;
            case 17:
                MediaPost post2 = (MediaPost) firstValue;
                ContentLambda2 previewAction = (ContentLambda2) secondValue;
                Composer composer15 = (Composer) p1;
                ChatUiUtils.renderImagePreview(post2, previewAction, composer15, Ints.T(57));
                return unit;
            case 18:
                MessageModel messageModel = (MessageModel) firstValue;
                Modifier messageModifier = (Modifier) secondValue;
                Composer composer16 = (Composer) p1;
                CardViews.message(messageModel, messageModifier, composer16, Ints.T(1));
                return unit;
            case 19:
                // Runs the scope's content with the second captured value as its first argument,
                // or skips.
                SlotHolder scopeImpl = (SlotHolder) firstValue;
                Composer composer17 = (Composer) p1;
                int intValue10 = ((Integer) p2).intValue();
                if (composer17.V(intValue10 & 1, (intValue10 & 3) != 2)) {
                    scopeImpl.content.d(secondValue, composer17, 0);
                } else {
                    composer17.Y();
                }
                return unit;
            case 20:
                // Handles one slot value by its type. A DisposableEntry goes straight to
                // referenceTracker.release. A ReleasableHandle or a Stoppable first goes through
                // NumberUtils.W with the stack and slot index, and is then released or has c()
                // called on it. A SkippedEntry and any unlisted type are left alone. When a value
                // matches several types, the earliest check wins.
                ReferenceTracker referenceTracker = (ReferenceTracker) firstValue;
                ValueStack valueStack = (ValueStack) secondValue;
                int slot = ((Integer) p1).intValue();
                Object value = p2;
                if (value instanceof DisposableEntry) {
                    DisposableEntry entry = (DisposableEntry) value;
                    referenceTracker.release(entry);
                } else if (!(value instanceof SkippedEntry)) {
                    if (value instanceof ReleasableHandle) {
                        NumberUtils.W(valueStack, slot, value);
                        referenceTracker.release((ReleasableHandle) value);
                    } else if (value instanceof Stoppable) {
                        NumberUtils.W(valueStack, slot, value);
                        ((Stoppable) value).c();
                    }
                }
                return unit;
            case 21:
                EmoteManager manager = (EmoteManager) firstValue;
                Callback onCategoryClick = (Callback) secondValue;
                Composer composer18 = (Composer) p1;
                ChannelFollowKt.CategoriesSection(manager, onCategoryClick, composer18, Ints.T(1));
                return unit;
            case 22:
                // The animated content is invoked only while animationState.g holds true.
                // composer19.g0 receives the Boolean itself, and r(false) runs on both branches,
                // so the group stays balanced either way.
                VisibilityState animationState = (VisibilityState) firstValue;
                SuspendFunction animatedContent = (SuspendFunction) secondValue;
                Composer composer19 = (Composer) p1;
                int intValue12 = ((Integer) p2).intValue();
                if (composer19.V(intValue12 & 1, (intValue12 & 3) != 2)) {
                    Boolean display = (Boolean) animationState.g.getValue();
                    boolean booleanValue = display.booleanValue();
                    composer19.g0(display);
                    boolean h = composer19.h(booleanValue);
                    if (booleanValue) {
                        animatedContent.invoke(composer19, 0);
                    } else {
                        // The runtime's deactivateToEndGroup, which this body had inlined.
                        composer19.real.deactivateToEndGroup(h);
                    }
                    composer19.r(false);
                } else {
                    composer19.Y();
                }
                return unit;
            case 23:
                // Renders one cached item at its current index in the source returned by
                // itemProvider, then attaches an effect keyed on the item's key.
                ItemContentCache itemCache = (ItemContentCache) firstValue;
                CachedItem item = (CachedItem) secondValue;
                Composer composer20 = (Composer) p1;
                int intValue13 = ((Integer) p2).intValue();
                if (composer20.V(intValue13 & 1, (intValue13 & 3) != 2)) {
                    ItemSource source = (ItemSource) itemCache.itemProvider.invoke();
                    int index = item.c;
                    Object key = item.a;
                    // the cached index is stale when the key moved, so look it up again
                    if (index >= source.a() || !source.b(index).equals(key)) {
                        index = source.e(key);
                        // Only an index that was found is written back, so a missing key (-1)
                        // leaves the old cached index in place. For example, cached index 5
                        // against a source of 3 items triggers the lookup, and if the lookup
                        // yields 1, item.c becomes 1.
                        if (index != -1) {
                            item.c = index;
                        }
                    }
                    if (index != -1) {
                        // Each branch opens with its own constant and closes with r(false); the
                        // branch for a missing key emits nothing between the two calls.
                        composer20.e0(-1664741271);
                        IrcMessageParser.i(source, itemCache.a, index, item.a, composer20, 0);
                        composer20.r(false);
                    } else {
                        composer20.e0(-1664505826);
                        composer20.r(false);
                    }
                    // The TaggedLambda is rebuilt only when composer.i reports that item changed,
                    // and it is passed with key to CollectionUtils2.f.
                    boolean itemChanged = composer20.i(item);
                    Object effect = composer20.Q();
                    if (itemChanged || effect == empty) {
                        effect = new TaggedLambda(item, (byte) 6);
                        composer20.n0(effect);
                    }
                    CollectionUtils2.f(key, (Callback) effect, composer20);
                } else {
                    composer20.Y();
                }
                return unit;
            case 24:
                // Measures through a CachedMeasureDelegate that combines the item factory with the
                // subcompose scope, and returns measureBlock's result as is.
                ItemContentFactory itemCache2 = (ItemContentFactory) firstValue;
                MeasureFunction measureBlock = (MeasureFunction) secondValue;
                SubcomposeScope slotScope2 = (SubcomposeScope) p1;
                ConstraintMath constraints2 = (ConstraintMath) p2;
                return measureBlock.measure(new CachedMeasureDelegate(itemCache2, slotScope2), constraints2.value);
            case 25:
                // Same shape as kind 4, with a LayoutItemScope as the composable's first argument.
                ComposableLambdaImpl composableLambdaImpl4 = (ComposableLambdaImpl) firstValue;
                LayoutItemScope itemScope = (LayoutItemScope) secondValue;
                Composer composer21 = (Composer) p1;
                int intValue14 = ((Integer) p2).intValue();
                if (composer21.V(intValue14 & 1, (intValue14 & 3) != 2)) {
                    composableLambdaImpl4.d(itemScope, composer21, 0);
                } else {
                    composer21.Y();
                }
                return unit;
            case 26:
                CardModel model3 = (CardModel) firstValue;
                ContentLambda2 cardAction = (ContentLambda2) secondValue;
                Composer composer22 = (Composer) p1;
                TaskLogger.e(model3, cardAction, composer22, Ints.T(57));
                return unit;
            case 27:
                LinkModel model4 = (LinkModel) firstValue;
                ContentLambda2 onOpenLink = (ContentLambda2) secondValue;
                Composer composer23 = (Composer) p1;
                CardViews.linkCard(model4, onOpenLink, composer23, Ints.T(1));
                return unit;
            case 28:
                PointsViewModel viewModel = (PointsViewModel) firstValue;
                Callback onLoyaltyAction = (Callback) secondValue;
                Composer composer24 = (Composer) p1;
                Coroutines.deviceCodePanel(viewModel, onLoyaltyAction, composer24, Ints.T(49));
                return unit;
            default:
                // Reached for every kind above 28 or below 0. When the layout node is attached,
                // the draw params and bounds owner are stored on the playback, and reads made by
                // layerUpdater are observed for it with Playback.h0 as the change callback; e0 is
                // then cleared. When the node is detached, nothing is stored or observed and e0 is
                // set to true.
                Playback playback = (Playback) firstValue;
                LayerUpdater layerUpdater = (LayerUpdater) secondValue;
                DrawParams resolvedModifier = (DrawParams) p1;
                BoundsOwner boundingBoxOwner = (BoundsOwner) p2;
                LayoutNode layoutNode = playback.layoutNode;
                if (layoutNode.attached) {
                    playback.b0 = resolvedModifier;
                    playback.a0 = boundingBoxOwner;
                    SnapshotObserver snapshotObserver = ox1.a(layoutNode).getSnapshotObserver();
                    Callback changeCallback = Playback.h0;
                    snapshotObserver.handler.observeReads(playback, changeCallback, layerUpdater);
                    playback.e0 = false;
                } else {
                    playback.e0 = true;
                }
                return unit;
        }
    }
}
