/*
 * Compose UI for a stream's chat screen, built from functions that each emit layout nodes
 * directly: a stream preview panel, a draggable divider handle, an activity panel with tabs, a
 * timeline of messages, a header, section titles, a channel card and the main screen that holds
 * all shared state. Every composable follows the same protocol: open a restart group, merge the
 * caller's change flags with the composer's own checks into a dirty mask, either emit nodes or
 * skip to the group end, and then store a lambda that can re-invoke the function with the same
 * arguments. drawMainScreen remembers the event and moderation-log list states, launches a loader
 * with them keyed on the room, and hands them to its content lambda. drawActivityTabs renders such
 * lists through drawTimeline, and shows drawUserCard in its info view. updateEventLists is the one
 * non-composable method: it filters a room's recent messages into two such list states and writes
 * each state only when its id sequence changes.
 */
package unnamed;

import android.content.res.AssetManager;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

abstract public class StreamPanels {
    public static final ShapeHolder defaultTheme = new ShapeHolder(new WindowExtensionsFactory((byte) 1), (byte) 0);
    /**
     * Roles that make a message count as a stream event in updateEventLists, which also requires
     * the message type to be MessageType.event.
     */
    public static final Set EVENT_TYPES = SetUtils.of(new MessageRole[]{MessageRole.sub, MessageRole.streak, MessageRole.bits, MessageRole.social, MessageRole.raid, MessageRole.points});
    /**
     * Roles that belong in the moderation log; updateEventLists accepts these on both event and
     * system messages.
     */
    public static final Set MOD_EVENT_TYPES = SetUtils.of(new MessageRole[]{MessageRole.mod, MessageRole.modOk, MessageRole.modWarn});

