/*
 * Builds one of three composable layouts from the constraint scope and optional fold data given to
 * invoke, with kind choosing the layout and the four stored objects supplying its content. Kind 0
 * splits the width into a left pane (drawStreamPreview above drawMainScreen), a divider and a
 * caller-supplied list pane. When there is no vertical fold, kind 0 also adds a width control
 * built around the list-width state. Kind 1 shows a chat list beside either the loaded chat or a
 * placeholder when there is room, and the list alone otherwise. Any other kind, including the 2
 * set by the second constructor, draws a scrollable titled page whose body is split into two
 * composable panes.
 */
package unnamed;

import kotlin.Unit;

public final class ChatPanelContent implements ComposeFunction4 {
    /**
     * Selects the branch of invoke: 0 and 1 have their own layouts, and every other value, such as
     * the 2 from the second constructor, falls to the default one.
     */
    public final byte kind;
    /**
     * The four slots are untyped and each branch casts them to its own classes, so a kind must be
     * paired with objects of the matching types or invoke throws ClassCastException. For kind 0,
     * first is the list-pane composable; for kind 1, the loaded chat id, which may be null;
     * otherwise, the points model.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The first two arguments are stored crosswise: p1 becomes second and p2 becomes first. For
     * kind 0 this means p1 is the width state and p2 the list composable.
     */
    public ChatPanelContent(Object p1, Object p2, Object p3, Object p4, byte kind) {
        this.kind = kind;
        second = p1;
        first = p2;
        third = p3;
        fourth = p4;
    }

