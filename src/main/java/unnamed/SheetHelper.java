/*
 * Builds modal bottom sheets in Compose by registering each shown sheet in a shared host list and
 * drawing it later, rather than drawing it where it is called. show and sheetLocal call holder,
 * which remembers a SheetEntry with a fresh id, registers it through a side effect and removes it
 * through a disposable effect; showAllSheets then composes every entry in SheetHelperHost.list.
 * sheetBody draws one sheet: a scrim, a panel pinned to the bottom, a drag handle and the content,
 * plus effects for showing, dragging, back presses and nested scrolling. Every dismiss path goes
 * through the same remembered dismissed state, so only the first dismiss has any effect. The three
 * ShapeHolder locals carry the entry's level and the dismiss actions down to the content, and the
 * trailing static aliases reuse those same holders.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.runtime.snapshots.StateListIterator;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.jalnonex.plus.App;

import java.util.ListIterator;
import java.util.WeakHashMap;

/**
 * Holds only static composables and helpers. Each composable calls composer groups in a fixed
 * order, and groups opened and ended must pair within a method.
 */
public abstract class SheetHelper {
    /**
     * Composition local that showAllSheets provides with each entry's current level.
     */
    public static final ShapeHolder SHEET_SHAPE_TOP;
    /**
     * Composition local that carries a sheet's dismiss action to its content, whether that action
     * comes from sheetBody or from an enclosing host.
     */
    public static final ShapeHolder SHEET_SHAPE_FULL;
    /**
     * Composition local that sheetLocal reads: a non-null value means a host's dismiss action is
     * in scope, so the sheet is laid out inline.
     */
    public static final ShapeHolder SHEET_SHAPE_NONE;

    static {
        // Each local gets its own SheetLocalDefault. The aliases declared after this block read
        // these fields, and Java runs static initializers in textual order, so the aliases only
        // see non-null holders while they stay below this block.
        SheetLocalDefault topDefault = new SheetLocalDefault((byte) 21);
        SHEET_SHAPE_TOP = new ShapeHolder(topDefault, (byte) 1);
        SheetLocalDefault fullDefault = new SheetLocalDefault((byte) 22);
        SHEET_SHAPE_FULL = new ShapeHolder(fullDefault, (byte) 0);
        SheetLocalDefault noneDefault = new SheetLocalDefault((byte) 23);
        SHEET_SHAPE_NONE = new ShapeHolder(noneDefault, (byte) 0);
    }