    /**
     * Draws a panel of the given width. For a live profile it shows a clickable 16:9 preview image
     * with a darkening gradient and a row holding a live indicator and a watch button. Otherwise
     * it shows a 52-tall row with a spinner while the profile is null, or a TV icon when the
     * stream is offline, followed by a message and a button. name is used both in the image
     * address and in every click callback.
     */
    public static final void drawStreamPreview(String name, UserProfile stream, float panelWidth, UiComposer composer, int changed) {
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
        NodeSetter setLocals = NodeSetters.SET_LOCALS;
        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
        VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
        // The matching endRestartGroup further down must run on every path, the skip path
        // included, or the composer's group stack goes out of balance.
        composer.startRestartGroup(-128505823);
        // Each parameter gets a 3-bit slot above bit 0: name uses bits 1-3, stream bits 4-6 and
        // panelWidth bits 7-9. The values 4, 32 and 256 mark a changed value, and 2, 16 and 128 an
        // unchanged one. The caller's own flags are ORed in.
        int dirty = changed | (composer.changed(name) ? 4 : 2) | (composer.changedInstance(stream) ? 32 : 16) | (composer.changedFloat(panelWidth) ? 256 : 128);
        // 0x93 keeps bit 0 and the "unchanged" bit of each slot. When nothing changed, the result
        // is 2+16+128 = 146 and the body may be skipped. If only panelWidth changed, 256 replaces
        // 128, the masked value becomes 18, and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            NodeFactory nodeFactory = LayoutNodeFactories.CONSTRUCTOR;
            Register empty = ComposerEmpty.EMPTY;
            // The live and placeholder branches use different replace-group keys, so switching
            // between them throws away the other branch's nodes and remembered values instead of
            // reusing them.
            if (stream != null && stream.isLive()) {
                composer.startReplaceGroup(-1500978645);
                // compare is above zero only when panelWidth exceeds 640. A width of 700 asks for
                // 1280x720, while exactly 640 or anything smaller asks for 640x360.
                String resolution = UiDimension.compare(panelWidth, 640.0F) > 0 ? "1280x720" : "640x360";
                // changes once a minute so the preview image gets refreshed
                long minute = System.currentTimeMillis() / 60000L;
                String previewUrl = ComposeSupport.builderOf("https://static-cdn.jtvnw.net/previews-ttv/live_user_", name, "-", resolution, ".jpg?t=")
                        .append(minute).toString();
                // Height is nine sixteenths of the width, so a 320-wide panel gets a 180-tall
                // preview.
                UiModifier previewSize = SizeModifiers.height(SizeModifiers.width(modifierCompanion, panelWidth), 9.0F * panelWidth / 16.0F);
                long black = ColorValue.BLACK;
                // The black background fills the box behind the image, and the clip keeps the
                // image and gradient inside the box bounds.
                UiModifier previewModifier = UiHelpers.clipped(Surfaces.background(previewSize, black));
                // Isolates the name slot. A value of 4 means the name differs from the last
                // composition, which is the signal used to rebuild callbacks that capture it.
                int nameBits = dirty & 0xe;
                boolean nameChanged = nameBits == 4;
                // Remembered values are read in call order within the group. This slot and the one
                // read for the watch callback are distinct, so adding or removing a
                // rememberedValue call between them would shift every later slot.
                Object openAction = composer.rememberedValue();
                // A new callback is built only on first composition or when name changed.
                // Otherwise the clickable receives the same instance and does not need to
                // reattach.
                if (nameChanged || openAction == empty) {
                    openAction = new StreamNameCallback(name, (byte) 2);
                    composer.updateRememberedValue(openAction);
                }
                UiModifier clickableModifier = Gestures.clickable(previewModifier, false, null, null, (ContentLambda2) openAction, 15);
                // BOTTOM_START places children that do not fill the box, here the control row, at
                // its bottom edge. The image and gradient fill the whole box.
                BoxPolicy boxPolicy = Boxes.measurePolicy(Alignments.BOTTOM_START, false);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                ComposeState locals = composer.currentCompositionLocalMap();
                UiModifier materialized = UiSupport.materialize(composer, clickableModifier);
                ComposeUiNodes.COMPANION.getClass();
                // Node emission used throughout this file: start a reusable node, create it on
                // first insertion or reuse the existing one, then set measure policy, composition
                // locals, key hash and modifier before emitting children. A matching end call
                // closes the node.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, boxPolicy);
                Updater.set(setLocals, composer, locals);
                ComposeSupport.applyKeyHash(keyHash, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, materialized);
                FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                // Two gradient stops: at 0.5 fully transparent, at 1.0 black at 60% alpha. The
                // first half of the gradient leaves the image untouched and the second half
                // darkens it.
                ValuePair[] stops = new ValuePair[2];
                Images.remoteImage(previewUrl, null, fillMaxSize, false, 30.0, true, null, null, composer, 221616, 200);
                Float firstStop = 0.5F;
                long transparent = ColorValue.TRANSPARENT;
                ColorValue transparentColor = new ColorValue(transparent);
                stops[0] = new ValuePair(firstStop, transparentColor);
                Float lastStop = 1.0F;
                long shade = ColorValue.withAlpha(0.6F, black);
                ColorValue shadeColor = new ColorValue(shade);
                stops[1] = new ValuePair(lastStop, shadeColor);
                // The stop pairs are split into two parallel lists in the same order, so
                // colours[i] belongs to offsets[i]. The gradient needs both lists to have equal
                // length.
                ValuePair[] stopsCopy = Arrays.copyOf(stops, 2);
                int length = stopsCopy.length;
                ArrayList colors = new ArrayList<>(length);
                for (int index = 0; index < length; index++) {
                    ColorValue color = (ColorValue) stopsCopy[index].second;
                    long colorValue = color.value;
                    colors.add(color);
                }
                int stopCount = stopsCopy.length;
                ArrayList offsets = new ArrayList<>(stopCount);
                for (int index = 0; index < stopCount; index++) {
                    offsets.add(Float.valueOf(((Number) stopsCopy[index].first).floatValue()));
                }
                // Emitted after the image, so the gradient layer is drawn on top of it. The
                // control row emitted next is drawn above both.
                Boxes.box(Surfaces.backgroundBrush(fillMaxSize, new GradientBrush(colors, offsets, 0L, 2139095040L)), composer, 6);
                // The control row spans the full width, inset by 12 on every side.
                UiModifier rowModifier = Layouts.padding(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 12.0F);
                RowPolicy rowPolicy = Rows.rowPolicy(UiSupport.ROW_START, centerVertically, composer, 48);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                ComposeState rowLocals = composer.currentCompositionLocalMap();
                UiModifier rowMaterialized = UiSupport.materialize(composer, rowModifier);
                ComposeUiNodes.COMPANION.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, rowPolicy);
                Updater.set(setLocals, composer, rowLocals);
                ComposeSupport.applyKeyHash(rowKeyHash, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, rowMaterialized);
                Widgets.liveIndicator(0, composer);
                // A weighted spacer takes all remaining width, pushing the watch button to the far
                // end of the row.
                CommonViews.spacer(composer, new LayoutWeight(1.0F, true));
                // Same name check as before, but it guards a separate remembered slot, so the
                // watch callback is rebuilt independently of the open callback.
                boolean nameChangedAgain = nameBits == 4;
                Object watchAction = composer.rememberedValue();
                if (nameChangedAgain || watchAction == empty) {
                    watchAction = new StreamNameCallback(name, (byte) 3);
                    composer.updateRememberedValue(watchAction);
                }
                ContentLambda2 onWatch = (ContentLambda2) watchAction;
                ComposableContent liveContent = ChatUiUtils.LIVE_CONTENT;
                Widgets.button(onWatch, null, ButtonStyle.primary, true, false, null, liveContent, composer, 1576320, 50);
                ComposeSupport.endGroups(composer, true, true, false);
            } else {
                // Placeholder branch, used when the profile is null or not live.
                composer.startReplaceGroup(-1499921235);
                UiModifier rowSize = SizeModifiers.height(SizeModifiers.width(modifierCompanion, panelWidth), 52.0F);
                AssetManager assets = AssetHolder.assets;
                UiModifier rowModifier = Layouts.paddingDefault(Surfaces.background(rowSize, Theme.SURFACE), 14.0F, 0.0F, 2);
                // Row children are spaced 10 apart and centred vertically.
                RowPolicy rowPolicy = Rows.rowPolicy(new SpacedArrangement(10.0F, true, new AlignmentLambda((byte) 5)), centerVertically, composer, 54);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                ComposeState locals = composer.currentCompositionLocalMap();
                UiModifier materialized = UiSupport.materialize(composer, rowModifier);
                ComposeUiNodes.COMPANION.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, rowPolicy);
                Updater.set(setLocals, composer, locals);
                ComposeSupport.applyKeyHash(keyHash, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, materialized);
                String message;
                // A null profile is treated as still loading. Each case opens its own replace
                // group, so swapping spinner for icon replaces the child rather than updating it
                // in place.
                if (stream == null) {
                    composer.startReplaceGroup(1140194434);
                    ComposeNodes.progressIndicator(IndicatorSize.Inline, null, null, null, false, composer, 6, 30);
                    composer.end(false);
                    message = Strings.translate("Загружаем…");
                } else {
                    composer.startReplaceGroup(1140195428);
                    UiHelpers.icon("tv", 16.0F, Theme.TEXT_SECONDARY, null, null, composer, 54, 24);
                    composer.end(false);
                    message = Strings.translate("Сейчас не в эфире");
                }
                // Weight 1 lets the message take whatever width the icon and button leave, so the
                // button stays at the row's end.
                Widgets.text(message, Theme.textStyle(14.0F, 400), Theme.TEXT_SECONDARY, new LayoutWeight(1.0F, true), 0.0F, 0, composer, 0, 48);
                boolean nameChanged = (dirty & 0xe) == 4;
                Object openAction = composer.rememberedValue();
                if (nameChanged || openAction == empty) {
                    // Third remembered callback over the same name slot rule, used by the
                    // placeholder's button.
                    openAction = new StreamNameCallback(name, (byte) 4);
                    composer.updateRememberedValue(openAction);
                }
                Widgets.button((ContentLambda2) openAction, null, null, true, false, null, ChatUiUtils.OFFLINE_CONTENT, composer, 1575936, 54);
                // end(true) closes the row node and end(false) closes this branch's replace group.
                composer.end(true);
                composer.end(false);
            }
        } else {
            // Nothing is emitted on the skip path; the nodes from the previous composition stay as
            // they are.
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null. When it returns a scope, the block re-calls this
        // function with the original changed flags rather than dirty, so the composer recomputes
        // change state on restart.
        Stoppable restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new StreamPanelAction(name, stream, panelWidth, changed);
        }
    }

    /**
     * Draws a 26-wide, full-height handle made of a vertical line and three dots, with a
     * pointer-input handler attached. A non-null pointerState marks the handle active, which
     * switches both line and dots to the accent colour and doubles the line width.
     */
    public static final void drawPointerRow(float rowWidth, float rowHeight, UiDimension pointerState, Callback onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(1818915114);
        // Slots: rowWidth uses bits 1-3, rowHeight bits 4-6, pointerState bits 7-9. The onClick
        // slot at bits 10-12 is probed only when the caller left those bits (0xc00) at zero,
        // meaning the caller gave no information about it.
        int dirty = (composer.changedFloat(rowWidth) ? 4 : 2) | changed | (composer.changedFloat(rowHeight) ? 32 : 16) | (composer.changed(pointerState) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // 0x493 adds the fourth slot's "unchanged" bit. When all four are unchanged, the result is
        // 2+16+128+1024 = 1170.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ScreenDensity density = (ScreenDensity) composer.consume(CompositionLocals.LOCAL_DENSITY);
            boolean active = pointerState != null;
            Object dragStartValue = composer.rememberedValue();
            Register empty = ComposerEmpty.EMPTY;
            // The drag start and drag offset states are created once and survive recomposition.
            // Nothing in this function resets them.
            if (dragStartValue == empty) {
                dragStartValue = States.mutableState(null);
                composer.updateRememberedValue(dragStartValue);
            }
            StateHolder dragStart = (StateHolder) dragStartValue;
            Object dragOffsetValue = composer.rememberedValue();
            if (dragOffsetValue == empty) {
                dragOffsetValue = States.mutableState(0.0F);
                composer.updateRememberedValue(dragOffsetValue);
            }
            StateHolder dragOffset = (StateHolder) dragOffsetValue;
            // The handler receives these holders instead of raw values, so it can read the current
            // width, pointer state and click callback when gesture events arrive.
            StateHolder widthState = States.updatedState(new UiDimension(rowWidth), composer);
            StateHolder pointerStateState = States.updatedState(pointerState, composer);
            StateHolder onClickState = States.updatedState(onClick, composer);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            UiModifier widthModifier = SizeModifiers.width(modifierCompanion, 26.0F);
            FillModifier fillMaxHeight = SizeModifiers.FILL_MAX_HEIGHT;
            UiModifier boxModifier = widthModifier.then(fillMaxHeight);
            // Used as the pointer-input key, so a new rowHeight restarts the gesture handling with
            // a fresh handler.
            UiDimension heightKey = new UiDimension(rowHeight);
            // Uses | rather than ||, so every changed() call runs on every composition. Each such
            // call uses a slot, and short-circuiting would shift later slots. (dirty & 0x70) == 32
            // means the rowHeight slot reported a change.
            boolean handlerChanged = composer.changed(widthState) | composer.changed(pointerStateState) | composer.changed(onClickState) | composer.changed(density) | (dirty & 0x70) == 32;
            Object handler = composer.rememberedValue();
            if (handlerChanged || handler == empty) {
                // rowHeight is passed as a plain float, which is why the rebuild condition above
                // also checks its slot.
                handler = new PointerHandler(widthState, dragStart, dragOffset, pointerStateState, onClickState, density, rowHeight);
                composer.updateRememberedValue(handler);
            }
            UiModifier pointerModifier = PointerInputs.pointerInput(boxModifier, heightKey, (PointerInputEventHandler) handler);
            BoxPolicy boxPolicy = Boxes.measurePolicy(Alignments.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeState locals = composer.currentCompositionLocalMap();
            UiModifier materialized = UiSupport.materialize(composer, pointerModifier);
            ComposeUiNodes.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            Updater.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Updater.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            Updater.set(setKeyHash, composer, keyHashValue);
            Updater.commitNode(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updater.set(setModifier, composer, materialized);
            // Example: active gives a 2-wide line in the accent colour, inactive a 1-wide line in
            // the line colour. In both cases the line runs the full height, centred in the box.
            CommonViews.spacer(composer, Surfaces.background(SizeModifiers.width(modifierCompanion, active ? 2.0F : 1.0F).then(fillMaxHeight), active ? Theme.ACCENT : Theme.LINE));
            // The handle column paints the screen background colour, so where it sits over the
            // centred line it hides that part of the line behind the dots.
            UiModifier handleModifier = Layouts.paddingSymmetric(Surfaces.background(modifierCompanion, Theme.BACKGROUND), 4.0F, 7.0F);
            ColumnPolicy columnPolicy = Columns.columnPolicy(new SpacedArrangement(3.0F, true, new AlignmentLambda((byte) 5)), Alignments.START, composer, 6);
            int handleKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeState handleLocals = composer.currentCompositionLocalMap();
            UiModifier handleMaterialized = UiSupport.materialize(composer, handleModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Updater.set(setLocals, composer, handleLocals);
            ComposeSupport.applyKeyHash(handleKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, handleMaterialized);
            composer.startReplaceGroup(-167073354);
            // Three 3x3 dots, spaced 3 apart by the column arrangement.
            for (int dot = 0; dot < 3; dot++) {
                CommonViews.spacer(composer, Surfaces.background(SizeModifiers.size(modifierCompanion, 3.0F), active ? Theme.ACCENT : Theme.TEXT_SECONDARY));
            }
            ComposeSupport.endGroups(composer, false, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        Stoppable restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new PointerRowAction(rowWidth, rowHeight, pointerState, onClick, changed);
        }
    }

    /**
     * Draws a column filling the available space. For moderators, a tab row comes first, and its
     * highlighted button follows lowBar. Below it, a scrolling section shows either the moderation
     * log (lowBar set and moderator) or the channel card, points panel and event timeline.
     * onTabSelect reaches the tab buttons, the sheet dismiss action and the card content.
     */
    public static final void drawActivityTabs(String name, UserProfile stream, ChatRoom room, List events, List modErrors, boolean lowBar, Callback onTabSelect, UiComposer composer, int changed) {
        composer.startRestartGroup(-1518630048);
        // Six slots get flags from the composer: name at bits 1-3, stream 4-6, room 7-9, events
        // 10-12, modErrors 13-15 and lowBar 16-18.
        int dirty = changed | (composer.changed(name) ? 4 : 2) | (composer.changedInstance(stream) ? 32 : 16) | (composer.changedInstance(room) ? 256 : 128) | (composer.changed(events) ? 2048 : 1024)
                | (composer.changed(modErrors) ? 16384 : 8192) | (composer.changedBoolean(lowBar) ? 131072 : 65536);
        // 0x92493 keeps bit 0 and the "unchanged" bit of seven slots, including onTabSelect's at
        // bit 19. Only the caller's changed value can set that bit. The body is skipped only when
        // all seven read unchanged: 2+16+128+1024+8192+65536+524288 = 599186.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            VerticalArrangement top = UiSupport.COLUMN_TOP;
            HorizontalAlignment start = Alignments.START;
            ColumnPolicy columnPolicy = Columns.columnPolicy(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeState locals = composer.currentCompositionLocalMap();
            UiModifier materialized = UiSupport.materialize(composer, fillMaxSize);
            ComposeUiNodes.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Updater.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            Updater.set(setKeyHash, composer, keyHashValue);
            Updater.commitNode(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updater.set(setModifier, composer, materialized);
            // Moderator status is read here for the tab row and read again below to choose the
            // section.
            boolean canModerate = room.isModerator();
            Register empty = ComposerEmpty.EMPTY;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Non-moderators get an empty replace group with its own key, so the group structure
            // stays balanced whichever branch runs.
            if (canModerate) {
                composer.startReplaceGroup(-54498883);
                UiModifier tabsModifier = Layouts.paddingEdges(modifierCompanion, 16.0F, 10.0F, 16.0F, 2.0F);
                RowPolicy tabsPolicy = Rows.rowPolicy(new SpacedArrangement(6.0F, true, new AlignmentLambda((byte) 5)), Alignments.TOP, composer, 6);
                int tabsKeyHash = Long.hashCode(composer.compoundKeyHash);
                ComposeState tabsLocals = composer.currentCompositionLocalMap();
                UiModifier tabsMaterialized = UiSupport.materialize(composer, tabsModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, tabsPolicy);
                Updater.set(setLocals, composer, tabsLocals);
                ComposeSupport.applyKeyHash(tabsKeyHash, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, tabsMaterialized);
                Object infoAction = composer.rememberedValue();
                // Created only when the slot is empty, with no change check, so it keeps the
                // onTabSelect passed at first composition. The same holds for the mod-tab and
                // dismiss actions.
                if (infoAction == empty) {
                    infoAction = new SettingSelectionAction(onTabSelect, (byte) 11);
                    composer.updateRememberedValue(infoAction);
                }
                ContentLambda2 onInfoTab = (ContentLambda2) infoAction;
                Tone primary = ButtonStyle.primary;
                Tone button = ButtonStyle.button;
                // With lowBar false the info button is primary and the mod button plain; with
                // lowBar true it is the other way round. The highlighted button therefore shows
                // which view is active.
                Tone infoStyle = lowBar ? button : primary;
                Widgets.button(onInfoTab, null, infoStyle, true, false, null, ChatUiUtils.INFO_TAB_CONTENT, composer, 1575936, 50);
                Object modAction = composer.rememberedValue();
                if (modAction == empty) {
                    modAction = new SettingSelectionAction(onTabSelect, (byte) 12);
                    composer.updateRememberedValue(modAction);
                }
                Widgets.button((ContentLambda2) modAction, null, lowBar ? primary : button, true, false, null, ChatUiUtils.MOD_TAB_CONTENT, composer, 1575936, 50);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1689058868);
                composer.end(false);
            }
            // The section scrolls vertically using a remembered scroll state, and its children are
            // spaced 14 apart.
            UiModifier contentModifier = Layouts.paddingDefault(Gestures.verticalScroll(fillMaxSize, Gestures.rememberScrollState(composer), true), 0.0F, 14.0F, 1);
            ColumnPolicy contentPolicy = Columns.columnPolicy(new SpacedArrangement(14.0F, true, new AlignmentLambda((byte) 5)), start, composer, 6);
            int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeState contentLocals = composer.currentCompositionLocalMap();
            UiModifier contentMaterialized = UiSupport.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, contentPolicy);
            Updater.set(setLocals, composer, contentLocals);
            ComposeSupport.applyKeyHash(contentKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, contentMaterialized);
            // Both conditions must hold. A non-moderator with lowBar set still sees the info view,
            // because the tab row that would switch views is not shown to them.
            if (lowBar && room.isModerator()) {
                composer.startReplaceGroup(662431601);
                ShapeHolder shapeHolder = SheetHelper.sheetLocal;
                Object dismissAction = composer.rememberedValue();
                if (dismissAction == empty) {
                    dismissAction = new SettingSelectionAction(onTabSelect, (byte) 13);
                    composer.updateRememberedValue(dismissAction);
                }
                // Provides the sheet value built from the dismiss action to the card content
                // lambda. rememberLambda keeps that lambda under a fixed key across
                // recompositions.
                Layouts.provideLocal(shapeHolder.provide((ContentLambda2) dismissAction), ComposableLambdas.rememberLambda(990274983, new CardContent(room, onTabSelect), composer), composer, 56);
                UiModifier sectionModifier = Layouts.paddingDefault(modifierCompanion, 16.0F, 0.0F, 2);
                ColumnPolicy sectionPolicy = Columns.columnPolicy(new SpacedArrangement(14.0F, true, new AlignmentLambda((byte) 5)), start, composer, 6);
                int sectionKeyHash = Long.hashCode(composer.compoundKeyHash);
                ComposeState sectionLocals = composer.currentCompositionLocalMap();
                UiModifier sectionMaterialized = UiSupport.materialize(composer, sectionModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, sectionPolicy);
                Updater.set(setLocals, composer, sectionLocals);
                ComposeSupport.applyKeyHash(sectionKeyHash, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, sectionMaterialized);
                drawSectionTitle(Strings.translate("Журнал действий"), composer, 0);
                // An empty log shows a muted placeholder line instead of the timeline.
                if (modErrors.isEmpty()) {
                    composer.startReplaceGroup(1664636719);
                    String emptyText = Strings.translate("Муты, баны и удаления в этом чате появятся здесь");
                    AssetManager assets = AssetHolder.assets;
                    Widgets.text(emptyText, Theme.textStyle(12.5F, 400), Theme.TEXT_MUTED, null, 0.0F, 0, composer, 0, 56);
                } else {
                    composer.startReplaceGroup(1664639472);
                    ChatRoom.Companion sharedSet = ChatRoom.Companion;
                    // The modErrors slot (bits 13-15) shifted right by 12 lands on drawTimeline's
                    // messages slot (bits 1-3): a changed 16384 becomes 4. The room slot (bits
                    // 7-9) shifted right by 3 lands on bits 4-6, and 0x40 is ORed in.
                    drawTimeline(modErrors, room, composer, dirty >> 12 & 0xe | 0x40 | dirty >> 3 & 0x70);
                }
                // Closes whichever replace group the empty or non-empty branch opened, before
                // closing the section node and the outer branch group.
                composer.end(false);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-255706210);
                UiModifier sectionModifier = Layouts.paddingDefault(modifierCompanion, 16.0F, 0.0F, 2);
                ColumnPolicy sectionPolicy = Columns.columnPolicy(new SpacedArrangement(14.0F, true, new AlignmentLambda((byte) 5)), start, composer, 6);
                int sectionKeyHash = Long.hashCode(composer.compoundKeyHash);
                ComposeState sectionLocals = composer.currentCompositionLocalMap();
                UiModifier sectionMaterialized = UiSupport.materialize(composer, sectionModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, sectionPolicy);
                Updater.set(setLocals, composer, sectionLocals);
                ComposeSupport.applyKeyHash(sectionKeyHash, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, sectionMaterialized);
                // name and stream occupy the same slot positions in drawUserCard, so their flags
                // are passed through unshifted.
                drawUserCard(name, stream, composer, dirty & 0xe | 0x40 | dirty & 0x70);
                ChannelPointsManager pointsState = room.pointsState();
                Object blockValue = composer.rememberedValue();
                if (blockValue == empty) {
                    // Created once and reused on every later composition.
                    blockValue = new BlockAction((byte) 19);
                    composer.updateRememberedValue(blockValue);
                }
                Callback blockAction = (Callback) blockValue;
                // The callback is rebuilt when the room slot reads 256, or when its 0x200 bit is
                // set and the composer sees a different instance. Because of ||, changedInstance
                // is called only in that second case.
                boolean roomChanged = (dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composer.changedInstance(room);
                Object roomValue = composer.rememberedValue();
                if (roomChanged || roomValue == empty) {
                    roomValue = new RoomCallback(room, (byte) 4);
                    composer.updateRememberedValue(roomValue);
                }
                Callback roomCallback = (Callback) roomValue;
                Register pointsNone = vb0.a;
                PointsPanel.pointsPanel(pointsState, blockAction, true, roomCallback, composer, 440, 0);
                drawSectionTitle(Strings.translate("События"), composer, 0);
                if (events.isEmpty()) {
                    composer.startReplaceGroup(-613419552);
                    String emptyText = Strings.translate("Сабки, подарки, биты и рейды за этот эфир появятся здесь");
                    AssetManager assets = AssetHolder.assets;
                    Widgets.text(emptyText, Theme.textStyle(12.5F, 400), Theme.TEXT_MUTED, null, 0.0F, 0, composer, 0, 56);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-613416551);
                    ChatRoom.Companion sharedSet = ChatRoom.Companion;
                    // The events slot (bits 10-12) shifted right by 9 lands on the messages slot:
                    // a changed 2048 becomes 4 and an unchanged 1024 becomes 2.
                    drawTimeline(events, room, composer, dirty >> 9 & 0xe | 0x40 | dirty >> 3 & 0x70);
                    composer.end(false);
                }
                composer.end(true);
                composer.end(false);
            }
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        Stoppable restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ChatActionCallback(name, stream, room, events, modErrors, lowBar, onTabSelect, changed);
        }
    }

    /**
     * Draws a vertical list spaced 8 apart with one entry per message. Each entry shows an HH:mm
     * timestamp above the message content, has a decoration drawn behind it from the role colour,
     * and is clickable only when the message has a target user.
     */
    public static final void drawTimeline(List messages, ChatRoom room, UiComposer composer, int changed) {
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
        NodeSetter setLocals = NodeSetters.SET_LOCALS;
        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
        HorizontalAlignment start = Alignments.START;
        composer.startRestartGroup(1150088130);
        // Two slots: messages at bits 1-3 and room at bits 4-6. When both are unchanged, 0x13
        // keeps 2+16 = 18.
        int dirty = (composer.changed(messages) ? 4 : 2) | changed | (composer.changedInstance(room) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object formatValue = composer.rememberedValue();
            Register empty = ComposerEmpty.EMPTY;
            if (formatValue == empty) {
                // Built once per call site with the device locale current at that moment, and
                // reused afterwards. A timestamp at 14:05 local time formats as "14:05".
                formatValue = new SimpleDateFormat("HH:mm", Locale.getDefault());
                composer.updateRememberedValue(formatValue);
            }
            DateFormat format = (SimpleDateFormat) formatValue;
            ColumnPolicy listPolicy = Columns.columnPolicy(new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 5)), start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeState locals = composer.currentCompositionLocalMap();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            UiModifier materialized = UiSupport.materialize(composer, modifierCompanion);
            ComposeUiNodes.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, listPolicy);
            Updater.set(setLocals, composer, locals);
            ComposeSupport.applyKeyHash(keyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, materialized);
            // The replace group wraps the loop, so the movable groups below are children of one
            // stable parent group.
            composer.startReplaceGroup(-1605341406);
            for (ChatMessage message : (List<ChatMessage>) messages) {
                // Keying each entry by message id lets the composer match rows to messages when
                // the list shifts, for example when a new item arrives at the front. Each row's
                // remembered callbacks then stay with its message.
                composer.startMovableGroup(-1605340197, message.id);
                long stripeColor = UiSupport.toColor(message.role.color);
                UiModifier rowModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                boolean clickable = message.targetUser != null;
                // Uses | so every changed check runs on each pass. (dirty & 0x70) == 32 means the
                // room slot reported a change.
                boolean actionChanged = composer.changedInstance(message) | ((dirty & 0x70) == 32 | composer.changedInstance(room));
                Object openAction = composer.rememberedValue();
                if (actionChanged || openAction == empty) {
                    openAction = new MessageCallback(message, room, (byte) 25);
                    composer.updateRememberedValue(openAction);
                }
                // The callback is remembered even when the row is not clickable, so the slot
                // layout is the same for every message.
                UiModifier clickableModifier = Gestures.clickable(rowModifier, clickable, null, null, (ContentLambda2) openAction, 14);
                // changedLong compares against the value stored last time, so the draw-behind
                // callback is rebuilt only when the role colour differs.
                boolean colorChanged = composer.changedLong(stripeColor);
                Object stripeDrawer = composer.rememberedValue();
                if (colorChanged || stripeDrawer == empty) {
                    stripeDrawer = new TimeCallback(stripeColor, (byte) 7);
                    composer.updateRememberedValue(stripeDrawer);
                }
                // The padding comes after drawBehind in the chain, so the decoration is drawn over
                // the full row size while the text sits inset by 11.
                UiModifier entryModifier = Layouts.paddingEdgesDefault(Decorations.drawBehind(clickableModifier, (Callback) stripeDrawer), 11.0F, 0.0F, 0.0F, 0.0F, 14);
                ColumnPolicy entryPolicy = Columns.columnPolicy(new SpacedArrangement(2.0F, true, new AlignmentLambda((byte) 5)), start, composer, 6);
                int entryKeyHash = Long.hashCode(composer.compoundKeyHash);
                ComposeState entryLocals = composer.currentCompositionLocalMap();
                UiModifier entryMaterialized = UiSupport.materialize(composer, entryModifier);
                ComposeUiNodes.COMPANION.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, entryPolicy);
                Updater.set(setLocals, composer, entryLocals);
                ComposeSupport.applyKeyHash(entryKeyHash, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, entryMaterialized);
                // message.timestamp is treated as epoch milliseconds, since it is passed straight
                // to Date.
                String time = format.format(new Date(message.timestamp));
                AssetManager assets = AssetHolder.assets;
                Widgets.text(time, Theme.textStyle(11.0F, 400), Theme.TEXT_MUTED, null, 0.0F, 0, composer, 0, 56);
                SharedViews.messageContent(message.text, 4, null, null, null, composer, 48, 28);
                // end(true) closes the entry node and end(false) closes the movable group opened
                // for this message.
                composer.end(true);
                composer.end(false);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        Stoppable restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RestartAction(messages, room, changed, (byte) 13);
        }
    }

    /**
     * Draws a full-width row 44 tall: the name in bold takes the free width, and a 34-square
     * clickable box with a centred close icon calls onClose.
     */
    public static final void drawHeader(String name, ContentLambda2 onClose, UiComposer composer, int changed) {
        composer.startRestartGroup(-531098361);
        // Two slots, name and onClose. When both are unchanged, 0x13 keeps 18.
        int dirty = (composer.changed(name) ? 4 : 2) | changed | (composer.changedInstance(onClose) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            UiModifier headerModifier = Layouts.paddingEdgesDefault(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 44.0F), 14.0F, 0.0F, 6.0F, 0.0F, 10);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = Rows.rowPolicy(UiSupport.ROW_START, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeState locals = composer.currentCompositionLocalMap();
            UiModifier materialized = UiSupport.materialize(composer, headerModifier);
            ComposeUiNodes.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Updater.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            Updater.set(setKeyHash, composer, keyHashValue);
            Updater.commitNode(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updater.set(setModifier, composer, materialized);
            AssetManager assets = AssetHolder.assets;
            // The name slot bits are passed as the text's first-parameter flags, since name is
            // that parameter.
            Widgets.text(name, Theme.textStyle(15.0F, 700), Theme.TEXT_PRIMARY, new LayoutWeight(1.0F, true), 0.0F, 0, composer, dirty & 0xe, 48);
            UiModifier closeModifier = Gestures.clickable(SizeModifiers.size(modifierCompanion, 34.0F), false, null, null, onClose, 15);
            BoxPolicy boxPolicy = Boxes.measurePolicy(Alignments.CENTER, false);
            int closeKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeState closeLocals = composer.currentCompositionLocalMap();
            UiModifier closeMaterialized = UiSupport.materialize(composer, closeModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, boxPolicy);
            Updater.set(setLocals, composer, closeLocals);
            ComposeSupport.applyKeyHash(closeKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, closeMaterialized);
            UiHelpers.icon("close", 13.0F, Theme.TEXT_SECONDARY, null, null, composer, 54, 24);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        Stoppable restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new HeaderAction(name, onClose, changed, (byte) 2);
        }
    }

    /**
     * Draws a small muted bold label in upper case, with a little padding on one edge.
     */
    public static final void drawSectionTitle(String text, UiComposer composer, int changed) {
        composer.startRestartGroup(-1233715148);
        // A single slot, so mask 3 reads 2 when text is unchanged and bit 0 is clear.
        int dirty = (composer.changed(text) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Locale.ROOT makes the casing independent of the device language, so "events" always
            // becomes "EVENTS" and locale-specific rules such as Turkish dotted i never apply.
            String upperCase = text.toUpperCase(Locale.ROOT);
            AssetManager assets = AssetHolder.assets;
            Widgets.text(upperCase, Theme.textStyle(11.0F, 700), Theme.TEXT_MUTED, Layouts.paddingEdgesDefault(ModifierCompanion.INSTANCE, 0.0F, 4.0F, 0.0F, 0.0F, 13), 0.8F, 0, composer, 27648, 32);
        } else {
            composer.skipToGroupEnd();
        }
        Stoppable restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new LabelAction(text, changed, (byte) 4);
        }
    }

    /**
     * Draws a channel card: a clickable 46 avatar beside a column with the display name and title.
     * For a live profile it adds a game, viewer count and uptime line, plus a shared-viewing row
     * when a collaboration exists. For an offline profile it adds an offline note, and for a null
     * profile nothing more.
     */
    public static final void drawUserCard(String name, UserProfile stream, UiComposer composer, int changed) {
        composer.startRestartGroup(1878360151);
        int dirty = changed | (composer.changed(name) ? 4 : 2) | (composer.changedInstance(stream) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            String title;
            // Both a null profile and a null title collapse to the empty string before trimming.
            if (stream == null || (title = stream.getTitle()) == null) {
                title = "";
            }
            // After trimming, a title of only whitespace becomes empty, and its line is left out
            // further down.
            String trimmedTitle = Texts.trim(title).toString();
            RowPolicy cardPolicy = Rows.rowPolicy(new SpacedArrangement(12.0F, true, new AlignmentLambda((byte) 5)), Alignments.TOP, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeState locals = composer.currentCompositionLocalMap();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            UiModifier materialized = UiSupport.materialize(composer, modifierCompanion);
            ComposeUiNodes.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            Updater.set(setMeasurePolicy, composer, cardPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Updater.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            Updater.set(setKeyHash, composer, keyHashValue);
            Updater.commitNode(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updater.set(setModifier, composer, materialized);
            // The name slot reads 4 when the name changed, which rebuilds the avatar's open
            // callback.
            boolean nameChanged = (dirty & 0xe) == 4;
            Object openAction = composer.rememberedValue();
            Register empty = ComposerEmpty.EMPTY;
            if (nameChanged || openAction == empty) {
                openAction = new StreamNameCallback(name, (byte) 1);
                composer.updateRememberedValue(openAction);
            }
            UiModifier avatarModifier = Gestures.clickable(modifierCompanion, false, null, null, (ContentLambda2) openAction, 15);
            BoxPolicy avatarPolicy = Boxes.measurePolicy(Alignments.TOP_START, false);
            int avatarKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeState avatarLocals = composer.currentCompositionLocalMap();
            UiModifier avatarMaterialized = UiSupport.materialize(composer, avatarModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, avatarPolicy);
            Updater.set(setLocals, composer, avatarLocals);
            ComposeSupport.applyKeyHash(avatarKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, avatarMaterialized);
            // The name slot (bits 1-3) shifted left by 6 becomes the avatar's third-parameter
            // slot, where name is passed: 4 << 6 = 256. 0x30 is fixed for the second parameter.
            Avatars.avatar(stream != null ? stream.getAvatar() : null, 46.0F, name, false, null, composer, dirty << 6 & 0x380 | 0x30, 24);
            composer.end(true);
            ColumnPolicy infoPolicy = Columns.columnPolicy(new SpacedArrangement(4.0F, true, new AlignmentLambda((byte) 5)), Alignments.START, composer, 6);
            int infoKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeState infoLocals = composer.currentCompositionLocalMap();
            UiModifier infoMaterialized = UiSupport.materialize(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, infoPolicy);
            Updater.set(setLocals, composer, infoLocals);
            ComposeSupport.applyKeyHash(infoKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, infoMaterialized);
            String displayName;
            // Falls back to the channel name when the profile or its display name is null.
            if (stream == null || (displayName = stream.getDisplayName()) == null) {
                displayName = name;
            }
            AssetManager assets = AssetHolder.assets;
            TextStyleRef nameStyle = Theme.textStyle(17.0F, 700);
            long textPrimary = Theme.TEXT_PRIMARY;
            Widgets.text(displayName, nameStyle, textPrimary, null, 0.0F, 1, composer, 196608, 24);
            // Each branch uses its own replace-group key, so adding or dropping the title line
            // replaces that child cleanly.
            if (trimmedTitle.length() > 0) {
                composer.startReplaceGroup(-595765537);
                Widgets.text(trimmedTitle, Theme.textStyle(14.5F, 400), textPrimary, null, 0.0F, 4, composer, 196608, 24);
            } else {
                composer.startReplaceGroup(-1288818255);
            }
            composer.end(false);
            // Three cases: live shows the stats rows, offline shows a short note, and a null
            // profile gets an empty group.
            if (stream != null) {
                if (stream.isLive()) {
                    composer.startReplaceGroup(-1288737469);
                    Object timeValue = composer.rememberedValue();
                    // Created once, on the first live composition, holding the clock value at that
                    // moment.
                    if (timeValue == empty) {
                        long currentTimeMillis = System.currentTimeMillis();
                        timeValue = new TimeHolder(currentTimeMillis);
                        composer.updateRememberedValue(timeValue);
                    }
                    TimeHolder timeHolder = (TimeHolder) timeValue;
                    Object tickerValue = composer.rememberedValue();
                    if (tickerValue == empty) {
                        // The ticker is built over the same time holder and launched with a Unit
                        // key. It therefore starts once and is not restarted by recomposition, and
                        // it leaves composition when this live group does.
                        tickerValue = new TimerFlow(timeHolder, null, (byte) 7);
                        composer.updateRememberedValue(tickerValue);
                    }
                    SharedViews.launchedEffect((SuspendBlock) tickerValue, composer, UnitValue.INSTANCE);
                    VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                    RowPolicy statsPolicy = Rows.rowPolicy(new SpacedArrangement(6.0F, true, new AlignmentLambda((byte) 5)), centerVertically, composer, 54);
                    int statsKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeState statsLocals = composer.currentCompositionLocalMap();
                    UiModifier statsMaterialized = UiSupport.materialize(composer, modifierCompanion);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, statsPolicy);
                    Updater.set(setLocals, composer, statsLocals);
                    ComposeSupport.applyKeyHash(statsKeyHash, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, statsMaterialized);
                    // The game line is shown only when getGame() is non-empty. The code calls
                    // length() on it, so getGame() must not return null.
                    if (stream.getGame().length() > 0) {
                        composer.startReplaceGroup(2033862172);
                        Widgets.text(stream.getGame(), Theme.textStyle(13.0F, 600), Theme.ACCENT, null, 0.0F, 1, composer, 196608, 24);
                    } else {
                        composer.startReplaceGroup(-1374731173);
                    }
                    composer.end(false);
                    // A 6x6 block in the divider colour separates the game from the viewer count.
                    CommonViews.spacer(composer, Surfaces.background(SizeModifiers.size(modifierCompanion, 6.0F), Theme.DIVIDER));
                    HttpClient formatter = HttpClient.INSTANCE;
                    Widgets.text(HttpClient.INSTANCE.formatViewerCount(stream.getViewers()), Theme.textStyle(13.0F, 600), UiSupport.colorFromArgb(4292704119L), null, 0.0F, 0, composer, 384, 56);
                    // Uptime is worked out from the stream start and the holder's current time. A
                    // null result hides the uptime text, while a string is shown after a "· "
                    // prefix.
                    String uptime = HttpClient.INSTANCE.formatUptime(stream.getStartedAt(), timeHolder.currentTime(), true);
                    if (uptime == null) {
                        composer.startReplaceGroup(-1374507509);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1374507508);
                        Widgets.text("· ".concat(uptime), Theme.textStyle(13.0F, 600), Theme.TEXT_SECONDARY, null, 0.0F, 0, composer, 0, 56);
                        composer.end(false);
                    }
                    composer.end(true);
                    // Without a collaboration, an empty group is emitted; otherwise a row with
                    // shared avatars and a combined viewer count is added.
                    CollabSession sharedSession = stream.getCollaboration();
                    if (sharedSession == null) {
                        composer.startReplaceGroup(-1287947962);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1287947961);
                        RowPolicy sharedPolicy = Rows.rowPolicy(new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 5)), centerVertically, composer, 54);
                        int sharedKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeState sharedLocals = composer.currentCompositionLocalMap();
                        UiModifier sharedMaterialized = UiSupport.materialize(composer, modifierCompanion);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, sharedPolicy);
                        Updater.set(setLocals, composer, sharedLocals);
                        ComposeSupport.applyKeyHash(sharedKeyHash, composer, setKeyHash, composer);
                        Updater.set(setModifier, composer, sharedMaterialized);
                        Object[] formatArgs = new Object[1];
                        // The name slot shifted left by 3 lands on bits 4-6, the slot of
                        // sharedAvatars' second parameter, where name is passed.
                        Decorations.sharedAvatars(sharedSession, name, null, false, composer, 8 | dirty << 3 & 0x70, 12);
                        formatArgs[0] = HttpClient.INSTANCE.formatViewerCount(sharedSession.getViewerCount());
                        // The formatted viewer count replaces the placeholder in the translated
                        // template.
                        Widgets.text(Strings.translateWithArgs("вместе %@", formatArgs), Theme.textStyle(13.0F, 600), Theme.TEXT_SECONDARY, null, 0.0F,
                                1, composer, 196608, 24);
                        composer.end(true);
                        composer.end(false);
                    }
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-595723557);
                    Widgets.text(Strings.translate("не в эфире"), Theme.textStyle(13.0F, 400), Theme.TEXT_SECONDARY, null,
                            0.0F, 0, composer, 0, 56);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(-1287520719);
                composer.end(false);
            }
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        Stoppable restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RestartAction(name, stream, changed, (byte) 14);
        }
    }

    /**
     * Root of the screen. It remembers the screen's state holders, launches a loader keyed on the
     * room that receives the event and moderation-log states, and launches a moderator-status
     * effect. It then draws the content lambda inside a clipped container with the screen
     * background, and shows a user dialog whenever a user is selected.
     */
    public static final void drawMainScreen(String name, UserProfile stream, ChatRoom room, UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(1870759232);
        // Four slots: name, stream, room at bits 7-9 and modifier at bits 10-12. When all are
        // unchanged, 0x493 keeps 1170.
        int dirty = changed | (composer.changed(name) ? 4 : 2) | (composer.changedInstance(stream) ? 32 : 16) | (composer.changedInstance(room) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            LazyValue defaultStore = Registry.lazyInstance;
            Registry deferred = DrawableUtils.getDefaultRegistry();
            Object overlayValue = composer.rememberedValue();
            Register empty = ComposerEmpty.EMPTY;
            if (overlayValue == empty) {
                // The overlay flag and the moderation-mode flag both start false and persist
                // across recompositions.
                overlayValue = States.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(overlayValue);
            }
            StateHolder overlayVisible = (StateHolder) overlayValue;
            Object modModeValue = composer.rememberedValue();
            if (modModeValue == empty) {
                modModeValue = States.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(modModeValue);
            }
            StateHolder modMode = (StateHolder) modModeValue;
            Object eventsValue = composer.rememberedValue();
            EmptyItems emptyItems = EmptyItems.INSTANCE;
            if (eventsValue == empty) {
                // The event and moderation-log lists start as the same empty value and are filled
                // by the loader launched below.
                eventsValue = States.mutableState(emptyItems);
                composer.updateRememberedValue(eventsValue);
            }
            StateHolder eventsState = (StateHolder) eventsValue;
            Object modLogValue = composer.rememberedValue();
            if (modLogValue == empty) {
                modLogValue = States.mutableState(emptyItems);
                composer.updateRememberedValue(modLogValue);
            }
            StateHolder modLogState = (StateHolder) modLogValue;
            Object selectedValue = composer.rememberedValue();
            // Obtained only when the slot is empty, so the holder from the first composition is
            // kept even if room later changes.
            if (selectedValue == empty) {
                // The room's chat pane sets it when a name is tapped.
                selectedValue = ChatPane.selectedUser(room);
                composer.updateRememberedValue(selectedValue);
            }
            StateHolder selectedUser = (StateHolder) selectedValue;
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = SharedViews.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            TaskScope scope = (TaskScope) scopeValue;
            boolean scopeChanged = composer.changedInstance(scope);
            int roomBits = dirty & 0x380;
            // Uses | so both changedInstance calls always run and keep the slot order fixed. The
            // callback is rebuilt when the scope or the room differs.
            boolean callbackChanged = scopeChanged | (roomBits == 256 | composer.changedInstance(room));
            Object callbackValue = composer.rememberedValue();
            if (callbackChanged || callbackValue == empty) {
                callbackValue = new ChangeCallback(scope, room, (byte) 5);
                composer.updateRememberedValue(callbackValue);
            }
            ChangeHolder handler = Remembers.rememberHandler((Callback) callbackValue, composer);
            Object popupValue = composer.rememberedValue();
            if (popupValue == empty) {
                popupValue = States.mutableState(null);
                composer.updateRememberedValue(popupValue);
            }
            StateHolder popupState = (StateHolder) popupValue;
            boolean roomChanged = roomBits == 256 | composer.changedInstance(room);
            Object loaderValue = composer.rememberedValue();
            if (roomChanged || loaderValue == empty) {
                // The loader gets the room plus both list states. It is rebuilt when the room
                // changes, and the launch below is keyed on room, so the effect restarts with the
                // new room.
                DelayedStateCoroutine loader = new DelayedStateCoroutine(room, eventsState, modLogState, null, (byte) 2);
                composer.updateRememberedValue(loader);
                loaderValue = loader;
            }
            SuspendBlock loadBlock = (SuspendBlock) loaderValue;
            ChatRoom.Companion sharedSet = ChatRoom.Companion;
            // The room slot (bits 7-9) shifted right by 6 lands on bits 1-3, the dialog's first
            // parameter: 256 >> 6 = 4.
            int roomFlags = dirty >> 6 & 0xe;
            SharedViews.launchedEffect(loadBlock, composer, room);
            Boolean canModerate = room.isModerator();
            boolean roomChangedAgain = roomBits == 256 | composer.changedInstance(room);
            Object visibilityValue = composer.rememberedValue();
            if (roomChangedAgain || visibilityValue == empty) {
                // Rebuilt with the room; it receives the moderation-mode state, which it can
                // update from inside the effect.
                visibilityValue = new VisibilityAction(room, modMode, null);
                composer.updateRememberedValue(visibilityValue);
            }
            // Keyed on moderator status, so this effect restarts whenever that status changes.
            SharedViews.launchedEffect((SuspendBlock) visibilityValue, composer, canModerate);
            composer.startReplaceGroup(294800258);
            composer.end(false);
            // The content lambda captures every state holder and the handler, and rememberLambda
            // keeps it under a fixed key across recompositions.
            Surfaces.container(UiHelpers.clipped(Surfaces.background(modifier, Theme.BACKGROUND)), null,
                    ComposableLambdas.rememberLambda(1835952278, new MuteSettingsContent(deferred, room, name, stream, overlayVisible, eventsState, modLogState, modMode, handler, popupState, selectedUser), composer), composer, 3072, 6);
            String selected = (String) selectedUser.getValue();
            // The dialog is emitted only while the selected-user holder contains a non-null name.
            // Each branch uses its own group key, so hiding the dialog removes it.
            if (selected == null) {
                composer.startReplaceGroup(297071100);
            } else {
                composer.startReplaceGroup(297071101);
                Object blockValue = composer.rememberedValue();
                if (blockValue == empty) {
                    blockValue = new BlockAction((byte) 20);
                    composer.updateRememberedValue(blockValue);
                }
                Callback blockAction = (Callback) blockValue;
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    // The dismiss action is created once over the selected-user holder and kept
                    // for later selections.
                    dismissValue = new ValueRefresh(selectedUser, (byte) 17);
                    composer.updateRememberedValue(dismissValue);
                }
                // 0xd88 supplies fixed flags for the remaining parameters, and roomFlags carries
                // the room slot.
                CommonViews.userDialog(room, selected, blockAction, (ContentLambda2) dismissValue, composer, 0xd88 | roomFlags);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        Stoppable restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ComposeScreenLambda(name, stream, room, modifier, changed);
        }
    }

    // Keeps the newest 40 event and moderation messages (newest first) and updates the states only when the ids differ.
    public static final void updateEventLists(ChatRoom room, StateHolder eventsState, StateHolder mutedState) {
        // Only the newest 400 messages are scanned. In a room with 1000 messages, an event older
        // than that window is dropped even if fewer than 40 events qualify, and a room with fewer
        // than 400 messages is scanned in full.
        Iterable recent = ListOps.takeLast(400, room.messages);
        ArrayList eventMatches = new ArrayList<>();
        Iterator iterator = recent.iterator();
        MessageType event = MessageType.event;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            ChatMessage message = (ChatMessage) item;
            // A message must be of event type and also carry one of the stream-event roles; a chat
            // message with the raid role is skipped.
            if (message.type == event && StreamPanels.EVENT_TYPES.contains(message.role)) {
                eventMatches.add(item);
            }
        }
        // With 55 matches, takeLast keeps matches 16 through 55, and reversing puts match 55
        // first.
        Iterable events = ListOps.reversed(ListOps.takeLast(40, eventMatches));
        ArrayList modMatches = new ArrayList<>();
        for (Object item : recent) {
            ChatMessage message = (ChatMessage) item;
            MessageType type = message.type;
            // A message is kept when its type is event or system and its role is in the moderation
            // set. A system message with modWarn stays, while a chat message with the mod role is
            // skipped.
            if (type != event && type != MessageType.system || !MOD_EVENT_TYPES.contains(message.role)) {
                continue;
            }
            modMatches.add(item);
        }
        Iterable modLog = ListOps.reversed(ListOps.takeLast(40, modMatches));
        // Lists are compared by their id sequence. Order counts, so the same ids in a different
        // order are treated as a change. The initial capacity comes from the collection size, or
        // 10 when it is unknown.
        ArrayList newIds = new ArrayList<>(CollectionSizes.sizeOrDefault(events, 10));
        for (ChatMessage message : (Iterable<ChatMessage>) events) {
            newIds.add(message.id);
        }
        Iterable currentEvents = (List) eventsState.getValue();
        // The current state value must be a list of ChatMessage, since every element is cast to
        // read its id.
        ArrayList currentIds = new ArrayList<>(CollectionSizes.sizeOrDefault(currentEvents, 10));
        for (ChatMessage message : (Iterable<ChatMessage>) currentEvents) {
            currentIds.add(message.id);
        }
        // The state is written only when the ids differ, so an unchanged list causes no write and
        // readers of the state see no update.
        if (!newIds.equals(currentIds)) {
            eventsState.setValue(events);
        }
        ArrayList newModIds = new ArrayList<>(CollectionSizes.sizeOrDefault(modLog, 10));
        for (ChatMessage message : (Iterable<ChatMessage>) modLog) {
            newModIds.add(message.id);
        }
        Iterable currentModLog = (List) mutedState.getValue();
        ArrayList currentModIds = new ArrayList<>(CollectionSizes.sizeOrDefault(currentModLog, 10));
        for (ChatMessage message : (Iterable<ChatMessage>) currentModLog) {
            currentModIds.add(message.id);
        }
        if (!newModIds.equals(currentModIds)) {
            // Same rule for the moderation log: it is written only when its id sequence has
            // changed.
            mutedState.setValue(modLog);
        }
    }
}