    /**
     * Fixes kind to 2, so invoke always takes the default branch; here the arguments go to the
     * slots in order, unlike in the general constructor.
     */
    public ChatPanelContent(PointsViewModel first, Lazy modStateB, ModeratorCache modCache, Lazy modProfileA) {
        this.kind = 2;
        this.first = first;
        second = modStateB;
        third = modCache;
        fourth = modProfileA;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        byte kind = this.kind;
        // Sentinel that rememberedValue returns for a slot never filled; it is compared by
        // identity below so remembered callbacks are created only once.
        Object empty = ComposerState.EMPTY;
        Modifier baseModifier = ModifierCompanion.instance;
        Unit unit = Unit.INSTANCE;
        // Shared by every node start below: createNode uses it only while the composer is
        // inserting, and existing nodes are reused otherwise.
        NodeFactory nodeFactory = LayoutNodes.nodeFactory;
        switch (kind) {
            case 0: {
                Lazy listWidthState = (Lazy) second;
                ComposeFunction4 listContent = (ComposeFunction4) first;
                ChatRoom room = (ChatRoom) third;
                MutableState headerState = (MutableState) fourth;
                ConstraintsScope scope = (ConstraintsScope) p1;
                FoldData fold = (FoldData) p2;
                Composer composer = (Composer) p3;
                // Caller change bits: the bits in 6 describe scope and those in 0x30 describe
                // fold. A zero pair means the caller did not know, so the composer is asked
                // directly.
                int changed = (Integer) p4;
                int dirty;
                if ((changed & 6) == 0) {
                    // Records 4 when scope differs from the last composition and 2 when it is the
                    // same.
                    dirty = (!composer.changed(scope) ? 2 : 4) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    // Bit 0x40 selects an instance comparison instead of equality for fold; the
                    // result adds 32 when it changed and 16 when it did not.
                    dirty |= ((changed & 0x40) == 0 ? composer.changed(fold) : composer.changedInstance(fold)) ? 32 : 16;
                }
                // The second argument is false only when dirty & 0x93 equals 146 (0x80 | 0x10 |
                // 0x02): both arguments unchanged, bit 0x80 set and bit 0 clear. Example: a
                // changed scope sets 4 instead of 2, so the masked value differs and the layout is
                // rebuilt.
                if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                    // only a vertical fold splits the panes
                    if (fold == null || !fold.vertical) {
                        fold = null;
                    }
                    float totalWidth = scope.width();
                    float leftWidth;
                    float listWidth;
                    // With a vertical hinge the panes sit on either side of it. For a width of 820
                    // and a hinge spanning 400 to 420, the list gets 820 - 420 = 400 and the left
                    // pane 400.
                    if (fold != null) {
                        Rect2 hinge = fold.bounds;
                        listWidth = totalWidth - hinge.right;
                        leftWidth = hinge.left;
                    } else {
                        // Without a hinge the list width comes from the stored width and the
                        // total, and the left pane takes the rest minus 1 for the divider. A total
                        // of 1000 with a list of 360 leaves 639.
                        listWidth = ChatLayoutDefaults.listWidth(totalWidth, (Dimension) listWidthState.getValue());
                        leftWidth = totalWidth - listWidth - 1.0F;
                    }
                    Modifier fillSize = SizeModifiers.centerAlignment;
                    MeasurePolicy rowPolicy = ColumnKt.rememberColumnPolicy(ColorMath.verticalArrangement, CacheDefaults2.horizontalStart, composer, 0);
                    // The composite key hash identifies this node's position; it is boxed and
                    // written to the node below through the key-hash setter.
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap localMap = composer.currentLocalMap();
                    Modifier rowModifier = ColorMath.materialize(composer, fillSize);
                    // Outer node, closed by the second endGroup(true) after the list pane; every
                    // node start here must stay paired with one such call.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // These four setters apply policy, local map, key hash and modifier to the
                    // current node, and are reused for each nested node in this branch.
                    ya0 setPolicy = NodeSetters.sharedPolicy;
                    as1.I(setPolicy, composer, rowPolicy);
                    ya0 setLocalMap = NodeSetters.stateListPolicy;
                    as1.I(setLocalMap, composer, localMap);
                    Integer boxedHash = keyHash;
                    ya0 setKeyHash = NodeSetters.mutablePolicy;
                    as1.I(setKeyHash, composer, boxedHash);
                    as1.E(composer);
                    ya0 setModifier = NodeSetters.rangeSpanPolicy;
                    as1.I(setModifier, composer, rowModifier);
                    // The left pane is fixed to leftWidth and fills the height.
                    Modifier leftPane = SizeModifiers.sized(baseModifier, leftWidth);
                    Modifier fillHeight = SizeModifiers.startAlignment;
                    Modifier leftPaneModifier = leftPane.chain(fillHeight);
                    BoxMeasurePolicy columnPolicy = BoxPolicies.rememberBoxMeasurePolicy(ColorMath.boxAlignment, CacheDefaults2.boxPropagate, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap columnLocalMap = composer.currentLocalMap();
                    Modifier columnModifier = ColorMath.materialize(composer, leftPaneModifier);
                    // Left-pane node, closed by the endGroup(true) right after the main screen.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    as1.I(setPolicy, composer, columnPolicy);
                    as1.I(setLocalMap, composer, columnLocalMap);
                    MathUtils.updateCompositeKey(columnKeyHash, composer, setKeyHash, composer);
                    as1.I(setModifier, composer, columnModifier);
                    StreamPanels.drawStreamPreview(room.channelName, (UserProfile) headerState.getValue(), leftWidth, composer, 64);
                    String channelName = room.channelName;
                    UserProfile header = (UserProfile) headerState.getValue();
                    // The main screen takes the weight left in the left pane after the preview.
                    Modifier mainModifier = SizeModifiers.weight(new by1(1.0F, true), 1.0F);
                    StreamPanels.drawMainScreen(channelName, header, room, (UiModifier) mainModifier, composer, 576);
                    composer.endGroup(true);
                    // The divider is the hinge width with a fold (20 in the example above) and 1
                    // otherwise, matching the 1 subtracted from leftWidth.
                    float gapWidth;
                    if (fold != null) {
                        Rect2 hinge = fold.bounds;
                        gapWidth = hinge.right - hinge.left;
                    } else {
                        gapWidth = 1.0F;
                    }
                    CommonUtilsKt.LoadingIndicator(composer, SizeModifiers.sized(baseModifier, gapWidth).chain(fillHeight));
                    // The list composable gets a fixed-width, full-height modifier and TRUE, with
                    // 48 passed as its change bits.
                    listContent.invoke(SizeModifiers.sized(baseModifier, listWidth).chain(fillHeight), Boolean.TRUE, composer, 48);
                    composer.endGroup(true);
                    // The width control is drawn only without a hinge, since a hinge alone fixes
                    // the split. The two group keys keep the present and absent cases apart in the
                    // slot table.
                    if (fold == null) {
                        composer.startReplaceableGroup(-969854643);
                        // The control is offset 12.5 left of the pane border.
                        Modifier offsetModifier = ChatUiUtils.createOffsetDefault(leftWidth - 12.5F, 2);
                        AlignedMeasurePolicy boxPolicy = RowPolicies.rowPolicy(CacheDefaults2.endArrangement, false);
                        int boxKeyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap boxLocalMap = composer.currentLocalMap();
                        Modifier boxModifier = ColorMath.materialize(composer, offsetModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        as1.I(setPolicy, composer, boxPolicy);
                        as1.I(setLocalMap, composer, boxLocalMap);
                        MathUtils.updateCompositeKey(boxKeyHash, composer, setKeyHash, composer);
                        as1.I(setModifier, composer, boxModifier);
                        // The control's upper bound is the smaller of 520 and 55% of the total:
                        // 1000 gives 520 and 800 gives 440.
                        Dimension maxWidth = new Dimension(520.0F);
                        Dimension relativeWidth = new Dimension(0.55F * totalWidth);
                        if (maxWidth.compareTo(relativeWidth) > 0) {
                            maxWidth = relativeWidth;
                        }
                        Dimension currentWidth = (Dimension) listWidthState.getValue();
                        // The width callback is remembered once, so the control gets the same
                        // instance on every recomposition.
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            remembered = new SetDimension(listWidthState, (byte) 13);
                            composer.updateRememberedValue(remembered);
                        }
                        Callback onWidthChange = (Callback) remembered;
                        StreamPanels.drawPointerRow(listWidth, maxWidth.value, (UiDimension) currentWidth, onWidthChange, composer, 3072);
                        composer.endGroup(true);
                    } else {
                        composer.startReplaceableGroup(-607539);
                    }
                    // Closes whichever replaceable group was opened above.
                    composer.endGroup(false);
                } else {
                    // Nothing relevant changed, so the previously emitted content is kept.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Chat-list composable; it is invoked with TRUE in the two-pane layout and with
                // FALSE when it is shown alone.
                ComposableLambdaImpl modState = (ComposableLambdaImpl) second;
                String loadedChat = (String) first;
                Callback chatGuard = (Callback) third;
                ChatListStore activeChats = (ChatListStore) fourth;
                ConstraintsScope scope = (ConstraintsScope) p1;
                FoldData fold = (FoldData) p2;
                Composer composer = (Composer) p3;
                int changed = (Integer) p4;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (!composer.changed(scope) ? 2 : 4) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= ((changed & 0x40) == 0 ? composer.changed(fold) : composer.changedInstance(fold)) ? 32 : 16;
                }
                if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                    // Two panes appear only when the window size reports compact and there is
                    // either a vertical fold or at least 640 of width; otherwise the list fills
                    // the area alone.
                    if (Ints.windowSize(composer).isCompact() && (fold != null && fold.vertical || Dimension.compare(scope.width(), 640.0F) >= 0)) {
                        composer.startReplaceableGroup(-1961349124);
                        if (fold == null || !fold.vertical) {
                            fold = null;
                        }
                        float listWidth;
                        // With a hinge the list ends at its left edge. Otherwise it takes 40% of
                        // the width capped at 340: 700 gives 280 and 1000 gives 340.
                        if (fold != null) {
                            listWidth = fold.bounds.left;
                        } else {
                            Dimension maxWidth = new Dimension(340.0F);
                            float relative = scope.width() * 0.4F;
                            Dimension relativeWidth = new Dimension(relative);
                            listWidth = (maxWidth.compareTo(relativeWidth) > 0 ? relativeWidth : maxWidth).value;
                        }
                        Modifier fillSize = SizeModifiers.centerAlignment;
                        MeasurePolicy rowPolicy = ColumnKt.rememberColumnPolicy(ColorMath.verticalArrangement, CacheDefaults2.horizontalStart, composer, 0);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap = composer.currentLocalMap();
                        Modifier rowModifier = ColorMath.materialize(composer, fillSize);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ya0 setPolicy = NodeSetters.sharedPolicy;
                        as1.I(setPolicy, composer, rowPolicy);
                        ya0 setLocalMap = NodeSetters.stateListPolicy;
                        as1.I(setLocalMap, composer, localMap);
                        Integer boxedHash = keyHash;
                        ya0 setKeyHash = NodeSetters.mutablePolicy;
                        as1.I(setKeyHash, composer, boxedHash);
                        as1.E(composer);
                        ya0 setModifier = NodeSetters.rangeSpanPolicy;
                        as1.I(setModifier, composer, rowModifier);
                        Boolean showList = Boolean.TRUE;
                        ModifierCompanion modifierCompanion = ModifierCompanion.instance;
                        Modifier listModifier = SizeModifiers.sized(modifierCompanion, listWidth);
                        Modifier fillHeight = SizeModifiers.startAlignment;
                        modState.invoke(showList, listModifier.chain(fillHeight), composer, 390);
                        // The divider is as wide as the hinge; without a hinge it is 1 wide and
                        // full height. Separate group keys keep the two forms apart.
                        if (fold != null) {
                            composer.startReplaceableGroup(871901914);
                            Rect2 hinge = fold.bounds;
                            CommonUtilsKt.LoadingIndicator(composer, SizeModifiers.sized(modifierCompanion, hinge.right - hinge.left));
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(871903471);
                            CommonUtilsKt.LoadingIndicator(composer, ChatUtilsKt.withWidth(SizeModifiers.sized(modifierCompanion, 1.0F).chain(fillHeight), TextStyles.defaultSize));
                            composer.endGroup(false);
                        }
                        // The content box takes the remaining width and the full height.
                        Modifier contentModifier = new by1(1.0F, true).chain(fillHeight);
                        AlignedMeasurePolicy boxPolicy = RowPolicies.rowPolicy(CacheDefaults2.endArrangement, false);
                        int boxKeyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap boxLocalMap = composer.currentLocalMap();
                        Modifier boxModifier = ColorMath.materialize(composer, contentModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        as1.I(setPolicy, composer, boxPolicy);
                        as1.I(setLocalMap, composer, boxLocalMap);
                        MathUtils.updateCompositeKey(boxKeyHash, composer, setKeyHash, composer);
                        as1.I(setModifier, composer, boxModifier);
                        // A selected chat shows its room; with none, a placeholder with an icon
                        // and a hint is shown instead.
                        if (loadedChat != null) {
                            composer.startReplaceableGroup(1452140952);
                            // Keying the group by the chat id gives each chat its own slots, so
                            // remembered values from one chat are not reused for another.
                            composer.startReplaceableGroupWith(1709668969, loadedChat);
                            // The room is looked up by id on each recomposition of this group.
                            ChatRoom room = ChatController.getInstance().getChannel(loadedChat);
                            // The non-short-circuit | makes both changed calls run and store their
                            // values every time. The action is rebuilt when either the guard or
                            // the chat id changes.
                            boolean invalid = composer.changed(chatGuard) | composer.changed(loadedChat);
                            Object remembered = composer.rememberedValue();
                            if (invalid || remembered == empty) {
                                remembered = new ValueDispatchAction(chatGuard, loadedChat, (byte) 0);
                                composer.updateRememberedValue(remembered);
                            }
                            ContentLambda2 onAction = (ContentLambda2) remembered;
                            AppUtils2.showMessageBubble(room, false, true, onAction, null, composer, 392, 18);
                            composer.endGroup(false);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(1460300710);
                            HorizontalAlignment centerHorizontally = CacheDefaults2.horizontalCenter;
                            BoxMeasurePolicy columnPolicy = BoxPolicies.rememberBoxMeasurePolicy(ColorMath.columnAlignment, centerHorizontally, composer, 54);
                            int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
                            CompositionLocalMap columnLocalMap = composer.currentLocalMap();
                            Modifier columnModifier = ColorMath.materialize(composer, fillSize);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            as1.I(setPolicy, composer, columnPolicy);
                            as1.I(setLocalMap, composer, columnLocalMap);
                            MathUtils.updateCompositeKey(columnKeyHash, composer, setKeyHash, composer);
                            as1.I(setModifier, composer, columnModifier);
                            StringUtils.IconRow("message", 26.0F, AppTheme.textMuted, null, null, composer, 54, 24);
                            // The hint depends on whether any chats exist: with none it says an
                            // opened chat will appear here, otherwise it asks the user to pick a
                            // chat on the left.
                            ComposablesKt.BasicText(activeChats.getAllChats().isEmpty()
                                            ? Strings.get("Здесь будет открытый чат")
                                            : Strings.get("Выберите чат слева"),
                                    AppTheme.textStyle(14.0F, 400), AppTheme.secondaryTextColor,
                                    ComposeUtils.paddingEach(modifierCompanion, 0.0F, 10.0F, 0.0F, 0.0F, 13), 0.0F, 0, composer,
                                    3072, 48);
                            // Closes the placeholder node, then its replaceable group.
                            composer.endGroup(true);
                            composer.endGroup(false);
                        }
                        MathUtils.endNodeGroup(composer, true, true, false);
                    } else {
                        // Single-pane case: the list fills the whole area.
                        composer.startReplaceableGroup(629464545);
                        modState.invoke(Boolean.FALSE, SizeModifiers.centerAlignment, composer, 438);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // The model feeds both panes of the split below; filterLambda goes to the first
                // pane, and modCache and modState go to the second.
                PointsViewModel model = (PointsViewModel) first;
                Lazy filterLambda = (Lazy) second;
                ModeratorCache modCache = (ModeratorCache) third;
                Lazy modState = (Lazy) fourth;
                ConstraintsScope scope = (ConstraintsScope) p1;
                FoldData foldData = (FoldData) p2;
                Composer composer = (Composer) p3;
                int changed = (Integer) p4;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (!composer.changed(scope) ? 2 : 4) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= ((changed & 0x40) == 0 ? composer.changed(foldData) : composer.changedInstance(foldData)) ? 32 : 16;
                }
                if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                    WindowSize browseSize = Ints.windowSize(composer);
                    // Split bounds come from the scope size, the compact flag, the fold and a
                    // value of 16. A null result also enables the title width cap below.
                    Bounds bounds = SplitLayouts.resolveBounds(scope.width(), scope.height(), browseSize.isCompact(), foldData, 16.0F);
                    // The page scrolls and keeps 30 of bottom padding below its content.
                    Modifier modifier = ComposeUtils.paddingEach(ScrollModifiers.scrollable(SizeModifiers.centerAlignment, ScrollModifiers.rememberState(composer), true), 0.0F, 0.0F, 0.0F, 30.0F, 7);
                    BoxMeasurePolicy boxPolicy = BoxPolicies.rememberBoxMeasurePolicy(ColorMath.boxAlignment, CacheDefaults2.boxPropagate, composer, 0);
                    int cached = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap node = composer.currentLocalMap();
                    Modifier touch = ColorMath.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ya0 setPolicy = NodeSetters.sharedPolicy;
                    as1.I(setPolicy, composer, boxPolicy);
                    ya0 setLocalMap = NodeSetters.stateListPolicy;
                    as1.I(setLocalMap, composer, node);
                    Integer boxedHash = cached;
                    ya0 setKeyHash = NodeSetters.mutablePolicy;
                    as1.I(setKeyHash, composer, boxedHash);
                    as1.E(composer);
                    ya0 setModifier = NodeSetters.rangeSpanPolicy;
                    as1.I(setModifier, composer, touch);
                    // Header row with weight 1 that holds the title.
                    Modifier headerModifier = SizeModifiers.weight(baseModifier, 1.0F);
                    AlignedMeasurePolicy headerPolicy = RowPolicies.rowPolicy(CacheDefaults2.startArrangement, false);
                    int headerKeyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap headerLocalMap = composer.currentLocalMap();
                    Modifier headerNodeModifier = ColorMath.materialize(composer, headerModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    as1.I(setPolicy, composer, headerPolicy);
                    as1.I(setLocalMap, composer, headerLocalMap);
                    MathUtils.updateCompositeKey(headerKeyHash, composer, setKeyHash, composer);
                    as1.I(setModifier, composer, headerNodeModifier);
                    String modTag = Strings.get("Модерация");
                    // without a split the title width is capped on wide screens
                    ComposablesKt.BasicText(modTag, AppTheme.textStyle(28.0F, 800), AppTheme.primaryTextColor,
                            ComposeUtils.paddingEach(ComposeUtils.withSymmetricPadding(SizeModifiers.weight(baseModifier, 1.0F).chain(bounds == null && browseSize.isCompact() ? SizeModifiers.widthRange(baseModifier, 0.0F, 600.0F, 1) : baseModifier),
                            16.0F, 0.0F, 2), 0.0F, 14.0F, 0.0F, 16.0F, 5), 0.0F, 0, composer, 0, 48);
                    composer.endGroup(true);
                    // The split gets the bounds, the compact flag and two composables with fixed
                    // keys, which let the composer match each pane across recompositions. The
                    // second pane also receives the bounds.
                    Ints.splitPane(bounds, browseSize.isCompact(), 0.0F, ComposeResolver.composableLambda(-2100128186, new ComposeContentLambda(model, filterLambda, (byte) 9), composer),
                            ComposeResolver.composableLambda(-590106361, new ComposeLambdaImpl(model, modCache, bounds, modState, (byte) 5), composer), composer, 28032);
                    // Closes the scrollable outer node.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