    /**
     * Registers content with the sheet host under no height or sheet frame; onDismiss and content
     * are captured in the remembered lambda that holder registers.
     */
    public static final void show(ContentLambda2 onDismiss, ComposableLambdaImpl content, ComposeContext composer, int changed) {
        composer.startRestartGroup(-344602713);
        // The flag value 6 passed to holder is the same one sheetLocal uses for its host path.
        holder(ComposeSupport.rememberLambda(-1468404532, new ShowContentLambda(onDismiss, content, (byte) 1), composer), composer, 6);
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // A non-null scope means this call can be recomposed on its own, so it keeps a block
            // holding the same arguments for that rerun.
            restartScope.block = new ContentRestartLambda(onDismiss, content, changed, (byte) 8);
        }
    }

    /**
     * sheetLocal for content given as a plain content lambda (FloatParamLambda's restart block):
     * the lambda is wrapped as a composable block and laid out at height like any sheet.
     */
    public static final void show(ContentLambda2 onDismiss, float height, ContentLambda content, ComposeContext composer, int changed) {
        // The key -1 and the false flag are passed as they stand. The wrapper only adapts the
        // lambda type so it can join the composable path of sheetLocal.
        sheetLocal(onDismiss, height, new ComposableLambdaImpl(-1, false, content), composer, changed);
    }

    /** show under the name the chat panel's sheets call it by. */
    public static final void ShowContent(ContentLambda2 onDismiss, ComposableLambdaImpl content, ComposeContext composer, int changed) {
        // Forwards every argument unchanged, so it behaves exactly like show.
        show(onDismiss, content, composer, changed);
    }

    /**
     * Starts the entry animation at most once per started state: the flag is set before the
     * coroutine launches, so a second call made while the task runs returns here.
     */
    public static final void animateShow(LaunchScope scope, StateHolder started, ClickHandler offset, float target, ContentLambda2 onDone) {
        if ((Boolean) started.getValue()) {
            return;
        }
        // Set synchronously, not inside the task, so a recomposition that calls again before the
        // coroutine starts still sees true.
        started.setValue(Boolean.TRUE);
        // The task gets the offset animatable, the target and the completion callback; the
        // trailing 3 is passed to startCoroutine as it stands.
        AppUtils2.startCoroutine(scope, null, new SheetAnimationTask(offset, target, onDone, null, (byte) 0), 3);
    }

    /**
     * Chooses between two layouts: inside an existing sheet host it lays the content out directly,
     * otherwise it registers a new sheet entry whose body is drawn by the host.
     */
    public static final void sheetLocal(ContentLambda2 onDismiss, float height, ComposableLambdaImpl content, ComposeContext composer, int changed) {
        composer.startRestartGroup(-268975425);
        // Reads the host's dismiss action; null means no enclosing host has provided one.
        ContentLambda2 hostDismiss = (ContentLambda2) composer.consume(SHEET_SHAPE_NONE);
        if (hostDismiss != null) {
            // Already inside a sheet host: lay the content out inline.
            composer.startReplaceGroup(1362469525);
            // Fills the space with 6 dp of top padding, which is the only spacing the inline path
            // adds around the content.
            UiModifier padded = LayoutSupport.padding(SizeModifiers.fillMaxSize, 0.0F, 6.0F, 0.0F, 0.0F, 13);
            ColumnPolicy columnPolicy = ColumnPolicies.of(LayoutUtils.arrangementTop, Alignments.start, composer, 0);
            // The compound key hash, node creation or reuse, and the four setters below follow the
            // pattern a layout node needs: create the node on first insertion, otherwise reuse it,
            // then apply policy, locals, key hash and modifier.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeState localMap = composer.currentCompositionLocalMap();
            UiModifier materialized = LayoutUtils.materializeModifier(composer, padded);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.nodeFactory);
            } else {
                composer.useNode();
            }
            as1.I(NodeSetters.setMeasurePolicy, composer, columnPolicy);
            as1.I(NodeSetters.setLocalMap, composer, localMap);
            Integer hash = hashCode;
            as1.I(NodeSetters.setKeyHash, composer, hash);
            as1.E(composer);
            as1.I(NodeSetters.setModifier, composer, materialized);
            // Re-provides the host's dismiss action as the sheet-level local, so content that
            // reads SHEET_SHAPE_FULL closes the host when it is shown inline.
            LayoutSupport.provideLocal(SHEET_SHAPE_FULL.provide(hostDismiss), ComposeSupport.rememberLambda(-1682778994, new ActionFunction(content, (byte) 6), composer), composer, 56);
            // The first endGroup closes the column node, the second closes the replace group
            // opened for this branch.
            composer.endGroup(true);
            composer.endGroup(false);
            RestartScope restartScope = composer.endRestartGroup();
            if (restartScope != null) {
                // Tag 1 marks this restart block as coming from the inline path; the host path
                // uses tag 0 with the same arguments.
                restartScope.block = new SheetHelperLambda(onDismiss, height, content, changed, (byte) 1);
                return;
            }
        } else {
            // An empty replace group with its own key keeps the two branches in separate groups,
            // so switching between inline and hosted layout replaces the subtree instead of
            // reusing the wrong slots.
            composer.startReplaceGroup(1362636739);
            composer.endGroup(false);
            // The registered lambda is SheetHelperLambda2 with the same three arguments sheetBody
            // stores as its own restart block.
            holder(ComposeSupport.rememberLambda(400952506, new SheetHelperLambda2(onDismiss, height, content), composer), composer, 6);
            RestartScope restartScope = composer.endRestartGroup();
            if (restartScope != null) {
                restartScope.block = new SheetHelperLambda(onDismiss, height, content, changed, (byte) 0);
            }
        }
    }

    /**
     * Ties one sheet entry to the lifetime of this call site. The three remembered values are read
     * in this order on every composition, so their order must not change or each read would return
     * another slot's object.
     */
    public static final void holder(ComposableLambdaImpl content, ComposeContext composer, int changed) {
        composer.startRestartGroup(1781298947);
        // Remembered once, so the id taken from SheetHelperHost.nextId is drawn only on first
        // composition. For example, if nextId is 5, this entry keeps id 5 and the counter becomes
        // 6.
        Object entryValue = composer.rememberedValue();
        EmptyMarker empty = ComposerSentinels.EMPTY;
        if (entryValue == empty) {
            entryValue = new SheetEntry(SheetHelperHost.nextId++);
            composer.updateRememberedValue(entryValue);
        }
        SheetEntry entry = (SheetEntry) entryValue;
        // The register object is created only when its slot is empty, so it keeps the entry and
        // content it was first built with.
        Object registerValue = composer.rememberedValue();
        if (registerValue == empty) {
            registerValue = new SheetRegister(entry, content, (byte) 27);
            composer.updateRememberedValue(registerValue);
        }
        // Runs the register after each successful composition; together with the movable group in
        // showAllSheets, the entry id stays stable across those runs.
        Effects.sideEffect((ContentLambda2) registerValue, composer);
        Object disposeValue = composer.rememberedValue();
        if (disposeValue == empty) {
            disposeValue = new EntryDisposer(entry, (byte) 18);
            composer.updateRememberedValue(disposeValue);
        }
        Callback dispose = (Callback) disposeValue;
        // Keyed on the single Unit value, so the effect is set up once when this call enters the
        // composition and its disposer runs when it leaves, which is what takes the entry back
        // out.
        Effects.disposableEffect(UnitValue.INSTANCE, dispose, composer);
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Tag 4 with content and changed, so a rerun registers the same content.
            restartScope.block = new ActionFunction(content, changed, (byte) 4);
        }
    }

    /**
     * Draws every registered sheet in list order, so later entries are drawn over earlier ones.
     */
    public static final void showAllSheets(int changed, ComposeContext composer) {
        composer.startRestartGroup(365432540);
        // Executes when any change bit is set or skipping is not allowed; with changed equal to 0
        // the call may skip to the group end.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            // SheetHelperHost.list yields a state list iterator, and the cast below depends on
            // that; reading it here subscribes this scope so list changes recompose it.
            ListIterator iterator = SheetHelperHost.list.listIterator();
            while (true) {
                StateListIterator entries = (StateListIterator) iterator;
                if (!entries.hasNext()) {
                    break;
                }
                SheetEntry entry = (SheetEntry) entries.next();
                // A movable group keyed by entry id keeps each entry's composition state with the
                // entry when the list is reordered or an earlier entry is removed.
                composer.startMovableGroup(-1006645676, entry.id);
                // The level is read at this moment and provided to the entry's content through
                // SHEET_SHAPE_TOP.
                Integer level = entry.level.current();
                LayoutSupport.provideLocal(SHEET_SHAPE_TOP.provide(level), ComposeSupport.rememberLambda(646683943, new DispatchFunction3(entry, (byte) 22), composer), composer, 56);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // This method has no dismiss action, height or content, so the restart block gets
            // null, 0 and null with tag 2.
            restartScope.block = new SheetHelperLambda(null, 0.0F, null, changed, (byte) 2);
        }
    }

    /**
     * Draws one sheet: a full-screen scrim, a bottom panel sized to height plus the navigation
     * bar, a five-dot drag handle and the content. Offset, drag, dismissed state and scope are
     * remembered here and shared by every gesture and dismiss path below.
     */
    public static final void sheetBody(ContentLambda2 onDismiss, float height, ComposableLambdaImpl content, ComposeContext composer, int changed) {
        composer.startRestartGroup(1625890067);
        // Change flags per parameter: onDismiss 4 or 2, height 32 or 16, content 256 or 128. With
        // nothing changed and changed equal to 0, dirty is 2 + 16 + 128 = 146.
        int dirty = changed | (composer.changedInstance(onDismiss) ? 4 : 2) | (composer.changed(height) ? 32 : 16) | (composer.changedInstance(content) ? 256 : 128);
        // The mask 0x93 keeps bit 1 and the three unchanged bits. If onDismiss changed, dirty
        // holds 4 instead of 2, the masked value is 144, not 146, and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            PixelDensity density = (PixelDensity) composer.consume(ComposeUtils.LocalDensity);
            composer.startReplaceGroup(-887736425);
            WeakHashMap insetsViews = WindowInsetsHolder.cache;
            // The navigation bar height is added to the sheet, so the content keeps its full
            // height above the bar.
            float navigationBarHeight = density.toDp(SystemInsets.current(composer).navigationBars.insets().bottom);
            composer.endGroup(false);
            // For example, height 300 dp with a 48 dp bar gives 348 dp, which density turns into
            // the pixel height used by every animation below.
            float totalHeight = navigationBarHeight + height;
            float totalHeightPx = density.toPx(totalHeight);
            InsetSide ime = SystemInsets.current(composer).ime;
            InsetSide navigationBars = SystemInsets.current(composer).navigationBars;
            int statusBarTop = SystemInsets.current(composer).statusBars.insets().top;
            // The largest downward shift that still fits the window: the low 32 bits of the
            // window's packed size minus the status bar and the sheet. With 2400, 100 and 1000
            // pixels that is 1300; a negative result is clamped to 0.
            float maxOffset = Math.max(0.0F, (int) (((WindowMetricsImpl) (WindowMetricsSource) composer.consume(ComposeUtils.LocalWindow)).packedSize() & 0xffffffffL) - statusBarTop - totalHeightPx);
            // The lazy offset value is rebuilt whenever maxOffset or density changes, and it is
            // passed to the content lambda at the end.
            boolean offsetInputsChanged = composer.changed(maxOffset) | composer.changed(density);
            Object sheetOffsetValue = composer.rememberedValue();
            EmptyMarker empty = ComposerSentinels.EMPTY;
            if (offsetInputsChanged || sheetOffsetValue == empty) {
                sheetOffsetValue = Lazies.lazy(new CacheEntryRequest(density, maxOffset, ime, navigationBars));
                composer.updateRememberedValue(sheetOffsetValue);
            }
            ComputedValue sheetOffset = (ComputedValue) sheetOffsetValue;
            Object initValue = composer.rememberedValue();
            if (initValue == empty) {
                // Created once and launched with the Unit key, so this initial task does not
                // depend on any sheet input.
                initValue = new SuspendTaskPair(2, null, (byte) 7);
                composer.updateRememberedValue(initValue);
            }
            SuspendBlock initEffect = (SuspendBlock) initValue;
            kotlin.Unit unit = UnitValue.INSTANCE;
            Effects.launchedEffect(initEffect, composer, unit);
            Object offsetValue = composer.rememberedValue();
            if (offsetValue == empty) {
                // The sheet offset starts at the full sheet height in pixels, which keeps the
                // panel pushed down by its own height until the show effect moves it.
                offsetValue = ComposeSupport.animatableOf(totalHeightPx);
                composer.updateRememberedValue(offsetValue);
            }
            ClickHandler offset = (ClickHandler) offsetValue;
            Object dragOffsetValue = composer.rememberedValue();
            if (dragOffsetValue == empty) {
                // Separate drag displacement starting at 0; the scrim layer and all dismiss paths
                // read it.
                dragOffsetValue = ComposeSupport.animatableOf(0.0F);
                composer.updateRememberedValue(dragOffsetValue);
            }
            ClickHandler dragOffset = (ClickHandler) dragOffsetValue;
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = Effects.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            LaunchScope scope = (LaunchScope) scopeValue;
            Object dismissedValue = composer.rememberedValue();
            if (dismissedValue == empty) {
                // Shared guard flag: isDismissed checks it in every dismiss helper, and
                // hideKeyboardAndDismiss sets it, so a second back press, tap or fling does
                // nothing.
                dismissedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(dismissedValue);
            }
            StateHolder dismissed = (StateHolder) dismissedValue;
            Object pointerStateValue = composer.rememberedValue();
            IntState pointerState = (IntState) (pointerStateValue == empty ? ComposeOps.rememberIntState(0, composer) : pointerStateValue);
            boolean showInputsChanged = composer.changedInstance(offset) | composer.changed(totalHeightPx) | composer.changed(false) | composer.changed(density) | composer.changed(ime) | composer.changedInstance(scope) | composer.changedInstance(dragOffset);
            // Keeps the two onDismiss flag bits; the value 4 means onDismiss changed, which forces
            // every block that captures it to be rebuilt.
            int dismissBits = dirty & 0xe;
            boolean showChanged = showInputsChanged | dismissBits == 4;
            Object showValue = composer.rememberedValue();
            if (showChanged || showValue == empty) {
                // The show block captures the pointer state and the dismissed flag together with
                // the animatables, so it can read both while it runs.
                showValue = new SheetHelperLambda3(offset, totalHeightPx, pointerState, dismissed, density, scope, ime, onDismiss, dragOffset, null);
                composer.updateRememberedValue(showValue);
            }
            Effects.launchedEffect((SuspendBlock) showValue, composer, unit);
            boolean dragChanged = composer.changedInstance(dragOffset) | composer.changedInstance(offset);
            Object dragValue = composer.rememberedValue();
            if (dragChanged || dragValue == empty) {
                // This task gets only the offset and drag animatables, with no dismiss callback.
                dragValue = new SheetTask(offset, dragOffset, null, (byte) 26);
                composer.updateRememberedValue(dragValue);
            }
            Effects.launchedEffect((SuspendBlock) dragValue, composer, unit);
            // Built on the same keys as the scrim tap and the handle action below; the tag byte is
            // what tells the three SheetHelperLambda4 instances apart.
            boolean backChanged = composer.changed(ime) | composer.changed(density) | composer.changedInstance(scope) | composer.changedInstance(dragOffset) | composer.changedInstance(offset) | composer.changed(totalHeightPx) | dismissBits == 4;
            Object backValue = composer.rememberedValue();
            if (backChanged || backValue == empty) {
                SheetHelperLambda4 onBack = new SheetHelperLambda4(ime, density, scope, dismissed, offset, totalHeightPx, onDismiss, dragOffset, (byte) 0);
                composer.updateRememberedValue(onBack);
                backValue = onBack;
            }
            // The back handler receives this action with the flag false, so a back press goes
            // through the shared dismiss path.
            BackHandlers.backHandler(false, (ContentLambda2) backValue, composer, 0, 1);
            boolean nestedScrollChanged = composer.changed(totalHeightPx) | composer.changed(ime) | composer.changedInstance(offset) | composer.changedInstance(dragOffset) | composer.changedInstance(scope) | composer.changed(density) | dismissBits == 4;
            Object nestedScrollValue = composer.rememberedValue();
            if (nestedScrollChanged || nestedScrollValue == empty) {
                // Rebuilt on the same keys as the other dismiss paths, so later values of
                // totalHeightPx, onDismiss, ime or density reach this nested-scroll connection.
                SheetHelperLambda5 connection = new SheetHelperLambda5(totalHeightPx, ime, offset, dragOffset, scope, density, onDismiss, dismissed);
                composer.updateRememberedValue(connection);
                nestedScrollValue = connection;
            }
            SheetHelperLambda5 nestedScroll = (SheetHelperLambda5) nestedScrollValue;
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            // Outer box fills the screen and stacks the scrim and the sheet from the top start.
            BoxPolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeState localMap = composer.currentCompositionLocalMap();
            UiModifier boxModifier = LayoutUtils.materializeModifier(composer, fillMaxSize);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNodes.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            as1.I(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            as1.I(setLocalMap, composer, localMap);
            Integer hash = hashCode;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            as1.I(setKeyHash, composer, hash);
            as1.E(composer);
            NodeSetter setModifier = NodeSetters.setModifier;
            as1.I(setModifier, composer, boxModifier);
            // The scrim's graphics layer is rebuilt only when the drag animatable instance
            // changes, since the layer reads it directly.
            boolean scrimLayerChanged = composer.changedInstance(dragOffset);
            Object scrimLayerValue = composer.rememberedValue();
            if (scrimLayerChanged || scrimLayerValue == empty) {
                scrimLayerValue = new LayerLambda(dragOffset, (byte) 1);
                composer.updateRememberedValue(scrimLayerValue);
            }
            // The scrim background is a fixed color that covers the full box under the sheet.
            UiModifier scrim = Backgrounds.background(GraphicsModifiers.withLayer(fillMaxSize, (Callback) scrimLayerValue), LayoutUtils.colorFromInt(1711276032));
            Object interactionsValue = composer.rememberedValue();
            if (interactionsValue == empty) {
                interactionsValue = new ClickInteractions();
                composer.updateRememberedValue(interactionsValue);
            }
            ClickInteractions interactions = (ClickInteractions) interactionsValue;
            boolean scrimClickChanged = composer.changed(ime) | composer.changed(density) | composer.changedInstance(scope) | composer.changedInstance(dragOffset) | composer.changedInstance(offset) | composer.changed(totalHeightPx) | dismissBits == 4;
            Object scrimClickValue = composer.rememberedValue();
            if (scrimClickChanged || scrimClickValue == empty) {
                // Scrim tap action, tag 1, made from the same inputs as the back handler, so
                // tapping outside dismisses the same way.
                scrimClickValue = new SheetHelperLambda4(ime, density, scope, dismissed, offset, totalHeightPx, onDismiss, dragOffset, (byte) 1);
                composer.updateRememberedValue(scrimClickValue);
            }
            // The click uses its own remembered interaction source and a null indication; the 28
            // is passed to clickable as it stands.
            BoxLayouts.emptyBox(Clickables.clickable(scrim, interactions, null, (ContentLambda2) scrimClickValue, 28), composer, 0);
            BiasAlignment bottomCenter = Alignments.bottomCenter;
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // Panel aligned to the bottom center, at most 640 dp wide, full width below that, and
            // exactly totalHeight tall.
            UiModifier sheetSize = SizeModifiers.height(SizeModifiers.fillMaxWidth(SizeModifiers.widthIn(boxScope.align(modifier, bottomCenter), 0.0F, 640.0F, 1), 1.0F), totalHeight);
            boolean sheetOffsetChanged = composer.changedInstance(offset) | composer.changed(ime) | composer.changed(density) | composer.changed(navigationBars) | composer.changed(maxOffset);
            Object offsetLambdaValue = composer.rememberedValue();
            if (sheetOffsetChanged || offsetLambdaValue == empty) {
                // The offset lambda is rebuilt when the animatable, IME, density, navigation bar
                // insets or maxOffset change, since it combines all of them into the panel's
                // shift.
                offsetLambdaValue = new OffsetLambda(offset, maxOffset, ime, density, navigationBars);
                composer.updateRememberedValue(offsetLambdaValue);
            }
            UiModifier offsetSheet = Offsets.offset(sheetSize, (Callback) offsetLambdaValue);
            ShapeHolder shapes = MaterialLocals.shapes;
            CornerShape sheetShape = Shapes.shapeOf(ShapeKeys.sheet);
            // Adds a 4 dp shadow in the sheet corner shape before the surface modifier.
            UiModifier surface = SurfaceModifiers.surface(UiUtils.withElement(offsetSheet, new ShadowElement(4.0F, 2, true, sheetShape)));
            Object pointerValue = composer.rememberedValue();
            if (pointerValue == empty) {
                // Pointer handler is keyed on Unit and created once; it writes into the remembered
                // int state that the show block also captures.
                pointerValue = new PointerHandler(pointerState, (byte) 3);
                composer.updateRememberedValue(pointerValue);
            }
            // Nested scroll is attached after the pointer input so scrolling content inside the
            // panel can hand leftover deltas to the connection built above.
            UiModifier sheet = ComposeSupport.withNestedScroll(PointerInputs.pointerInput(surface, unit, (PointerInputEventHandler) pointerValue), nestedScroll, null);
            boolean dragDeltaChanged = composer.changed(false) | composer.changedInstance(scope) | composer.changedInstance(offset);
            Object dragDeltaValue = composer.rememberedValue();
            if (dragDeltaChanged || dragDeltaValue == empty) {
                dragDeltaValue = new DragDeltaLambda(offset, scope, dismissed, (byte) 17);
                composer.updateRememberedValue(dragDeltaValue);
            }
            Callback onDelta = (Callback) dragDeltaValue;
            DragOrientation orientation = Orientations.vertical;
            // The drag state is created once, but it forwards through this updated state holder,
            // so each delta reaches the newest onDelta lambda without rebuilding the drag state.
            StateHolder latestOnDelta = StateFactory.rememberUpdated(onDelta, composer);
            Object dragStateValue = composer.rememberedValue();
            if (dragStateValue == empty) {
                DeltaForwarder forwarder = new DeltaForwarder(latestOnDelta, (byte) 18);
                DragState newDragState = new DragState(forwarder);
                composer.updateRememberedValue(newDragState);
                dragStateValue = newDragState;
            }
            DragState dragState = (DragState) dragStateValue;
            boolean dragStoppedChanged = composer.changedInstance(offset) | composer.changed(totalHeightPx) | composer.changed(density) | composer.changed(ime) | composer.changedInstance(scope) | composer.changedInstance(dragOffset) | dismissBits == 4;
            Object dragStoppedValue = composer.rememberedValue();
            if (dragStoppedChanged || dragStoppedValue == empty) {
                // On drag stop this task gets the same inputs as maybeDismiss, and with them it
                // can choose between snapping back and dismissing.
                dragStoppedValue = new DragStoppedTask(totalHeightPx, ime, offset, dragOffset, null, scope, density, onDismiss, dismissed);
                composer.updateRememberedValue(dragStoppedValue);
            }
            DragStopBlock onDragStopped = (DragStopBlock) dragStoppedValue;
            DragOrientation vertical = Orientations.vertical;
            // The vertical draggable goes on last, so it wraps the nested-scroll and pointer-input
            // chain.
            UiModifier draggableSheet = sheet.then(new DraggableModifier(dragState, vertical, onDragStopped));
            ColumnPolicy columnPolicy = ColumnPolicies.of(LayoutUtils.arrangementTop, Alignments.start, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            ComposeState columnLocals = composer.currentCompositionLocalMap();
            UiModifier columnModifier = LayoutUtils.materializeModifier(composer, draggableSheet);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            as1.I(setMeasurePolicy, composer, columnPolicy);
            as1.I(setLocalMap, composer, columnLocals);
            ComposeOps.applyKeyHash(columnHash, composer, setKeyHash, composer);
            as1.I(setModifier, composer, columnModifier);
            // Drag handle area at the top of the sheet.
            UiModifier handleArea = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 14.0F);
            // Handle box is 14 dp tall and full width and centers its row.
            BoxPolicy handlePolicy = BoxLayouts.measurePolicy(Alignments.center, false);
            int handleHash = Long.hashCode(composer.compoundKeyHash);
            ComposeState handleLocals = composer.currentCompositionLocalMap();
            UiModifier handleModifier = LayoutUtils.materializeModifier(composer, handleArea);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            as1.I(setMeasurePolicy, composer, handlePolicy);
            as1.I(setLocalMap, composer, handleLocals);
            ComposeOps.applyKeyHash(handleHash, composer, setKeyHash, composer);
            as1.I(setModifier, composer, handleModifier);
            UiModifier dotsPadding = LayoutSupport.padding(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            // Row of dots spaced 2 dp apart, 8 dp below the top of the handle area.
            RowPolicy rowPolicy = RowPolicies.of(new SpacedArrangement(2.0F, true, new AlignmentLambda((byte) 5)), Alignments.centerVertically, composer, 6);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            ComposeState rowLocals = composer.currentCompositionLocalMap();
            UiModifier rowModifier = LayoutUtils.materializeModifier(composer, dotsPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            as1.I(setMeasurePolicy, composer, rowPolicy);
            as1.I(setLocalMap, composer, rowLocals);
            ComposeOps.applyKeyHash(rowHash, composer, setKeyHash, composer);
            as1.I(setModifier, composer, rowModifier);
            composer.startReplaceGroup(-1247156294);
            // Draws five 6 by 4 dp dots in one fixed color.
            for (int dot = 0; dot < 5; dot++) {
                Spacers.spacer(composer, Backgrounds.background(SizeModifiers.size(modifier, 6.0F, 4.0F), LayoutUtils.colorFromLong(4281611067L)));
            }
            // Closes the dot replace group and then the row and handle box nodes, in the order
            // they were opened.
            ComposeOps.endGroups(composer, false, true, true);
            // Third dismiss action, tag 2, given to the content through SHEET_SHAPE_FULL, so
            // content can close the sheet the same way as back or a tap.
            boolean dismissActionChanged = composer.changed(ime) | composer.changed(density) | composer.changedInstance(scope) | composer.changedInstance(dragOffset) | composer.changedInstance(offset) | composer.changed(totalHeightPx) | dismissBits == 4;
            Object dismissActionValue = composer.rememberedValue();
            if (dismissActionChanged || dismissActionValue == empty) {
                SheetHelperLambda4 action = new SheetHelperLambda4(ime, density, scope, dismissed, offset, totalHeightPx, onDismiss, dragOffset, (byte) 2);
                composer.updateRememberedValue(action);
                dismissActionValue = action;
            }
            ContentLambda2 dismissAction = (ContentLambda2) dismissActionValue;
            // Content is composed with the original height and the lazy offset value, not
            // totalHeight, so it does not include the navigation bar padding.
            LayoutSupport.provideLocal(SheetHelper.SHEET_SHAPE_FULL.provide(dismissAction), ComposeSupport.rememberLambda(797377495, new SheetContentLambda(height, content, sheetOffset), composer), composer, 56);
            // These two endGroup calls close the column and the outer box node.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // Skipping keeps all remembered slots unchanged, so animations and the dismissed flag
            // survive.
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block uses the original changed value, so dirty is recomputed on each
            // rerun.
            restartScope.block = new SheetHelperLambda2(onDismiss, height, content, changed);
        }
    }

    /**
     * Dismisses with the keyboard closed first. It runs only once per dismissed state because the
     * flag is set before any other work.
     */
    public static final void hideKeyboardAndDismiss(float sheetHeightPx, InsetSide ime, ClickHandler offset, ClickHandler dragOffset, LaunchScope scope, PixelDensity density, ContentLambda2 onDismiss, StateHolder dismissed) {
        // A second call with the flag already set returns here, so the hide task is never launched
        // twice.
        if (isDismissed(dismissed)) {
            return;
        }
        // Set before the keyboard and coroutine work, so a back press that arrives while the hide
        // animation runs is ignored.
        dismissed.setValue(Boolean.TRUE);
        // Only when the IME takes bottom space; otherwise no keyboard needs hiding.
        if (ime.insets().bottom > 0) {
            App app = App.instance;
            Activity activity = UiUtils.currentActivity();
            if (activity != null) {
                View focusedView = activity.getCurrentFocus();
                // With nothing focused the decor view's window token is used, since hiding the
                // soft input needs some view's window token.
                if (focusedView == null) {
                    Window window = activity.getWindow();
                    focusedView = window == null ? null : window.getDecorView();
                }
                if (focusedView != null) {
                    InputMethodManager inputMethodManager = activity.getSystemService(InputMethodManager.class);
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                    }
                    // Clearing focus after hiding keeps a text field from bringing the keyboard
                    // back when the sheet recomposes.
                    focusedView.clearFocus();
                }
            }
        }
        // The hide task animates the offset to the sheet height and gets onDismiss and the drag
        // animatable.
        AppUtils2.startCoroutine(scope, null, new HideTask(offset, sheetHeightPx, onDismiss, dragOffset, null), 3);
    }

    /**
     * The unboxing requires the state to hold a non-null Boolean; sheetBody starts it at FALSE.
     */
    public static final boolean isDismissed(StateHolder dismissed) {
        return (Boolean) dismissed.getValue();
    }

    /**
     * Quick dismiss with no keyboard handling; unlike hideKeyboardAndDismiss it does not set the
     * flag itself but hands the dismissed state to the task.
     */
    public static final void dismiss(LaunchScope scope, StateHolder dismissed, ClickHandler offset, ContentLambda2 onDismiss) {
        if (SheetHelper.isDismissed(dismissed)) {
            return;
        }
        AppUtils2.startCoroutine(scope, null, new SheetTask(offset, onDismiss, dismissed, null, (byte) 27), 3);
    }

    /**
     * Decides the result of a drag: dismiss or snap back, from the current offset and the fling
     * velocity in pixels.
     */
    public static final void maybeDismiss(ClickHandler offset, float sheetHeightPx, PixelDensity density, LaunchScope scope, StateHolder dismissed, InsetSide ime, ContentLambda2 onDismiss, ClickHandler dragOffset, float velocity) {
        if (SheetHelper.isDismissed(dismissed)) {
            return;
        }
        // Dismiss once dragged past a quarter of the sheet or flung fast enough, else snap back.
        if (!(((Number) offset.currentValue()).floatValue() > 0.25F * sheetHeightPx) && !(velocity > density.toPx(900.0F))) {
            // For example, with a 1000 px sheet and density 2.5, an offset of 200 px and a
            // velocity of 1500 px/s is under both the 250 px and the 2250 px thresholds, so the
            // reset task returns the sheet.
            AppUtils2.startCoroutine(scope, null, new ResetTask(offset, dismissed, null, (byte) 9), 3);
            return;
        }
        // Reaching here means either the 250 px distance or the fling threshold was passed, so the
        // keyboard-aware dismiss runs.
        SheetHelper.hideKeyboardAndDismiss(sheetHeightPx, ime, offset, dragOffset, scope, density, onDismiss, dismissed);
    }

    /** The sheet's dismiss action (SHEET_SHAPE_FULL), under the name its content reads it by. */
    public static final ShapeHolder animateShow = SHEET_SHAPE_FULL;
    /**
     * The host's dismiss action (SHEET_SHAPE_NONE), under the name the site's sign-in page reads it
     * by: shown through show, it is the host's content, not a sheet.
     */
    public static final ShapeHolder LocalDismiss = SHEET_SHAPE_NONE;
    /** The enclosing host's dismiss action (SHEET_SHAPE_NONE), as a panel provides it to lay a sheet inline. */
    public static final ShapeHolder sheetLocal = SHEET_SHAPE_NONE;
}
