/*
 * Builds the channel-browsing and follow screens as composable functions that drive a Composer by
 * hand. Each function opens a restart group and folds its arguments into a dirty bitmask, three
 * bits per parameter. It then emits layout nodes, each given its measure policy, locals, key hash
 * and modifier, and finally stores a lambda carrying the same arguments in the returned scope.
 * FollowDialog holds the screen's remembered state (a SearchState, focus and open flags, two list
 * states, a task scope) and starts the effects. SearchPanel, SearchResultsSection, BrowseSection,
 * CategorySection and LiveChannelsPanel read that state and pass stream lists to ChannelList,
 * which draws rows or a grid depending on LocalChannelLayout. Every startReusableNode and
 * startReplaceGroup is paired with an end in strict order, and any edit must keep that pairing
 * intact.
 */
package unnamed;

import android.app.Activity;
import android.content.res.AssetManager;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.jalnonex.plus.App;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public abstract class ChannelFollowKt {
    /**
     * Read with $composer.consume by SearchResultsSection and ChannelList; ChannelList draws rows
     * when the value is a ListLayout and a grid otherwise. It is built around the SimpleLambda
     * created in the static block.
     */
    public static final ProvidableLocal LocalChannelLayout;
    /**
     * Keyed by a thumbnail URL with everything from the first '?' removed. StreamThumbnail reads
     * the URL stored under that key and uses it as the placeholder, unless it equals the URL about
     * to be loaded.
     */
    public static final HashMap urlCache;

    static {
        // The static fields are set once, when the class is first initialised. defaultLayout must
        // exist before LocalChannelLayout because it is the constructor's first argument. urlCache
        // starts empty.
        SimpleLambda defaultLayout = new SimpleLambda((byte) 23);
        LocalChannelLayout = new ProvidableLocal(defaultLayout, (byte) 0);
        urlCache = new HashMap<>();
    }

    /**
     * Draws content inside a small dark pill. ThumbnailOverlay calls it twice: once for the stream
     * badge and once for the running uptime.
     */
    public static final void OverlayPill(ComposableLambdaImpl content, Composer $composer, int $changed) {
        $composer.startRestartGroup(438969475);
        // V receives bit 0 of $changed and whether bits 0-1 differ from 2. When it returns false,
        // the body is skipped with skipToGroupEnd. ThumbnailOverlay passes 6, whose low bits are
        // 2, so in that case the second argument is false.
        if ($composer.V($changed & 1, ($changed & 3) != 2)) {
            // Modifiers wrap from the inside out. The clip with 2.0 is applied first to the bare
            // companion, then a black background at alpha 0.62, then height 18, then symmetric
            // padding of 5 and 0. Changing the order changes which area the clip and background
            // cover.
            Modifier modifier = ComposeUtils.paddingSymmetric(SizeModifiers.height(BoxHelpers.background(
                    Widgets.clip(ModifierCompanion.INSTANCE, 2.0F), ColorValue.withAlpha(0.62F, ColorValue.BLACK)), 18.0F),
                    5.0F, 0.0F, 2);
            VerticalAlign centerVertically = Alignments.CenterVertically;
            // The row's measure policy comes from ml3.a with a ColumnScopeShape of 4.0 and
            // CenterVertically. It is installed on the node below through SET_MEASURE_POLICY.
            RowPolicy rowPolicy = ml3.a(new ColumnScopeShape(4.0F, true, new Log2((byte) 5)), centerVertically,
                    $composer, 54);
            // The key hash, the current composition locals and the materialized modifier are all
            // read before startReusableNode. The setters then write them onto the node, in that
            // order.
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier materialized = mh.k0($composer, modifier);
            UiNode.COMPANION.getClass();
            $composer.startReusableNode();
            // inserting is true while this part of the tree is composed for the first time, so a
            // node is built from LayoutNodes.CONSTRUCTOR. On later passes the node already in
            // place is reused with useNode. The same branch appears before every node in this
            // class.
            if ($composer.inserting) {
                $composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            // At every node in this class the setters run in this order: measure policy, locals,
            // key hash, modifier. as1.E sits between the key-hash setter and the modifier setter.
            as1.I(NodeSetters.SET_MEASURE_POLICY, $composer, rowPolicy);
            as1.I(NodeSetters.SET_LOCALS, $composer, localMap);
            Integer keyHash = hashCode;
            as1.I(NodeSetters.SET_KEY_HASH, $composer, keyHash);
            as1.E($composer);
            as1.I(NodeSetters.SET_MODIFIER, $composer, materialized);
            // content runs inside the row node, so whatever it emits becomes the pill's children.
            // It is called with 6 as its changed bits.
            content.invoke($composer, 6);
            // Pairs with the startReusableNode above. After this call the composer is back at the
            // restart group's level.
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        // The returned scope is checked for null. Only when a scope comes back does its d field
        // get a lambda holding content and the caller's original $changed.
        df3 scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.d = new ContentRestartLambda(content, $changed, (byte) 2);
        }
    }

    /** ChannelItemRow for callers holding the composer under UiComposer (it is the one Composer). */
    public static final void ChannelItemRow(Stream channel, String highlightQuery, UiComposer composer, int changed, int defaults) {
        // Forwards the same arguments after the cast, so both overloads use one restart group key.
        ChannelItemRow(channel, highlightQuery, (Composer) composer, changed, defaults);
    }

    /**
     * A context-menu row for one stream with an optional highlight query. Bit 2 of $default means
     * highlightQuery was left out, and null is used for it.
     */
    public static final void ChannelItemRow(Stream channel, String highlightQuery, Composer $composer, int $changed,
            int $default) {
        $composer.startRestartGroup(1740265456);
        int $dirty;
        // channel's slot is bits 1-3 and highlightQuery's is bits 4-6. When the caller leaves
        // channel's slot at zero it is worked out here: 4 for changed, 2 for unchanged. The 8 flag
        // selects changedInstance over changed. For example, $changed = 0 with an unchanged
        // channel gives $dirty = 2.
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(channel) : $composer.changedInstance(channel)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int queryDefault = $default & 2;
        // A defaulted query sets both 16 and 32 in its slot. Under the 0x13 mask only 16 remains,
        // so with an unchanged channel (2) the masked value is 18 and V gets false.
        if (queryDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(highlightQuery) ? 32 : 16;
        }
        int unchanged = 0;
        String query;
        // 0x13 keeps bit 0, channel's unchanged bit (2) and the query's unchanged bit (16). A
        // masked value of 18 means both read unchanged with bit 0 clear, and only then is V's
        // second argument false.
        if ($composer.V($dirty & 1, ($dirty & 0x13) != 18)) {
            if (queryDefault != 0) {
                query = null;
            } else {
                query = highlightQuery;
            }
            int channelBits = $dirty & 0xe;
            // The click lambda is rebuilt when channel's slot reads 4, or when the 8 flag is set
            // and changedInstance(channel) reports a change. Otherwise the remembered one is
            // reused, unless it is still Composer.Empty on the first pass.
            int clickChanged = channelBits != 4 && (($dirty & 8) == 0 || !$composer.changedInstance(channel)) ? 0 : 1;
            Object clickValue = $composer.rememberedValue();
            Object empty = Composer.Empty;
            if (clickChanged != 0 || clickValue == empty) {
                clickValue = new ChannelActionLambda(channel, (byte) 4);
                $composer.updateRememberedValue(clickValue);
            }
            Callback0 onClick = (Callback0) clickValue;
            // The same test as for the click lambda, written with the operands swapped. Both
            // lambdas capture channel, so they are rebuilt under the same condition.
            int longPressChanged = channelBits == 4 || ($dirty & 8) != 0 && $composer.changedInstance(channel) ? 1 : unchanged;
            Object longPressValue = $composer.rememberedValue();
            if (longPressChanged != 0 || longPressValue == empty) {
                longPressValue = new ChannelActionLambda(channel, (byte) 5);
                $composer.updateRememberedValue(longPressValue);
            }
            // contextMenuBox receives the click callback, the long-press callback and a composable
            // body with key -206820420 that draws the channel with the resolved query. 3072 is
            // passed as its changed bits.
            LayoutHelpers.contextMenuBox(onClick, (Callback0) longPressValue, null,
                    NumberUtils.composableLambda(-206820420, new ChannelItemLambda(channel, query, (byte) 1), $composer), $composer, 3072);
        } else {
            $composer.skipToGroupEnd();
            // On the skipped path the raw highlightQuery argument is what reaches the restart
            // lambda, not the null default.
            query = highlightQuery;
        }
        df3 scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the caller's original $changed and $default, not $dirty.
            scope.d = new ChannelItemRowLambda(channel, query, $changed, $default);
        }
    }

    /**
     * A full-width notice row holding a shield icon, a weighted column with two lines of escaped
     * text, a primary button running SimpleLambda(21) and a 28-unit close target running
     * SimpleLambda(22).
     */
    public static final void ShieldNotice(Modifier modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1505902060);
        if ($composer.V($changed & 1, ($changed & 3) != 2)) {
            // The caller's modifier is widened to full width first. It is then drawn on a
            // Tone.plate surface and padded with 12, 10, 4 and 10.
            Modifier rowModifier = LayoutHelpers.padding(Widgets.surface(SizeModifiers.fillMaxWidth(modifier, 1.0F), Tone.plate,
                    0.0F, 14), 12.0F, 10.0F, 4.0F, 10.0F);
            VerticalAlign centerVertically = Alignments.CenterVertically;
            RowPolicy rowPolicy = ml3.a(new ColumnScopeShape(10.0F, true, new Log2((byte) 5)), centerVertically,
                    $composer, 54);
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier materialized = mh.k0($composer, rowModifier);
            UiNode.COMPANION.getClass();
            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            NodeFactory constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            as1.I(setMeasurePolicy, $composer, rowPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            as1.I(setLocals, $composer, localMap);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            as1.I(setKeyHash, $composer, keyHash);
            as1.E($composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            as1.I(setModifier, $composer, materialized);
            AssetManager assets = AssetHolder.assets;
            // The icon is the row's first child. The text column after it gets RowWeight 1.0, and
            // the button and close target follow it.
            StringUtils.IconRow("shield", 16.0F, Theme.ACCENT, null, null, $composer, 54, 24);
            RowWeight weight = new RowWeight(1.0F, true);
            ColumnPolicy columnPolicy = t80.a(new ColumnScopeShape(2.0F, true, new Log2((byte) 5)),
                    Alignments.Start, $composer, 6);
            int hashCode1 = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap1 = $composer.currentCompositionLocalMap();
            Modifier materialized1 = mh.k0($composer, weight);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            as1.I(setMeasurePolicy, $composer, columnPolicy);
            as1.I(setLocals, $composer, localMap1);
            // This node sets its key hash through MathUtils.setKeyHash rather than the as1.I plus
            // as1.E pair used at the outer row. Nested nodes in this class use this form.
            MathUtils.setKeyHash(hashCode1, $composer, setKeyHash, $composer);
            as1.I(setModifier, $composer, materialized1);
            cn2.f(Strings.format("\u041e\u0431\u0449\u0438\u0435 \u0431\u0430\u043d\u044b \u043d\u0435 \u0440\u0430\u0431\u043e\u0442\u0430\u044e\u0442"),
                    AppTheme.textStyle(14.5F, 700), Theme.TEXT_PRIMARY, null, 0.0F, 2, $composer, 196608, 24);
            cn2.f(Strings.format("\u041f\u043e\u0434\u0442\u0432\u0435\u0440\u0434\u0438\u0442\u0435 Jalnonex+ \u2014 \u043e\u0434\u0438\u043d \u0448\u0430\u0433 \u0432 \u043e\u043a\u043d\u0435 Twitch"),
                    AppTheme.textStyle(12.5F, 400), Theme.TEXT_SECONDARY, null, 0.0F, 3, $composer, 196608, 24);
            // Closes the text column. The button and the close box that follow are further
            // children of the outer row, not of the column.
            $composer.end(true);
            Object confirmValue = $composer.rememberedValue();
            Object empty = Composer.Empty;
            // Remembered with no key, so the confirm lambda is built on the first pass and kept
            // while this group stays in the composition. The dismiss lambda below follows the same
            // rule.
            if (confirmValue == empty) {
                confirmValue = new SimpleLambda((byte) 21);
                $composer.updateRememberedValue(confirmValue);
            }
            Callback0 onConfirm = (Callback0) confirmValue;
            ComposableLambdaImpl buttonContent = ContentBlocks.SHIELD_BUTTON_CONTENT;
            Widgets.button(onConfirm, null, Tone.primary, true, false, null, buttonContent, $composer, 1576326, 50);
            Modifier closeSize = SizeModifiers.size(ModifierCompanion.INSTANCE, 28.0F);
            Object dismissValue = $composer.rememberedValue();
            if (dismissValue == empty) {
                dismissValue = new SimpleLambda((byte) 22);
                $composer.updateRememberedValue(dismissValue);
            }
            // The close target is a 28-unit clickable box running the dismiss lambda. Its icon is
            // centred by a box policy with Alignments.Center.
            Modifier closeModifier = Interactions.clickable(closeSize, false, null, null, (Callback0) dismissValue, 15);
            BoxPolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.Center, false);
            int hashCode2 = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap2 = $composer.currentCompositionLocalMap();
            Modifier materialized2 = mh.k0($composer, closeModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            as1.I(setMeasurePolicy, $composer, boxPolicy);
            as1.I(setLocals, $composer, localMap2);
            MathUtils.setKeyHash(hashCode2, $composer, setKeyHash, $composer);
            as1.I(setModifier, $composer, materialized2);
            StringUtils.IconRow("close", 12.0F, AppTheme.hintColor, null, Strings.format("\u0421\u043a\u0440\u044b\u0442\u044c"),
                    $composer, 54, 8);
            // The first end(true) closes the close-target box and the second closes the outer row.
            // Together they match the two startReusableNode calls still open.
            $composer.end(true);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        df3 scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.d = new SectionLambda(modifier, $changed, (byte) 2);
        }
    }

    /**
     * Shows one of three bodies. ErrorState with the retry callback when hasError is set.
     * LanguageEmptyState when hasLanguageFilter is set and a language id is chosen. The message
     * text otherwise.
     */
    public static final void EmptyMessage(boolean hasError, boolean hasLanguageFilter, String message, Callback0 onRetry,
            Composer $composer, int $changed) {
        $composer.startRestartGroup(1415999567);
        // All four slots are computed and ORed over $changed: hasError 4/2, hasLanguageFilter
        // 32/16, message 256/128, onRetry 2048/1024. With nothing changed and $changed = 0 this
        // gives 2+16+128+1024 = 1170, the value the 0x493 test compares against.
        int $dirty = $changed | ($composer.changed(hasError) ? 4 : 2) | ($composer.changed(hasLanguageFilter) ? 32 : 16)
                | ($composer.changed(message) ? 256 : 128) | ($composer.changedInstance(onRetry) ? 2048 : 1024);
        body: {
            if ($composer.V($dirty & 1, ($dirty & 0x493) != 1170)) {
                if (hasError) {
                    $composer.startReplaceGroup(-729045250);
                    // $dirty >> 9 & 0xe moves onRetry's slot (2048/1024) down to bits 1-2 (4/2),
                    // which is ErrorState's first slot. For example, 2048 >> 9 is 4.
                    ErrorState(onRetry, $composer, $dirty >> 9 & 0xe);
                    $composer.end(false);
                } else {
                    if (hasLanguageFilter) {
                        DeferredValue languageRef = EventTracker.lazyInstance;
                        // Only a non-empty currentId() counts as an active language filter. With
                        // hasLanguageFilter set but an empty id, control falls through to the
                        // plain message.
                        if (((EventTracker) EventTracker.lazyInstance.getValue()).currentId().length() > 0) {
                            $composer.startReplaceGroup(-729042721);
                            LanguageEmptyState(0, $composer);
                            $composer.end(false);
                            // break body leaves the labelled block right after this replace group
                            // closes, so the message branch is skipped. The restart-group end
                            // after the block still runs.
                            break body;
                        }
                    }
                    $composer.startReplaceGroup(-729041647);
                    AssetManager assets = AssetHolder.assets;
                    cn2.f(message, AppTheme.textStyle(13.5F, 400), Theme.TEXT_SECONDARY, null, 0.0F, 0,
                            $composer, $dirty >> 6 & 0xe, 56);
                    $composer.end(false);
                }
            } else {
                $composer.skipToGroupEnd();
            }
        }
        df3 scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.d = new EmptyMessageLambda(hasError, hasLanguageFilter, message, onRetry, $changed);
        }
    }

    /**
     * A header for the chosen category (box art, title, viewer count, language picker), followed
     * by its live streams minus hidden logins, with loading and empty states.
     */
    public static final void CategorySection(SearchState search, Game category, Composer $composer, int $changed) {
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
        NodeSetter setLocals = NodeSetters.SET_LOCALS;
        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
        HorizontalAlign start = Alignments.Start;
        $composer.startRestartGroup(1960338749);
        // search is tested by instance (4/2) and category by equality (32/16). The 0x13 mask
        // against 18 is true only when both are unchanged and bit 0 is clear.
        int $dirty = $changed | ($composer.changedInstance(search) ? 4 : 2) | ($composer.changed(category) ? 32 : 16);
        if ($composer.V($dirty & 1, ($dirty & 0x13) != 18)) {
            LazyValue hiddenRef = StreamerFilter.lazyInstance;
            // StreamerFilter's shared instance is fetched once per pass and used below to drop
            // hidden logins.
            StreamerFilter hidden = (StreamerFilter) StreamerFilter.lazyInstance.getValue();
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier headerModifier = ComposeUtils.paddingSymmetric(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 8.0F, 1);
            VerticalAlign centerVertically = Alignments.CenterVertically;
            RowPolicy rowPolicy = ml3.a(new ColumnScopeShape(12.0F, true, new Log2((byte) 5)), centerVertically,
                    $composer, 54);
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier materialized = mh.k0($composer, headerModifier);
            UiNode.COMPANION.getClass();
            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            NodeFactory constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            as1.I(setMeasurePolicy, $composer, rowPolicy);
            as1.I(setLocals, $composer, localMap);
            MathUtils.setKeyHash(hashCode, $composer, setKeyHash, $composer);
            as1.I(setModifier, $composer, materialized);
            // The box art is sized 45 by 60 and clipped with 2.0 before it is handed to
            // asyncImage.
            ImageKit.asyncImage(null, category.getBoxArt(), Widgets.clip(SizeModifiers.sizeWH(base, 45.0F, 60.0F), 2.0F), false,
                    0.0, false, null, null, $composer, 6, 248);
            RowWeight weight = new RowWeight(1.0F, true);
            ColumnPolicy columnPolicy = t80.a(new ColumnScopeShape(2.0F, true, new Log2((byte) 5)), start,
                    $composer, 6);
            int hashCode1 = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap1 = $composer.currentCompositionLocalMap();
            Modifier materialized1 = mh.k0($composer, weight);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            as1.I(setMeasurePolicy, $composer, columnPolicy);
            as1.I(setLocals, $composer, localMap1);
            MathUtils.setKeyHash(hashCode1, $composer, setKeyHash, $composer);
            as1.I(setModifier, $composer, materialized1);
            String categoryName = category.getTitle();
            AssetManager assets = AssetHolder.assets;
            cn2.f(categoryName, AppTheme.textStyle(17.0F, 700), Theme.TEXT_PRIMARY, null, 0.0F, 2,
                    $composer, 196608, 24);
            ViewerFormat viewerFormat = ViewerFormat.INSTANCE;
            // The viewer count is formatted by ViewerFormat and passed as the second argument of
            // Strings.format, whose escaped template holds a %@ token.
            cn2.f(Strings.format("%@ \u0437\u0440\u0438\u0442\u0435\u043b\u0435\u0439", ViewerFormat.format(category.getViewers())),
                    AppTheme.textStyle(12.5F, 400), Theme.TEXT_SECONDARY, null, 0.0F, 0, $composer, 0, 56);
            $composer.end(true);
            LanguagePicker.button(0, $composer);
            $composer.end(true);
            // categoryStreams is filtered each time the body runs. A login newly hidden in
            // StreamerFilter drops out on the next pass without changing the stored list.
            Iterable streams = (List) search.categoryStreams.getValue();
            ArrayList visible = new ArrayList<>();
            for (Object stream : streams) {
                if (!hidden.isHidden(((Stream) stream).getLogin())) {
                    visible.add(stream);
                }
            }
            Modifier listModifier = ComposeUtils.paddingEach(base, 0.0F, 6.0F, 0.0F, 0.0F, 13);
            BoxPolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.TopStart, false);
            int hashCode2 = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap2 = $composer.currentCompositionLocalMap();
            Modifier materialized2 = mh.k0($composer, listModifier);
            UiNode.COMPANION.getClass();
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            as1.I(setMeasurePolicy, $composer, boxPolicy);
            as1.I(setLocals, $composer, localMap2);
            MathUtils.setKeyHash(hashCode2, $composer, setKeyHash, $composer);
            as1.I(setModifier, $composer, materialized2);
            // Three states are checked in order. Until categoryStreamsLoaded is true the loading
            // label shows, even if streams exist. Once loaded with nothing visible, the empty text
            // or the language state shows. Otherwise the list is drawn.
            if (!(Boolean) search.categoryStreamsLoaded.getValue()) {
                $composer.startReplaceGroup(11203490);
                ComposeOps.loadingLabel(Strings.format("\u0417\u0430\u0433\u0440\u0443\u0436\u0430\u0435\u043c\u2026"),
                        ComposeUtils.paddingSymmetric(base, 0.0F, 6.0F, 1), null, 0L, $composer, 48, 12);
                $composer.end(false);
            } else if (visible.isEmpty()) {
                $composer.startReplaceGroup(11206574);
                DeferredValue languageRef = EventTracker.lazyInstance;
                // An empty language id means no filter, so the plain escaped empty text is drawn.
                // A set id shows LanguageEmptyState instead, whose action offers every language.
                if (((EventTracker) EventTracker.lazyInstance.getValue()).currentId().length() == 0) {
                    $composer.startReplaceGroup(11207854);
                    String emptyText = Strings.format("\u0412 \u044d\u0442\u043e\u0439 \u043a\u0430\u0442\u0435\u0433\u043e\u0440\u0438\u0438 \u0441\u0435\u0439\u0447\u0430\u0441 \u043d\u0438\u043a\u0442\u043e \u043d\u0435 \u0432 \u044d\u0444\u0438\u0440\u0435.");
                    AssetManager assets1 = AssetHolder.assets;
                    cn2.f(emptyText, AppTheme.textStyle(13.5F, 400), Theme.TEXT_SECONDARY, null, 0.0F, 0,
                            $composer, 0, 56);
                } else {
                    $composer.startReplaceGroup(11210387);
                    LanguageEmptyState(0, $composer);
                }
                // Two end(false) calls close the inner language-branch group and then the outer
                // empty-state group, in that order.
                $composer.end(false);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(11211579);
                // The visible streams go into a column with EdgeArrangement.TOP, and ChannelList
                // draws them inside it.
                ColumnPolicy listPolicy = t80.a(EdgeArrangement.TOP, start, $composer, 0);
                int hashCode3 = Long.hashCode($composer.compoundKeyHash);
                LocalMap localMap3 = $composer.currentCompositionLocalMap();
                Modifier materialized3 = mh.k0($composer, base);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                as1.I(setMeasurePolicy, $composer, listPolicy);
                as1.I(setLocals, $composer, localMap3);
                MathUtils.setKeyHash(hashCode3, $composer, setKeyHash, $composer);
                as1.I(setModifier, $composer, materialized3);
                ChannelList(0, $composer, visible);
                $composer.end(true);
                $composer.end(false);
            }
            // Closes the list box opened before the loaded and empty checks. Every branch above
            // has already closed its own groups.
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        df3 scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.d = new CategoryLambda(search, category, $changed, (byte) 1);
        }
    }

    /**
     * A 90-wide clickable card showing the box art at 90 by 120, the title and a viewer count. A
     * tap runs SearchActionLambda with search and category.
     */
    public static final void CategoryCard(SearchState search, Game category, Composer $composer, int $changed) {
        $composer.startRestartGroup(2132935870);
        int $dirty = ($composer.changedInstance(search) ? 4 : 2) | $changed | ($composer.changed(category) ? 32 : 16);
        if ($composer.V($dirty & 1, ($dirty & 0x13) != 18)) {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier cardWidth = SizeModifiers.width(base, 90.0F);
            // The click lambda is rebuilt when search changes by instance or category's slot reads
            // 32. | does not short-circuit, so changedInstance(search) is always called and the
            // composer's order of checks stays fixed.
            boolean clickChanged = $composer.changedInstance(search) | ($dirty & 0x70) == 32;
            Object clickValue = $composer.rememberedValue();
            if (clickChanged || clickValue == Composer.Empty) {
                clickValue = new SearchActionLambda(search, category, (byte) 9);
                $composer.updateRememberedValue(clickValue);
            }
            Modifier cardModifier = Interactions.clickable(cardWidth, false, null, null, (Callback0) clickValue, 15);
            ColumnPolicy columnPolicy = t80.a(new ColumnScopeShape(4.0F, true, new Log2((byte) 5)),
                    Alignments.Start, $composer, 6);
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier materialized = mh.k0($composer, cardModifier);
            UiNode.COMPANION.getClass();
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            as1.I(NodeSetters.SET_MEASURE_POLICY, $composer, columnPolicy);
            as1.I(NodeSetters.SET_LOCALS, $composer, localMap);
            Integer keyHash = hashCode;
            as1.I(NodeSetters.SET_KEY_HASH, $composer, keyHash);
            as1.E($composer);
            as1.I(NodeSetters.SET_MODIFIER, $composer, materialized);
            // The box art uses 3.0 as its clip value, against 2.0 for the smaller header art in
            // CategorySection.
            ImageKit.asyncImage(null, category.getBoxArt(), Widgets.clip(SizeModifiers.sizeWH(base, 90.0F, 120.0F), 3.0F), false,
                    0.0, false, null, null, $composer, 6, 248);
            String categoryName = category.getTitle();
            AssetManager assets = AssetHolder.assets;
            cn2.f(categoryName, AppTheme.textStyle(12.0F, 600), Theme.TEXT_PRIMARY, null, 0.0F, 1,
                    $composer, 196608, 24);
            ViewerFormat viewerFormat = ViewerFormat.INSTANCE;
            cn2.f(ViewerFormat.format(category.getViewers()), AppTheme.textStyle(11.5F, 400), Theme.TEXT_SECONDARY,
                    null, 0.0F, 0, $composer, 0, 56);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        df3 scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.d = new CategoryLambda(search, category, $changed, (byte) 0);
        }
    }

    /**
     * The follow screen's top bar. It shows the account avatar while search is inactive, a back
     * chevron when a category is selected and the query is empty, the search field with hint and
     * clear button, and a cancel label while search is active.
     */
    public static final void SearchPanel(SearchState search, boolean searchActive, FocusRequester focusRequester,
            Callback1 onFocusChanged, Callback0 onAccountClick, Callback0 onCancel, PanelMetrics metrics, Composer $composer,
            int $changed) {
        BiasAlignment center = Alignments.Center;
        BiasAlignment topStart = Alignments.TopStart;
        $composer.startRestartGroup(674366504);
        // focusRequester and onFocusChanged get no computed slot. Their bits (256/128 and
        // 2048/1024) come only from $changed. 0x92493 keeps bit 0 and the low bit of all seven
        // slots, and 599186 means every slot reads unchanged.
        int $dirty = $changed | ($composer.changedInstance(search) ? 4 : 2) | ($composer.changed(searchActive) ? 32 : 16)
                | ($composer.changedInstance(onAccountClick) ? 16384 : 8192) | ($composer.changedInstance(onCancel) ? 131072 : 65536)
                | ($composer.changed(metrics) ? 1048576 : 524288);
        if ($composer.V($dirty & 1, (0x92493 & $dirty) != 599186)) {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // When metrics is present, the height is first bounded by 0 and metrics.height + 32; a
            // height of 40 gives 72. The chain then adds full width, a fixed height of 44,
            // symmetric padding of 16 and 0, and paddingEach with 0, 4, 0, 4.
            Modifier panelModifier = ComposeUtils.paddingEach(ComposeUtils.paddingSymmetric(SizeModifiers.height(
                    SizeModifiers.fillMaxWidth(metrics != null ? SizeModifiers.heightIn(base, 0.0F, metrics.height + 32.0F, 1) : base,
                            1.0F), 44.0F), 16.0F, 0.0F, 2), 0.0F, 4.0F, 0.0F, 4.0F, 5);
            VerticalAlign centerVertically = Alignments.CenterVertically;
            RowPolicy rowPolicy = ml3.a(new ColumnScopeShape(10.0F, true, new Log2((byte) 5)), centerVertically,
                    $composer, 54);
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier materialized = mh.k0($composer, panelModifier);
            UiNode.COMPANION.getClass();
            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            NodeFactory constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            as1.I(setMeasurePolicy, $composer, rowPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            as1.I(setLocals, $composer, localMap);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            as1.I(setKeyHash, $composer, keyHash);
            as1.E($composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            as1.I(setModifier, $composer, materialized);
            // The avatar box appears only while search is inactive. When search is active, an
            // empty replace group under another key is opened, and the single end(false) after the
            // if closes whichever was opened.
            if (!searchActive) {
                $composer.startReplaceGroup(-19307937);
                Modifier avatarModifier = Interactions.clickable(base, false, null, null, onAccountClick, 15);
                BoxPolicy boxPolicy = BoxLayouts.measurePolicy(topStart, false);
                int hashCode1 = Long.hashCode($composer.compoundKeyHash);
                LocalMap localMap1 = $composer.currentCompositionLocalMap();
                Modifier materialized1 = mh.k0($composer, avatarModifier);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                as1.I(setMeasurePolicy, $composer, boxPolicy);
                as1.I(setLocals, $composer, localMap1);
                MathUtils.setKeyHash(hashCode1, $composer, setKeyHash, $composer);
                as1.I(setModifier, $composer, materialized1);
                AccountAvatar(0, $composer);
                $composer.end(true);
            } else {
                $composer.startReplaceGroup(-598489346);
            }
            $composer.end(false);
            Object empty = Composer.Empty;
            // All three conditions must hold for the chevron. For example, active search with a
            // selected category but query "ab" shows no chevron, and with no category selected
            // none shows either.
            if (searchActive && search.getSelectedCategory() != null && search.getQuery().length() == 0) {
                $composer.startReplaceGroup(-598411815);
                Modifier backSize = SizeModifiers.sizeWH(base, 24.0F, 38.0F);
                boolean searchChanged = $composer.changedInstance(search);
                Object backValue = $composer.rememberedValue();
                // Rebuilt when search changes by instance. RemoveLambda is built with byte 0 here
                // and byte 1 for the clear button further down, and both capture only search.
                if (searchChanged || backValue == empty) {
                    backValue = new RemoveLambda(search, (byte) 0);
                    $composer.updateRememberedValue(backValue);
                }
                Modifier backModifier = Interactions.clickable(backSize, false, null, null, (Callback0) backValue, 15);
                BoxPolicy boxPolicy = BoxLayouts.measurePolicy(center, false);
                int hashCode1 = Long.hashCode($composer.compoundKeyHash);
                LocalMap localMap1 = $composer.currentCompositionLocalMap();
                Modifier materialized1 = mh.k0($composer, backModifier);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                as1.I(setMeasurePolicy, $composer, boxPolicy);
                as1.I(setLocals, $composer, localMap1);
                MathUtils.setKeyHash(hashCode1, $composer, setKeyHash, $composer);
                as1.I(setModifier, $composer, materialized1);
                StringUtils.IconRow("chevronLeft", 16.0F, Theme.TEXT_PRIMARY, null, null, $composer, 54, 24);
                $composer.end(true);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-598253250);
                $composer.end(false);
            }
            if (!(1.0F > 0.0)) {
                Preconditions.illegalArgument("invalid weight; must be greater than zero");
            }
            // The field box takes the row's remaining width through RowWeight 1.0. It is 38 high
            // on a Tone.field surface with symmetric padding of 12 and 0.
            Modifier fieldModifier = ComposeUtils.paddingSymmetric(Widgets.surface(SizeModifiers.height(
                    new RowWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 38.0F), Tone.field, 0.0F, 14), 12.0F,
                    0.0F, 2);
            RowPolicy fieldPolicy = ml3.a(new ColumnScopeShape(8.0F, true, new Log2((byte) 5)), centerVertically,
                    $composer, 54);
            int hashCode1 = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap1 = $composer.currentCompositionLocalMap();
            Modifier materialized1 = mh.k0($composer, fieldModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            as1.I(setMeasurePolicy, $composer, fieldPolicy);
            as1.I(setLocals, $composer, localMap1);
            MathUtils.setKeyHash(hashCode1, $composer, setKeyHash, $composer);
            as1.I(setModifier, $composer, materialized1);
            AssetManager assets = AssetHolder.assets;
            long secondary = Theme.TEXT_SECONDARY;
            StringUtils.IconRow("search", 14.0F, secondary, null, null, $composer, 54, 24);
            if (!(1.0F > 0.0)) {
                Preconditions.illegalArgument("invalid weight; must be greater than zero");
            }
            RowWeight inputWeight = new RowWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            BoxPolicy inputPolicy = BoxLayouts.measurePolicy(Alignments.CenterStart, false);
            int hashCode2 = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap2 = $composer.currentCompositionLocalMap();
            Modifier materialized2 = mh.k0($composer, inputWeight);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            as1.I(setMeasurePolicy, $composer, inputPolicy);
            as1.I(setLocals, $composer, localMap2);
            MathUtils.setKeyHash(hashCode2, $composer, setKeyHash, $composer);
            as1.I(setModifier, $composer, materialized2);
            // The escaped hint is drawn first in the same box as the text field, and only while
            // the query is empty. Its replace group key differs from the empty branch's key.
            if (search.getQuery().length() == 0) {
                $composer.startReplaceGroup(910841375);
                cn2.f(Strings.format("\u041a\u0430\u043d\u0430\u043b\u044b, \u043a\u0430\u0442\u0435\u0433\u043e\u0440\u0438\u0438, \u043d\u0438\u043a\u0438"),
                        AppTheme.textStyle(14.0F, 400), AppTheme.hintColor, null, 0.0F, 1, $composer, 196608, 24);
            } else {
                $composer.startReplaceGroup(-1828622136);
            }
            $composer.end(false);
            String query = search.getQuery();
            Modifier focusModifier = MaterialIcon.focusRequester(SizeModifiers.fillMaxWidth(base, 1.0F), focusRequester);
            // Remembered with no key, so this focus lambda keeps the onFocusChanged passed on the
            // first pass even if later passes pass a different callback.
            Object focusValue = $composer.rememberedValue();
            if (focusValue == empty) {
                focusValue = new FocusChangeLambda(onFocusChanged, (byte) 2);
                $composer.updateRememberedValue(focusValue);
            }
            Modifier inputModifier = FocusKit.onFocusChanged(focusModifier, (Callback1) focusValue);
            TextStyle inputStyle = TextAppearance.copy(AppTheme.textStyle(14.0F, 400), Theme.TEXT_PRIMARY, 0L, 0L, null,
                    null, 0, 0L, 16777214);
            long accent;
            // accent is assigned inside the ColorBrush expression and reused later as the cancel
            // label's colour.
            ColorBrush cursorBrush = new ColorBrush(accent = Theme.ACCENT);
            KeyboardOptions keyboardOptions = new KeyboardOptions(0, 3, 116);
            Object keyActionValue = $composer.rememberedValue();
            if (keyActionValue == empty) {
                keyActionValue = new KeyActionLambda((byte) 23);
                $composer.updateRememberedValue(keyActionValue);
            }
            Callback1 onSearchAction = (Callback1) keyActionValue;
            KeyboardActions keyboardActions = new KeyboardActions(null, onSearchAction, null, 47);
            // The value-change lambda captures search and is rebuilt only when search changes by
            // instance. The field's text comes from search.getQuery() on each pass.
            boolean searchChanged = $composer.changedInstance(search);
            Object queryValue = $composer.rememberedValue();
            if (searchChanged || queryValue == empty) {
                queryValue = new QueryChangeLambda(search, (byte) 4);
                $composer.updateRememberedValue(queryValue);
            }
            Interactions.basicTextField(query, (Callback1) queryValue, inputModifier, false, inputStyle, keyboardOptions,
                    keyboardActions, true, 0, 0, null, null, cursorBrush, null, $composer, 102236160, 0, 48664);
            $composer.end(true);
            // The clear button appears only when the query is non-empty, which is the opposite
            // condition to the hint above.
            if (search.getQuery().length() > 0) {
                $composer.startReplaceGroup(-292839327);
                Modifier clearSize = SizeModifiers.size(base, 28.0F);
                boolean clearChanged = $composer.changedInstance(search);
                Object clearValue = $composer.rememberedValue();
                if (clearChanged || clearValue == empty) {
                    clearValue = new RemoveLambda(search, (byte) 1);
                    $composer.updateRememberedValue(clearValue);
                }
                Modifier clearModifier = Interactions.clickable(clearSize, false, null, null, (Callback0) clearValue, 15);
                BoxPolicy clearPolicy = BoxLayouts.measurePolicy(center, false);
                int hashCode3 = Long.hashCode($composer.compoundKeyHash);
                LocalMap localMap3 = $composer.currentCompositionLocalMap();
                Modifier materialized3 = mh.k0($composer, clearModifier);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                as1.I(setMeasurePolicy, $composer, clearPolicy);
                as1.I(setLocals, $composer, localMap3);
                MathUtils.setKeyHash(hashCode3, $composer, setKeyHash, $composer);
                as1.I(setModifier, $composer, materialized3);
                StringUtils.IconRow("close", 11.0F, secondary, null, null, $composer, 54, 24);
                $composer.end(true);
            } else {
                $composer.startReplaceGroup(-487960574);
            }
            // Closes the replace group of the clear-button test. The end(true) that follows closes
            // the field row opened with fieldPolicy.
            $composer.end(false);
            $composer.end(true);
            if (searchActive) {
                $composer.startReplaceGroup(-19253772);
                // onCancel goes straight to clickable without being remembered. The label gets
                // symmetric padding of 0 and 8 and is coloured with accent.
                Modifier cancelModifier = ComposeUtils.paddingSymmetric(Interactions.clickable(base, false, null, null, onCancel, 15),
                        0.0F, 8.0F, 1);
                BoxPolicy cancelPolicy = BoxLayouts.measurePolicy(topStart, false);
                int hashCode3 = Long.hashCode($composer.compoundKeyHash);
                LocalMap localMap3 = $composer.currentCompositionLocalMap();
                Modifier materialized3 = mh.k0($composer, cancelModifier);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                as1.I(setMeasurePolicy, $composer, cancelPolicy);
                as1.I(setLocals, $composer, localMap3);
                MathUtils.setKeyHash(hashCode3, $composer, setKeyHash, $composer);
                as1.I(setModifier, $composer, materialized3);
                cn2.f(Strings.format("\u041e\u0442\u043c\u0435\u043d\u0430"), AppTheme.textStyle(14.0F, 600), accent,
                        null, 0.0F, 0, $composer, 0, 56);
                $composer.end(true);
            } else {
                $composer.startReplaceGroup(-596759298);
            }
            $composer.end(false);
            // Closes the outer bar row opened at the start of the body, after the trailing cancel
            // group.
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        df3 scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.d = new SearchPanelLambda(search, searchActive, focusRequester, onFocusChanged, onAccountClick, onCancel, metrics,
                    $changed);
        }
    }

    /**
     * Owns the follow screen's remembered state and effects and draws the screen full size through
     * FollowDialogContent. It also shows the auth dialog on top while
     * ShieldVerification.dialogVisible is true.
     */
    public static final void FollowDialog(Callback0 onDismiss, Callback1 onOpenChannel, boolean isLoggedIn, Composer $composer,
            int $changed) {
        // getClass() on a null argument throws NullPointerException here, before any group is
        // opened.
        onDismiss.getClass();
        onOpenChannel.getClass();
        $composer.startRestartGroup(-462289264);
        // Only three slots are computed: onDismiss 4/2, onOpenChannel 32/16 and isLoggedIn
        // 256/128. 0x93 against 146 is true only when all three are unchanged.
        int $dirty = $changed | ($composer.changedInstance(onDismiss) ? 4 : 2) | ($composer.changedInstance(onOpenChannel) ? 32 : 16)
                | ($composer.changed(isLoggedIn) ? 256 : 128);
        if ($composer.V($dirty & 1, ($dirty & 0x93) != 146)) {
            ChannelListViewModel viewModel = (ChannelListViewModel) ChannelListViewModel.INSTANCE.getValue();
            Object searchValue = $composer.rememberedValue();
            Object empty = Composer.Empty;
            // Built once on the first pass and kept. Every search on this screen goes through this
            // one SearchState, which is also handed to FollowDialogContent.
            if (searchValue == empty) {
                searchValue = new SearchState();
                $composer.updateRememberedValue(searchValue);
            }
            SearchState search = (SearchState) searchValue;
            LazyValue hiddenRef = StreamerFilter.lazyInstance;
            StreamerFilter hidden = (StreamerFilter) StreamerFilter.lazyInstance.getValue();
            DeferredValue languageRef = EventTracker.lazyInstance;
            EventTracker language = ((EventTracker) EventTracker.lazyInstance.getValue());
            Object scopeValue = $composer.rememberedValue();
            if (scopeValue == empty) {
                // rememberScope runs only on the first pass. The TaskScope kept here goes to the
                // disposable effect and to the content lambda.
                scopeValue = RuntimeUtils.rememberScope($composer);
                $composer.updateRememberedValue(scopeValue);
            }
            TaskScope coroutineScope = (TaskScope) scopeValue;
            AccountManager accountsRef = AccountManager.Companion.getShared();
            // currentLogin is collected from accountsRef.activeLogin. Its value keys the refresh
            // effect below.
            ObservedState currentLogin = StateFlows.collect(accountsRef.activeLogin, $composer);
            Object inputFocusedValue = $composer.rememberedValue();
            if (inputFocusedValue == empty) {
                inputFocusedValue = States.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(inputFocusedValue);
            }
            // inputFocused and searchOpen both start false and are created once. They feed
            // searchMode, the focus effect and the content.
            MutableState inputFocused = (MutableState) inputFocusedValue;
            Object searchOpenValue = $composer.rememberedValue();
            if (searchOpenValue == empty) {
                searchOpenValue = States.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(searchOpenValue);
            }
            MutableState searchOpen = (MutableState) searchOpenValue;
            Object focusValue = $composer.rememberedValue();
            if (focusValue == empty) {
                focusValue = new FocusRequester();
                $composer.updateRememberedValue(focusValue);
            }
            FocusRequester focusRequester = (FocusRequester) focusValue;
            // Two separate list states are kept: listState for the normal list and searchListState
            // for search mode. Both go to the scroll-reset effect.
            ListState listState = ListStates.remember($composer);
            ListState searchListState = ListStates.remember($composer);
            boolean searchMode;
            // searchMode is true when any of four holds: search opened, input focused, a non-empty
            // query, or a selected category. For example, focus lost with query "ab" still gives
            // true, while everything cleared gives false.
            if (!(Boolean) searchOpen.getValue() && !(Boolean) inputFocused.getValue() && search.getQuery().length() <= 0
                    && search.getSelectedCategory() == null) {
                searchMode = false;
            } else {
                searchMode = true;
            }
            // The back handler is on only in search mode for a logged-in user. Its lambda, rebuilt
            // when search changes by instance, gets search and searchOpen.
            boolean backEnabled = searchMode && isLoggedIn;
            boolean searchChanged = $composer.changedInstance(search);
            Object backValue = $composer.rememberedValue();
            if (searchChanged || backValue == empty) {
                backValue = new SearchActionLambda(search, searchOpen, (byte) 8);
                $composer.updateRememberedValue(backValue);
            }
            BackHandlers.handle(backEnabled, (Callback0) backValue, $composer, 0, 0);
            String login = (String) currentLogin.getValue();
            boolean viewModelChanged = $composer.changedInstance(viewModel);
            Object refreshValue = $composer.rememberedValue();
            // RefreshLambda captures the view model and is rebuilt when it changes by instance.
            // The effect is keyed by the current login string, which may be null.
            if (viewModelChanged || refreshValue == empty) {
                refreshValue = new RefreshLambda(viewModel, null, (byte) 3);
                $composer.updateRememberedValue(refreshValue);
            }
            SharedViews.launchedEffect((SuspendBlock) refreshValue, $composer, login);
            Boolean loggedInKey = isLoggedIn;
            // The login effect lambda is rebuilt when viewModel or search change by instance, when
            // searchMode changes, or when isLoggedIn's slot reads 256. The effect itself is keyed
            // by isLoggedIn alone.
            boolean loginEffectChanged = $composer.changedInstance(viewModel) | ($dirty & 0x380) == 256
                    | $composer.changed(searchMode) | $composer.changedInstance(search);
            Object loginEffectValue = $composer.rememberedValue();
            if (loginEffectChanged || loginEffectValue == empty) {
                loginEffectValue = new LoginEffectLambda(viewModel, isLoggedIn, searchMode, search, null);
                $composer.updateRememberedValue(loginEffectValue);
            }
            SharedViews.launchedEffect((SuspendBlock) loginEffectValue, $composer, loggedInKey);
            boolean disposableChanged = $composer.changedInstance(viewModel) | $composer.changedInstance(coroutineScope)
                    | $composer.changed(searchMode) | $composer.changedInstance(search);
            Object disposableValue = $composer.rememberedValue();
            if (disposableChanged || disposableValue == empty) {
                disposableValue = new ScopeEffectLambda(viewModel, coroutineScope, searchMode, search);
                $composer.updateRememberedValue(disposableValue);
            }
            Callback1 disposableEffect = (Callback1) disposableValue;
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            // Keyed by Unit, so this disposable effect's key never changes. The lambda passed in
            // is rebuilt whenever viewModel, the scope, searchMode or search change.
            RuntimeUtils.disposableEffect(unit, disposableEffect, $composer);
            boolean scrollChanged = $composer.changedInstance(viewModel) | $composer.changed(searchMode)
                    | $composer.changedInstance(search) | $composer.changed(listState) | $composer.changed(searchListState);
            Object scrollValue = $composer.rememberedValue();
            if (scrollChanged || scrollValue == empty) {
                // The scroll-reset effect gets searchOpen and both list states, and is keyed by
                // Unit as well.
                scrollValue = new ScrollResetLambda(viewModel, searchMode, search, searchOpen, listState, searchListState, null);
                $composer.updateRememberedValue(scrollValue);
            }
            SharedViews.launchedEffect((SuspendBlock) scrollValue, $composer, unit);
            String query = search.getQuery();
            boolean queryChanged = $composer.changedInstance(search);
            Object queryValue = $composer.rememberedValue();
            if (queryChanged || queryValue == empty) {
                queryValue = new QueryEffectLambda(search, null, (byte) 0);
                $composer.updateRememberedValue(queryValue);
            }
            // Keyed by the query string, so each edit of the text gives the effect a new key.
            SharedViews.launchedEffect((SuspendBlock) queryValue, $composer, query);
            Game selectedCategory = search.getSelectedCategory();
            String categoryId = selectedCategory != null ? selectedCategory.getSlug() : null;
            String selectedLanguage = language.currentId();
            boolean categoryChanged = $composer.changedInstance(search);
            Object categoryValue = $composer.rememberedValue();
            if (categoryChanged || categoryValue == empty) {
                categoryValue = new QueryEffectLambda(search, null, (byte) 1);
                $composer.updateRememberedValue(categoryValue);
            }
            // Two keys: the selected category's slug (null when none) and the current language id.
            // A change in either gives a new key pair.
            RuntimeUtils.launchedEffect2(categoryId, selectedLanguage, (SuspendBlock) categoryValue, $composer);
            Boolean focused = (Boolean) inputFocused.getValue();
            // getClass() throws if the focus state ever holds null, before that value is used as a
            // key.
            focused.getClass();
            boolean focusChanged = $composer.changedInstance(search);
            Object focusEffectValue = $composer.rememberedValue();
            if (focusChanged || focusEffectValue == empty) {
                focusEffectValue = new MultiStateLambda(search, inputFocused, searchOpen, null, (byte) 22);
                $composer.updateRememberedValue(focusEffectValue);
            }
            SharedViews.launchedEffect((SuspendBlock) focusEffectValue, $composer, focused);
            Object previousLanguageValue = $composer.rememberedValue();
            if (previousLanguageValue == empty) {
                // The initial value is the language id on the first pass. The language effect
                // receives this state together with the tracker, the view model and search.
                previousLanguageValue = States.mutableStateOf(language.currentId());
                $composer.updateRememberedValue(previousLanguageValue);
            }
            MutableState previousLanguage = (MutableState) previousLanguageValue;
            String languageKey = language.currentId();
            boolean languageChanged = $composer.changedInstance(language) | $composer.changedInstance(search)
                    | $composer.changedInstance(viewModel);
            Object languageValue = $composer.rememberedValue();
            if (languageChanged || languageValue == empty) {
                languageValue = new LanguageEffectLambda(language, viewModel, previousLanguage, search, null, (byte) 6);
                $composer.updateRememberedValue(languageValue);
            }
            SharedViews.launchedEffect((SuspendBlock) languageValue, $composer, languageKey);
            $composer.startReplaceGroup(1904634354);
            $composer.end(false);
            // Every remembered piece goes to FollowDialogContent inside a composable lambda with
            // key -935904490. FILL_MAX_SIZE makes it fill the available space.
            ListKit.fullScreen(SizeModifiers.FILL_MAX_SIZE, NumberUtils.composableLambda(-935904490, new FollowDialogContent(search,
                    searchMode, focusRequester, onDismiss, viewModel, searchListState, coroutineScope, inputFocused, searchOpen,
                    onOpenChannel, hidden, listState), $composer), $composer, 54);
            // dialogVisible is read on each pass. While it reads true, AuthDialogs.show runs with
            // a SimpleLambda(24) built once.
            if ((Boolean) ShieldVerification.dialogVisible.getValue()) {
                $composer.startReplaceGroup(-1878105735);
                Object dialogValue = $composer.rememberedValue();
                if (dialogValue == empty) {
                    dialogValue = new SimpleLambda((byte) 24);
                    $composer.updateRememberedValue(dialogValue);
                }
                AuthDialogs.show((Callback0) dialogValue, false, false, $composer, 6, 6);
            } else {
                $composer.startReplaceGroup(1908303762);
            }
            $composer.end(false);
        } else {
            $composer.skipToGroupEnd();
        }
        df3 scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.d = new FollowDialogLambda(onDismiss, onOpenChannel, isLoggedIn, $changed);
        }
    }

    // Hides the soft keyboard, drops focus and resets the query and selected category.
    public static final void clearSearch(SearchState search, MutableState inputFocused) {
        // The focus flag is cleared first, whether or not an activity is found.
        inputFocused.setValue(Boolean.FALSE);
        App app = App.instance;
        // With no current activity, the keyboard work is skipped entirely and only the search
        // fields are reset at the end.
        Activity activity = AppContextProvider.currentActivity();
        if (activity != null) {
            View currentFocus = activity.getCurrentFocus();
            // When no view holds focus, the window's decor view supplies the window token. If
            // there is no window either, the fields are reset and the method returns early,
            // reaching the same end state as the normal path.
            if (currentFocus == null) {
                Window window = activity.getWindow();
                if (window != null) {
                    currentFocus = window.getDecorView();
                } else {
                    currentFocus = null;
                }
                if (currentFocus == null) {
                    search.queryState.setValue("");
                    search.selectedCategoryState.setValue(null);
                    return;
                }
            }
            // getSystemService(Class) is checked for null. Without a manager,
            // hideSoftInputFromWindow is skipped but clearFocus still runs on the view.
            InputMethodManager inputMethodManager = activity.getSystemService(InputMethodManager.class);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
            currentFocus.clearFocus();
        }
        // The query becomes empty and the category null. Once inputFocused and searchOpen are also
        // false, FollowDialog computes searchMode as false.
        search.queryState.setValue("");
        search.selectedCategoryState.setValue(null);
    }

    /**
     * The live-channels panel has a header row with a count, a spinner and login or confirm links.
     * It either leads with the best channel followed by the rest, or shows an empty or error
     * message.
     */
    public static final void LiveChannelsPanel(ChannelListViewModel viewModel, ArrayList liveChannels, ArrayList offlineChannels,
            ListState listState, Callback0 onRetry, Composer $composer, int $changed) {
        BiasAlignment topStart = Alignments.TopStart;
        $composer.startRestartGroup(1092071393);
        // Five slots ending with onRetry at 16384/8192. 0x2493 against 9362 is true only when all
        // five read unchanged.
        int $dirty = $changed | ($composer.changedInstance(viewModel) ? 4 : 2) | ($composer.changed(liveChannels) ? 32 : 16)
                | ($composer.changed(offlineChannels) ? 256 : 128) | ($composer.changed(listState) ? 2048 : 1024)
                | ($composer.changedInstance(onRetry) ? 16384 : 8192);
        if ($composer.V($dirty & 1, ($dirty & 0x2493) != 9362)) {
            // The pair is recomputed each time the body runs. best.first is null only when no
            // scored login matched and liveChannels is empty, and best.second is null when the
            // chosen channel is live.
            Pair2 best = getBestChannelPair(liveChannels, offlineChannels);
            Stream bestChannel = (Stream) best.first;
            String bestReason = (String) best.second;
            Object loginDialogValue = $composer.rememberedValue();
            Object empty = Composer.Empty;
            if (loginDialogValue == empty) {
                loginDialogValue = States.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(loginDialogValue);
            }
            // Created once. The login link and the dialog's dismiss lambda both capture this
            // state.
            MutableState loginDialogOpen = (MutableState) loginDialogValue;
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            ColumnPolicy columnPolicy = t80.a(EdgeArrangement.TOP, Alignments.Start, $composer, 0);
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier materialized = mh.k0($composer, fillMaxSize);
            UiNode.COMPANION.getClass();
            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            NodeFactory constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            as1.I(setMeasurePolicy, $composer, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            as1.I(setLocals, $composer, localMap);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            as1.I(setKeyHash, $composer, keyHash);
            as1.E($composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            as1.I(setModifier, $composer, materialized);
            // This replace group stays open through the header row. Each branch of the bestChannel
            // test below closes it.
            $composer.startReplaceGroup(2027444900);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier headerModifier = ComposeUtils.paddingSymmetric(SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F),
                    34.0F), 16.0F, 0.0F, 2);
            VerticalAlign centerVertically = Alignments.CenterVertically;
            RowPolicy rowPolicy = ml3.a(EdgeArrangement.START, centerVertically, $composer, 48);
            int hashCode1 = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap1 = $composer.currentCompositionLocalMap();
            Modifier materialized1 = mh.k0($composer, headerModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            as1.I(setMeasurePolicy, $composer, rowPolicy);
            as1.I(setLocals, $composer, localMap1);
            MathUtils.setKeyHash(hashCode1, $composer, setKeyHash, $composer);
            as1.I(setModifier, $composer, materialized1);
            boolean loggedIn = viewModel.isLoggedIn();
            SnapshotState hasError = viewModel.hasError;
            String headerLabel;
            // The label depends on whether the view model reports a logged-in user. Two escaped
            // strings are formatted for the two cases.
            if (loggedIn) {
                headerLabel = Strings.format("\u0412 \u044d\u0444\u0438\u0440\u0435");
            } else {
                headerLabel = Strings.format("\u041f\u043e\u043f\u0443\u043b\u044f\u0440\u043d\u043e\u0435");
            }
            // The count is appended only when live channels exist. With 3 channels the header
            // reads as the label, a separator and 3.
            if (!liveChannels.isEmpty()) {
                int size = liveChannels.size();
                headerLabel = new StringBuilder(headerLabel).append(" \u00b7 ").append(size).toString();
            }
            CommonUi.sectionHeader(headerLabel, $composer, 0);
            // While refreshing reads true, a small spinner sits right after the header text,
            // padded by 8 on one side.
            if ((Boolean) viewModel.refreshing.getValue()) {
                $composer.startReplaceGroup(-297218598);
                Modifier spinnerModifier = ComposeUtils.paddingEach(base, 8.0F, 0.0F, 0.0F, 0.0F, 14);
                BoxPolicy boxPolicy = BoxLayouts.measurePolicy(topStart, false);
                int hashCode2 = Long.hashCode($composer.compoundKeyHash);
                LocalMap localMap2 = $composer.currentCompositionLocalMap();
                Modifier materialized2 = mh.k0($composer, spinnerModifier);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                as1.I(setMeasurePolicy, $composer, boxPolicy);
                as1.I(setLocals, $composer, localMap2);
                MathUtils.setKeyHash(hashCode2, $composer, setKeyHash, $composer);
                as1.I(setModifier, $composer, materialized2);
                ComposeOps.spinner(Spinners.SMALL, null, null, null, false, $composer, 6, 30);
                $composer.end(true);
            } else {
                $composer.startReplaceGroup(-623781401);
            }
            $composer.end(false);
            // The weighted spacer pushes the confirm link, the login link and the language picker
            // to the end of the header row.
            Spacers.spacer($composer, new RowWeight(1.0F, true));
            // The confirm link appears only for a logged-in user while
            // ShieldVerification.isRequired() returns true. Its lambda is SimpleLambda(25),
            // created once.
            if (viewModel.isLoggedIn() && ShieldVerification.isRequired()) {
                $composer.startReplaceGroup(-623558821);
                Object confirmValue = $composer.rememberedValue();
                if (confirmValue == empty) {
                    confirmValue = new SimpleLambda((byte) 25);
                    $composer.updateRememberedValue(confirmValue);
                }
                Modifier confirmModifier = LayoutHelpers.paddingXY(Interactions.clickable(base, false, null, null,
                        (Callback0) confirmValue, 15), 8.0F, 6.0F);
                BoxPolicy boxPolicy = BoxLayouts.measurePolicy(topStart, false);
                int hashCode2 = Long.hashCode($composer.compoundKeyHash);
                LocalMap localMap2 = $composer.currentCompositionLocalMap();
                Modifier materialized2 = mh.k0($composer, confirmModifier);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                as1.I(setMeasurePolicy, $composer, boxPolicy);
                as1.I(setLocals, $composer, localMap2);
                MathUtils.setKeyHash(hashCode2, $composer, setKeyHash, $composer);
                as1.I(setModifier, $composer, materialized2);
                String confirmText = Strings.format("\u041f\u043e\u0434\u0442\u0432\u0435\u0440\u0434\u0438\u0442\u044c Jalnonex+");
                AssetManager assets = AssetHolder.assets;
                cn2.f(confirmText, AppTheme.textStyle(12.0F, 600), Theme.ACCENT, null, 0.0F, 1, $composer,
                        196608, 24);
                $composer.end(true);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-623332025);
                $composer.end(false);
            }
            // Logged-out users get a login link that runs LoginLambda(loginDialogOpen, 3). The
            // language picker follows it unless there are no live channels and hasError reads
            // true.
            if (!viewModel.isLoggedIn()) {
                $composer.startReplaceGroup(-623290299);
                Object loginValue = $composer.rememberedValue();
                if (loginValue == empty) {
                    loginValue = new LoginLambda(loginDialogOpen, (byte) 3);
                    $composer.updateRememberedValue(loginValue);
                }
                Modifier loginModifier = LayoutHelpers.paddingXY(Interactions.clickable(base, false, null, null,
                        (Callback0) loginValue, 15), 8.0F, 6.0F);
                BoxPolicy boxPolicy = BoxLayouts.measurePolicy(topStart, false);
                int hashCode2 = Long.hashCode($composer.compoundKeyHash);
                LocalMap localMap2 = $composer.currentCompositionLocalMap();
                Modifier materialized2 = mh.k0($composer, loginModifier);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                as1.I(setMeasurePolicy, $composer, boxPolicy);
                as1.I(setLocals, $composer, localMap2);
                MathUtils.setKeyHash(hashCode2, $composer, setKeyHash, $composer);
                as1.I(setModifier, $composer, materialized2);
                String loginText = Strings.format("\u0412\u043e\u0439\u0442\u0438 \u0447\u0435\u0440\u0435\u0437 Twitch");
                AssetManager assets = AssetHolder.assets;
                TextStyle loginStyle = AppTheme.textStyle(12.0F, 600);
                long accent = Theme.ACCENT;
                cn2.f(loginText, loginStyle, accent, null, 0.0F, 1, $composer, 196608, 24);
                $composer.end(true);
                if (liveChannels.isEmpty() && (Boolean) hasError.getValue()) {
                    $composer.startReplaceGroup(-623056249);
                } else {
                    $composer.startReplaceGroup(-297193687);
                    LanguagePicker.button(0, $composer);
                }
                $composer.end(false);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-623042361);
                $composer.end(false);
            }
            $composer.end(true);
            // With no channel to lead, EmptyMessage gets hasLanguageFilter = !loggedIn, so only
            // logged-out users can reach the language state. The message text is chosen by login
            // state.
            if (bestChannel == null) {
                $composer.startReplaceGroup(2028531077);
                Modifier emptyModifier = LayoutHelpers.paddingXY(base, 16.0F, 8.0F);
                BoxPolicy boxPolicy = BoxLayouts.measurePolicy(topStart, false);
                int hashCode2 = Long.hashCode($composer.compoundKeyHash);
                LocalMap localMap2 = $composer.currentCompositionLocalMap();
                Modifier materialized2 = mh.k0($composer, emptyModifier);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                as1.I(setMeasurePolicy, $composer, boxPolicy);
                as1.I(setLocals, $composer, localMap2);
                MathUtils.setKeyHash(hashCode2, $composer, setKeyHash, $composer);
                as1.I(setModifier, $composer, materialized2);
                // $dirty >> 3 & 0x1c00 moves onRetry's slot (16384/8192) down to 2048/1024, its
                // slot in EmptyMessage. For example, 16384 >> 3 is 2048.
                EmptyMessage((Boolean) hasError.getValue(), !viewModel.isLoggedIn(),
                        viewModel.isLoggedIn()
                        ? Strings.format("\u0418\u0437 \u043e\u0442\u0441\u043b\u0435\u0436\u0438\u0432\u0430\u0435\u043c\u044b\u0445 \u0441\u0435\u0439\u0447\u0430\u0441 \u043d\u0438\u043a\u0442\u043e \u043d\u0435 \u0432 \u044d\u0444\u0438\u0440\u0435.")
                        : Strings.format("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0437\u0430\u0433\u0440\u0443\u0437\u0438\u0442\u044c \u044d\u0444\u0438\u0440\u044b."),
                        onRetry, $composer, $dirty >> 3 & 0x1c00);
                // At this point the box node, this branch's replace group and the group opened
                // before the header row are still open. endGroups with true, false, false is the
                // closing call here.
                ComposeOps.endGroups($composer, true, false, false);
            } else {
                $composer.startReplaceGroup(2028813611);
                $composer.end(false);
                // Every live entry whose login equals the best channel's is left out, duplicates
                // included, so the best channel is not listed twice.
                ArrayList otherChannels = new ArrayList<>();
                int size = liveChannels.size();
                int index = 0;
                while (index < size) {
                    Object item = liveChannels.get(index);
                    index++;
                    if (!Intrinsics.areEqual(((Stream) item).getLogin(), bestChannel.getLogin())) {
                        otherChannels.add(item);
                    }
                }
                // boxWithConstraints gets a composable with key -156038995 built from the list
                // state, the best channel, its hint and the remaining channels.
                BoxHelpers.boxWithConstraints(SizeModifiers.FILL_MAX_SIZE, null, NumberUtils.composableLambda(-156038995,
                        new BestChannelContent(listState, bestChannel, bestReason, otherChannels, (byte) 0), $composer), $composer, 3078,
                        6);
                // Closes the replace group opened before the header row. The other branch closes
                // it through endGroups.
                $composer.end(false);
            }
            $composer.end(true);
            // The login dialog is drawn over the panel while loginDialogOpen is true. Its dismiss
            // lambda, LoginLambda(…, 4), is created once.
            if ((Boolean) loginDialogOpen.getValue()) {
                $composer.startReplaceGroup(1508673054);
                Object dismissValue = $composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new LoginLambda(loginDialogOpen, (byte) 4);
                    $composer.updateRememberedValue(dismissValue);
                }
                AuthDialogs.show((Callback0) dismissValue, false, false, $composer, 6, 6);
            } else {
                $composer.startReplaceGroup(-475747711);
            }
            $composer.end(false);
        } else {
            $composer.skipToGroupEnd();
        }
        df3 scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.d = new LiveChannelsLambda(viewModel, liveChannels, offlineChannels, listState, onRetry, $changed, (byte) 0);
        }
    }

    /**
     * Draws the account avatar: the app logo when there is no current account, a badge when the
     * account has plus status, otherwise a picture for the login.
     */
    public static final void AccountAvatar(int $changed, Composer $composer) {
        $composer.startRestartGroup(-2123027386);
        // Callers in this file pass 0, so V's second argument is false. The restart lambda passes
        // the same $changed on.
        if ($composer.V($changed & 1, $changed != 0)) {
            AccountManager accountsRef = AccountManager.Companion.getShared();
            Account account = accountsRef.findCurrentAccount();
            LazyValue badgeRef = BadgeSettings.REF;
            BadgeSettings badges = Services.badgeSettings();
            String login;
            if (account == null) {
                login = null;
            } else if (Intrinsics.areEqual(((Map) badges.plusStatus.getValue()).get(account.getUid()), Boolean.TRUE)) {
                LazyValue badgeKeysRef = BadgeSettings.REF;
                login = "+";
            } else {
                login = account.getLogin();
            }
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            if (login == null) {
                $composer.startReplaceGroup(-119838845);
                // The logo is drawn at size 32 from an asset path. The badge branch draws its
                // image at 30 inside a centred 32 box.
                ImageKit.assetImage("asset://Images/c7logo.png", SizeModifiers.size(base, 32.0F), $composer, 54);
                $composer.end(false);
            } else if (login.equals("+")) {
                $composer.startReplaceGroup(-119836301);
                Modifier badgeModifier = SizeModifiers.size(base, 32.0F);
                BoxPolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.Center, false);
                int hashCode = Long.hashCode($composer.compoundKeyHash);
                LocalMap localMap = $composer.currentCompositionLocalMap();
                Modifier materialized = mh.k0($composer, badgeModifier);
                UiNode.COMPANION.getClass();
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(LayoutNodes.CONSTRUCTOR);
                } else {
                    $composer.useNode();
                }
                as1.I(NodeSetters.SET_MEASURE_POLICY, $composer, boxPolicy);
                as1.I(NodeSetters.SET_LOCALS, $composer, localMap);
                Integer keyHash = hashCode;
                as1.I(NodeSetters.SET_KEY_HASH, $composer, keyHash);
                as1.E($composer);
                as1.I(NodeSetters.SET_MODIFIER, $composer, materialized);
                ImageKit.assetImage("asset://Badges/subscriber_plus_128.png", SizeModifiers.size(base, 30.0F), $composer, 54);
                $composer.end(true);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(580201989);
                // The loaded-avatar state is rebuilt when login changes, so a switched account
                // starts from null instead of the previous picture.
                boolean loginChanged = $composer.changed(login);
                Object avatarValue = $composer.rememberedValue();
                Object empty = Composer.Empty;
                if (loginChanged || avatarValue == empty) {
                    avatarValue = States.mutableStateOf(null);
                    $composer.updateRememberedValue(avatarValue);
                }
                MutableState loadedAvatar = (MutableState) avatarValue;
                // The load lambda captures login and that state, and is rebuilt when either
                // changes. The effect is keyed by login.
                boolean loadChanged = $composer.changed(loadedAvatar) | $composer.changed(login);
                Object loadValue = $composer.rememberedValue();
                if (loadChanged || loadValue == empty) {
                    loadValue = new AvatarLoadLambda(login, loadedAvatar, null);
                    $composer.updateRememberedValue(loadValue);
                }
                SharedViews.launchedEffect((SuspendBlock) loadValue, $composer, login);
                UserProfile profile = (UserProfile) badges.profiles().get(login);
                String avatarUrl;
                // A profile avatar from badge settings takes precedence. Otherwise the loaded
                // state is used, and it may still be null before the load finishes.
                if (profile == null || (avatarUrl = profile.getAvatar()) == null) {
                    avatarUrl = (String) loadedAvatar.getValue();
                }
                ImageKit.avatarImage(avatarUrl, 32.0F, login, false, null, $composer, 48, 24);
                $composer.end(false);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        df3 scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.d = new ComposeRestartLambda($changed, (byte) 6);
        }
    }

    /**
     * Shows one of two escaped error lines, depending on network status, followed by a clickable
     * retry label that calls onRetry.
     */
    public static final void ErrorState(Callback0 onRetry, Composer $composer, int $changed) {
        $composer.startRestartGroup(1156265918);
        int $dirty = ($composer.changedInstance(onRetry) ? 4 : 2) | $changed;
        if ($composer.V($dirty & 1, ($dirty & 3) != 2)) {
            // online is collected from NetworkMonitor.status. Its boolean value chooses between
            // the two escaped messages below.
            ObservedState online = StateFlows.collect(NetworkMonitor.status, $composer);
            ColumnPolicy columnPolicy = t80.a(new ColumnScopeShape(6.0F, true, new Log2((byte) 5)),
                    Alignments.Start, $composer, 6);
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentCompositionLocalMap();
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier materialized = mh.k0($composer, base);
            UiNode.COMPANION.getClass();
            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            NodeFactory constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            as1.I(setMeasurePolicy, $composer, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            as1.I(setLocals, $composer, localMap);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            as1.I(setKeyHash, $composer, keyHash);
            as1.E($composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            as1.I(setModifier, $composer, materialized);
            String errorText = ((Boolean) online.getValue()).booleanValue()
                    ? Strings.format("Twitch \u043d\u0435 \u043e\u0442\u0432\u0435\u0442\u0438\u043b.")
                    : Strings.format("\u041d\u0435\u0442 \u0441\u0432\u044f\u0437\u0438 \u0441 \u0438\u043d\u0442\u0435\u0440\u043d\u0435\u0442\u043e\u043c.");
            AssetManager assets = AssetHolder.assets;
            cn2.f(errorText, AppTheme.textStyle(13.5F, 400), Theme.TEXT_SECONDARY, null, 0.0F, 0, $composer,
                    0, 56);
            // The retry label sits in a clickable box that calls onRetry directly. Its changed
            // slot in the caller is passed down from EmptyMessage.
            Modifier retryModifier = Interactions.clickable(base, false, null, null, onRetry, 15);
            BoxPolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.TopStart, false);
            int hashCode1 = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap1 = $composer.currentCompositionLocalMap();
            Modifier materialized1 = mh.k0($composer, retryModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            as1.I(setMeasurePolicy, $composer, boxPolicy);
            as1.I(setLocals, $composer, localMap1);
            MathUtils.setKeyHash(hashCode1, $composer, setKeyHash, $composer);
            as1.I(setModifier, $composer, materialized1);
            cn2.f(Strings.format("\u041f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u044c"), AppTheme.textStyle(13.5F, 600),
                    Theme.ACCENT, null, 0.0F, 0, $composer, 0, 56);
            $composer.end(true);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        df3 scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.d = new RetryLambda(onRetry, $changed, (byte) 0);
        }
    }

    /**
     * Shown when a language filter leaves nothing live. It has an escaped explanation line and a
     * clickable label running SimpleLambda(20).
     */
    public static final void LanguageEmptyState(int $changed, Composer $composer) {
        $composer.startRestartGroup(678845552);
        if ($composer.V($changed & 1, $changed != 0)) {
            ColumnPolicy columnPolicy = t80.a(new ColumnScopeShape(6.0F, true, new Log2((byte) 5)),
                    Alignments.Start, $composer, 6);
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentCompositionLocalMap();
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier materialized = mh.k0($composer, base);
            UiNode.COMPANION.getClass();
            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            NodeFactory constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            as1.I(setMeasurePolicy, $composer, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            as1.I(setLocals, $composer, localMap);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            as1.I(setKeyHash, $composer, keyHash);
            as1.E($composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            as1.I(setModifier, $composer, materialized);
            String emptyText = Strings.format("\u041d\u0430 \u044d\u0442\u043e\u043c \u044f\u0437\u044b\u043a\u0435 \u0441\u0435\u0439\u0447\u0430\u0441 \u043d\u0438\u043a\u0442\u043e \u043d\u0435 \u0432 \u044d\u0444\u0438\u0440\u0435.");
            AssetManager assets = AssetHolder.assets;
            cn2.f(emptyText, AppTheme.textStyle(13.5F, 400), Theme.TEXT_SECONDARY, null, 0.0F, 0, $composer,
                    0, 56);
            // The show-all lambda is remembered with no key, so it is created once per group.
            Object showAllValue = $composer.rememberedValue();
            if (showAllValue == Composer.Empty) {
                showAllValue = new SimpleLambda((byte) 20);
                $composer.updateRememberedValue(showAllValue);
            }
            Modifier showAllModifier = Interactions.clickable(base, false, null, null, (Callback0) showAllValue, 15);
            BoxPolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.TopStart, false);
            int hashCode1 = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap1 = $composer.currentCompositionLocalMap();
            Modifier materialized1 = mh.k0($composer, showAllModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            as1.I(setMeasurePolicy, $composer, boxPolicy);
            as1.I(setLocals, $composer, localMap1);
            MathUtils.setKeyHash(hashCode1, $composer, setKeyHash, $composer);
            as1.I(setModifier, $composer, materialized1);
            cn2.f(Strings.format("\u041f\u043e\u043a\u0430\u0437\u0430\u0442\u044c \u043d\u0430 \u043b\u044e\u0431\u043e\u043c \u044f\u0437\u044b\u043a\u0435"),
                    AppTheme.textStyle(13.5F, 600), Theme.ACCENT, null, 0.0F, 0, $composer, 0, 56);
            $composer.end(true);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        df3 scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.d = new ComposeRestartLambda($changed, (byte) 8);
        }
    }

    /**
     * Search results in two optional sections: up to 15 channel chips in LocalChannelLayout's
     * grid, and a horizontal scroll of category cards.
     */
    public static final void SearchResultsSection(SearchState search, Callback1 onChannelClick, Composer $composer, int $changed) {
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
        NodeSetter setLocals = NodeSetters.SET_LOCALS;
        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
        BiasAlignment topStart = Alignments.TopStart;
        $composer.startRestartGroup(-1147872129);
        int $dirty = ($composer.changedInstance(search) ? 4 : 2) | $changed | ($composer.changedInstance(onChannelClick) ? 32 : 16);
        if ($composer.V($dirty & 1, ($dirty & 0x13) != 18)) {
            // The results are read once from search.results. Each section appears only when its
            // list is non-empty, so with both empty the function draws nothing.
            SearchResult results = (SearchResult) search.results.getValue();
            Collection channels = results.getChannels();
            List categories = results.getGames();
            boolean noChannels = channels.isEmpty();
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            NodeFactory constructor = LayoutNodes.CONSTRUCTOR;
            if (!noChannels) {
                $composer.startReplaceGroup(271178589);
                Modifier headerModifier = ComposeUtils.paddingEach(base, 0.0F, 8.0F, 0.0F, 6.0F, 5);
                BoxPolicy boxPolicy = BoxLayouts.measurePolicy(topStart, false);
                int hashCode = Long.hashCode($composer.compoundKeyHash);
                LocalMap localMap = $composer.currentCompositionLocalMap();
                Modifier materialized = mh.k0($composer, headerModifier);
                UiNode.COMPANION.getClass();
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                as1.I(setMeasurePolicy, $composer, boxPolicy);
                as1.I(setLocals, $composer, localMap);
                MathUtils.setKeyHash(hashCode, $composer, setKeyHash, $composer);
                as1.I(setModifier, $composer, materialized);
                CommonUi.sectionHeader(Strings.format("\u041a\u0430\u043d\u0430\u043b\u044b"), $composer, 0);
                $composer.end(true);
                // The channel list is cut to 15 before itemGrid. Each item's content is a
                // ChannelChipLambda holding onChannelClick, so a tap reaches the caller.
                ListKit.itemGrid(ListUtils.take(results.getChannels(), 15), (ChannelLayout) $composer.consume(ChannelFollowKt.LocalChannelLayout),
                        4.0F, NumberUtils.composableLambda(760960446, new ChannelChipLambda(onChannelClick, (byte) 1), $composer), $composer,
                        3520, 0);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(272291427);
                $composer.end(false);
            }
            if (!categories.isEmpty()) {
                $composer.startReplaceGroup(272330053);
                Modifier headerModifier = ComposeUtils.paddingEach(base, 0.0F, 14.0F, 0.0F, 8.0F, 5);
                BoxPolicy boxPolicy = BoxLayouts.measurePolicy(topStart, false);
                int hashCode = Long.hashCode($composer.compoundKeyHash);
                LocalMap localMap = $composer.currentCompositionLocalMap();
                Modifier materialized = mh.k0($composer, headerModifier);
                UiNode.COMPANION.getClass();
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                as1.I(setMeasurePolicy, $composer, boxPolicy);
                as1.I(setLocals, $composer, localMap);
                MathUtils.setKeyHash(hashCode, $composer, setKeyHash, $composer);
                as1.I(setModifier, $composer, materialized);
                CommonUi.sectionHeader(Strings.format("\u041a\u0430\u0442\u0435\u0433\u043e\u0440\u0438\u0438"), $composer, 0);
                $composer.end(true);
                // The categories scroll horizontally with a scroll state created by
                // rememberScrollState. The row uses a ColumnScopeShape of 10.0 and Alignments.Top.
                Modifier scrollModifier = Interactions.horizontalScroll(base, Interactions.rememberScrollState($composer), false);
                RowPolicy rowPolicy = ml3.a(new ColumnScopeShape(10.0F, true, new Log2((byte) 5)), Alignments.Top,
                        $composer, 6);
                int hashCode1 = Long.hashCode($composer.compoundKeyHash);
                LocalMap localMap1 = $composer.currentCompositionLocalMap();
                Modifier materialized1 = mh.k0($composer, scrollModifier);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                as1.I(setMeasurePolicy, $composer, rowPolicy);
                as1.I(setLocals, $composer, localMap1);
                MathUtils.setKeyHash(hashCode1, $composer, setKeyHash, $composer);
                as1.I(setModifier, $composer, materialized1);
                $composer.startReplaceGroup(1511572187);
                // Each game gets a CategoryCard. $dirty & 0xe passes search's slot through as the
                // card's first slot, and the card computes the category slot itself.
                for (Game category : (List<Game>) categories) {
                    CategoryCard(search, category, $composer, $dirty & 0xe);
                }
                // The loop's replace group, the scroll row node and this branch's replace group
                // are still open here. endGroups with false, true, false closes them.
                ComposeOps.endGroups($composer, false, true, false);
            } else {
                $composer.startReplaceGroup(272574147);
                $composer.end(false);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        df3 scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.d = new SearchResultsLambda(search, onChannelClick, $changed, (byte) 21);
        }
    }

    /**
     * The browse view with no query: a categories header with up to 20 cards, then a popular
     * header with the language picker and the popular streams, with loading and empty states.
     */
    public static final void BrowseSection(SearchState search, Composer $composer, int $changed) {
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
        NodeSetter setLocals = NodeSetters.SET_LOCALS;
        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
        SnapshotState topCategories = search.topCategories;
        $composer.startRestartGroup(-771771048);
        int $dirty = $changed | ($composer.changedInstance(search) ? 4 : 2);
        if ($composer.V($dirty & 1, ($dirty & 3) != 2)) {
            LazyValue hiddenRef = StreamerFilter.lazyInstance;
            StreamerFilter hidden = (StreamerFilter) StreamerFilter.lazyInstance.getValue();
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier headerModifier = ComposeUtils.paddingEach(base, 0.0F, 8.0F, 0.0F, 8.0F, 5);
            BoxPolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.TopStart, false);
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier materialized = mh.k0($composer, headerModifier);
            UiNode.COMPANION.getClass();
            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            NodeFactory constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            as1.I(setMeasurePolicy, $composer, boxPolicy);
            as1.I(setLocals, $composer, localMap);
            MathUtils.setKeyHash(hashCode, $composer, setKeyHash, $composer);
            as1.I(setModifier, $composer, materialized);
            CommonUi.sectionHeader(Strings.format("\u041a\u0430\u0442\u0435\u0433\u043e\u0440\u0438\u0438"), $composer, 0);
            $composer.end(true);
            // An empty topCategories list is treated as still loading. There is no separate loaded
            // flag for categories.
            if (((List) topCategories.getValue()).isEmpty()) {
                $composer.startReplaceGroup(1357371351);
                ComposeOps.loadingLabel(Strings.format("\u0417\u0430\u0433\u0440\u0443\u0436\u0430\u0435\u043c\u2026"),
                        ComposeUtils.paddingSymmetric(base, 0.0F, 6.0F, 1), null, 0L, $composer, 48, 12);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(1357373799);
                Modifier scrollModifier = Interactions.horizontalScroll(base, Interactions.rememberScrollState($composer), false);
                RowPolicy rowPolicy = ml3.a(new ColumnScopeShape(10.0F, true, new Log2((byte) 5)), Alignments.Top,
                        $composer, 6);
                int hashCode1 = Long.hashCode($composer.compoundKeyHash);
                LocalMap localMap1 = $composer.currentCompositionLocalMap();
                Modifier materialized1 = mh.k0($composer, scrollModifier);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                as1.I(setMeasurePolicy, $composer, rowPolicy);
                as1.I(setLocals, $composer, localMap1);
                MathUtils.setKeyHash(hashCode1, $composer, setKeyHash, $composer);
                as1.I(setModifier, $composer, materialized1);
                $composer.startReplaceGroup(1476485588);
                // At most 20 categories are drawn, each through CategoryCard with search's slot
                // passed on.
                for (Game category : (List<Game>) ListUtils.take((List) topCategories.getValue(), 20)) {
                    CategoryCard(search, category, $composer, $dirty & 0xe);
                }
                // Closes the loop's group, the scroll row and this branch's replace group, in the
                // same way as SearchResultsSection.
                ComposeOps.endGroups($composer, false, true, false);
            }
            Modifier popularModifier = ComposeUtils.paddingEach(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 18.0F, 0.0F, 8.0F, 5);
            VerticalAlign centerVertically = Alignments.CenterVertically;
            RowPolicy popularPolicy = ml3.a(EdgeArrangement.START, centerVertically, $composer, 48);
            int hashCode1 = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap1 = $composer.currentCompositionLocalMap();
            Modifier materialized1 = mh.k0($composer, popularModifier);
            UiNode.COMPANION.getClass();
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            as1.I(setMeasurePolicy, $composer, popularPolicy);
            as1.I(setLocals, $composer, localMap1);
            MathUtils.setKeyHash(hashCode1, $composer, setKeyHash, $composer);
            as1.I(setModifier, $composer, materialized1);
            CommonUi.sectionHeader(Strings.format("\u041f\u043e\u043f\u0443\u043b\u044f\u0440\u043d\u043e\u0435"), $composer, 0);
            Spacers.spacer($composer, new RowWeight(1.0F, true));
            LanguagePicker.button(0, $composer);
            $composer.end(true);
            // popularStreams is filtered against StreamerFilter on each pass, the same way
            // CategorySection filters categoryStreams.
            Iterable streams = (List) search.popularStreams.getValue();
            ArrayList visible = new ArrayList<>();
            for (Object stream : streams) {
                if (!hidden.isHidden(((Stream) stream).getLogin())) {
                    visible.add(stream);
                }
            }
            // Until popularLoaded is true the loading label shows, even if some streams exist.
            // After that an empty filtered list shows the empty text or LanguageEmptyState.
            if (!(Boolean) search.popularLoaded.getValue()) {
                $composer.startReplaceGroup(1357391991);
                ComposeOps.loadingLabel(Strings.format("\u0417\u0430\u0433\u0440\u0443\u0436\u0430\u0435\u043c\u2026"),
                        ComposeUtils.paddingSymmetric(base, 0.0F, 6.0F, 1), null, 0L, $composer, 48, 12);
                $composer.end(false);
            } else if (visible.isEmpty()) {
                $composer.startReplaceGroup(1357395029);
                DeferredValue languageRef = EventTracker.lazyInstance;
                // With no language id, the escaped failure text is shown. With an id set,
                // LanguageEmptyState offers every language instead.
                if (((EventTracker) EventTracker.lazyInstance.getValue()).currentId().length() == 0) {
                    $composer.startReplaceGroup(1357396309);
                    String emptyText = Strings.format("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0437\u0430\u0433\u0440\u0443\u0437\u0438\u0442\u044c \u044d\u0444\u0438\u0440\u044b.");
                    AssetManager assets = AssetHolder.assets;
                    cn2.f(emptyText, AppTheme.textStyle(13.5F, 400), Theme.TEXT_SECONDARY, null, 0.0F, 0,
                            $composer, 0, 56);
                } else {
                    $composer.startReplaceGroup(1357398408);
                    LanguageEmptyState(0, $composer);
                }
                $composer.end(false);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(1357399464);
                // Visible popular streams go to ChannelList with changed bits 0, so ChannelList
                // compares the list itself.
                ChannelList(0, $composer, visible);
                $composer.end(false);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        df3 scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.d = new ChannelsLambda(search, $changed, (byte) 16);
        }
    }

    /**
     * A context-menu entry for one stream with a highlight query. Click and long press run
     * ChannelActionLambda built with bytes 2 and 3.
     */
    public static final void ChannelEntry(Stream channel, String highlightQuery, Composer $composer, int $changed) {
        $composer.startRestartGroup(180459287);
        int $dirty = ($composer.changedInstance(channel) ? 4 : 2) | $changed | ($composer.changed(highlightQuery) ? 32 : 16);
        int changedFlag = 1;
        if ($composer.V($dirty & 1, ($dirty & 0x13) != 18)) {
            int channelBits = $dirty & 0xe;
            // The click lambda is rebuilt when channel's slot reads 4, or when the 8 flag is set
            // and changedInstance(channel) reports a change.
            int clickChanged = channelBits != 4 && (($dirty & 8) == 0 || !$composer.changedInstance(channel)) ? 0 : 1;
            Object clickValue = $composer.rememberedValue();
            Object empty = Composer.Empty;
            if (clickChanged != 0 || clickValue == empty) {
                clickValue = new ChannelActionLambda(channel, (byte) 2);
                $composer.updateRememberedValue(clickValue);
            }
            Callback0 onClick = (Callback0) clickValue;
            // The same test as the click lambda, with changedFlag standing for 1, so both
            // callbacks are replaced together when channel changes.
            int longPressChanged = channelBits != 4 && (($dirty & 8) == 0 || !$composer.changedInstance(channel)) ? 0 : changedFlag;
            Object longPressValue = $composer.rememberedValue();
            if (longPressChanged != 0 || longPressValue == empty) {
                longPressValue = new ChannelActionLambda(channel, (byte) 3);
                $composer.updateRememberedValue(longPressValue);
            }
            // The body is a ChannelItemLambda with key -216689717 holding channel and the query
            // unchanged. Unlike ChannelItemRow, there is no defaulting.
            LayoutHelpers.contextMenuBox(onClick, (Callback0) longPressValue, null,
                    NumberUtils.composableLambda(-216689717, new ChannelItemLambda(channel, highlightQuery, (byte) 0), $composer), $composer,
                    3072);
        } else {
            $composer.skipToGroupEnd();
        }
        df3 scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.d = new ChannelItemLambda(channel, highlightQuery, $changed);
        }
    }

    /**
     * A full-width card with an escaped sign-in prompt and a primary button. The button opens the
     * auth dialog, which shows while the card's own flag is true.
     */
    public static final void LoginPrompt(Modifier modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(1316157916);
        int $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        if ($composer.V($dirty & 1, ($dirty & 3) != 2)) {
            Object dialogValue = $composer.rememberedValue();
            Object empty = Composer.Empty;
            if (dialogValue == empty) {
                // The dialog flag belongs to this card alone. LoginLambda built with byte 1 is the
                // open callback and the one built with byte 2 is the dismiss callback.
                dialogValue = States.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(dialogValue);
            }
            MutableState loginDialogOpen = (MutableState) dialogValue;
            // The caller's modifier gets full width, a Tone.flat surface and padding 12 on all
            // sides, in that order.
            Modifier cardModifier = LayoutHelpers.paddingAll(Widgets.surface(SizeModifiers.fillMaxWidth(modifier, 1.0F), Tone.flat,
                    0.0F, 14), 12.0F);
            ColumnPolicy columnPolicy = t80.a(new ColumnScopeShape(10.0F, true, new Log2((byte) 5)),
                    Alignments.Start, $composer, 6);
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier materialized = mh.k0($composer, cardModifier);
            UiNode.COMPANION.getClass();
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            as1.I(NodeSetters.SET_MEASURE_POLICY, $composer, columnPolicy);
            as1.I(NodeSetters.SET_LOCALS, $composer, localMap);
            Integer keyHash = hashCode;
            as1.I(NodeSetters.SET_KEY_HASH, $composer, keyHash);
            as1.E($composer);
            as1.I(NodeSetters.SET_MODIFIER, $composer, materialized);
            String promptText = Strings.format("\u0412\u043e\u0439\u0434\u0438\u0442\u0435 \u0447\u0435\u0440\u0435\u0437 Twitch \u2014 \u0437\u0434\u0435\u0441\u044c \u043f\u043e\u044f\u0432\u044f\u0442\u0441\u044f \u043a\u0430\u043d\u0430\u043b\u044b, \u043a\u043e\u0442\u043e\u0440\u044b\u0435 \u0432\u044b \u043e\u0442\u0441\u043b\u0435\u0436\u0438\u0432\u0430\u0435\u0442\u0435, \u0438 \u0442\u0435, \u0433\u0434\u0435 \u0432\u044b \u043c\u043e\u0434\u0435\u0440\u0430\u0442\u043e\u0440.");
            AssetManager assets = AssetHolder.assets;
            cn2.f(promptText, AppTheme.textStyle(13.5F, 400), Theme.TEXT_SECONDARY, null, 0.0F, 0, $composer,
                    0, 56);
            Object openValue = $composer.rememberedValue();
            if (openValue == empty) {
                openValue = new LoginLambda(loginDialogOpen, (byte) 1);
                $composer.updateRememberedValue(openValue);
            }
            Callback0 onLogin = (Callback0) openValue;
            ComposableLambdaImpl buttonContent = ContentBlocks.LOGIN_PROMPT_BUTTON_CONTENT;
            Widgets.button(onLogin, null, Tone.primary, true, false, null, buttonContent, $composer, 1576326, 50);
            $composer.end(true);
            // The auth dialog appears after the card's node closes, so it is not a child of the
            // card column.
            if ((Boolean) loginDialogOpen.getValue()) {
                $composer.startReplaceGroup(2107387481);
                Object dismissValue = $composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new LoginLambda(loginDialogOpen, (byte) 2);
                    $composer.updateRememberedValue(dismissValue);
                }
                AuthDialogs.show((Callback0) dismissValue, false, false, $composer, 6, 6);
            } else {
                $composer.startReplaceGroup(904530342);
            }
            $composer.end(false);
        } else {
            $composer.skipToGroupEnd();
        }
        df3 scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.d = new SectionLambda(modifier, $changed, (byte) 1);
        }
    }

    /**
     * A compact, row-shaped variant of LoginPrompt. It has the same prompt text with weight 1.0, a
     * button opening the auth dialog, and its own dialog flag.
     */
    public static final void LoginHint(Modifier modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(862998468);
        if ($composer.V($changed & 1, ($changed & 3) != 2)) {
            Object dialogValue = $composer.rememberedValue();
            Object empty = Composer.Empty;
            if (dialogValue == empty) {
                dialogValue = States.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(dialogValue);
            }
            MutableState loginDialogOpen = (MutableState) dialogValue;
            Modifier cardModifier = LayoutHelpers.paddingXY(Widgets.surface(SizeModifiers.fillMaxWidth(modifier, 1.0F), Tone.flat,
                    0.0F, 14), 12.0F, 8.0F);
            VerticalAlign centerVertically = Alignments.CenterVertically;
            RowPolicy rowPolicy = ml3.a(new ColumnScopeShape(12.0F, true, new Log2((byte) 5)), centerVertically,
                    $composer, 54);
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier materialized = mh.k0($composer, cardModifier);
            UiNode.COMPANION.getClass();
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            as1.I(NodeSetters.SET_MEASURE_POLICY, $composer, rowPolicy);
            as1.I(NodeSetters.SET_LOCALS, $composer, localMap);
            Integer keyHash = hashCode;
            as1.I(NodeSetters.SET_KEY_HASH, $composer, keyHash);
            as1.E($composer);
            as1.I(NodeSetters.SET_MODIFIER, $composer, materialized);
            String hintText = Strings.format("\u0412\u043e\u0439\u0434\u0438\u0442\u0435 \u0447\u0435\u0440\u0435\u0437 Twitch \u2014 \u0437\u0434\u0435\u0441\u044c \u043f\u043e\u044f\u0432\u044f\u0442\u0441\u044f \u043a\u0430\u043d\u0430\u043b\u044b, \u043a\u043e\u0442\u043e\u0440\u044b\u0435 \u0432\u044b \u043e\u0442\u0441\u043b\u0435\u0436\u0438\u0432\u0430\u0435\u0442\u0435, \u0438 \u0442\u0435, \u0433\u0434\u0435 \u0432\u044b \u043c\u043e\u0434\u0435\u0440\u0430\u0442\u043e\u0440.");
            AssetManager assets = AssetHolder.assets;
            // The text takes the row's spare width through RowWeight 1.0, which keeps the button
            // at the end.
            cn2.f(hintText, AppTheme.textStyle(13.0F, 400), Theme.TEXT_SECONDARY, new RowWeight(1.0F, true),
                    0.0F, 2, $composer, 196608, 16);
            Object openValue = $composer.rememberedValue();
            if (openValue == empty) {
                // The open callback here is a LoginHintLambda built with 29. The dismiss callback
                // below is LoginLambda built with byte 0.
                openValue = new LoginHintLambda(loginDialogOpen, (byte) 29);
                $composer.updateRememberedValue(openValue);
            }
            Callback0 onLogin = (Callback0) openValue;
            ComposableLambdaImpl buttonContent = ContentBlocks.LOGIN_HINT_BUTTON_CONTENT;
            Widgets.button(onLogin, null, Tone.primary, true, false, null, buttonContent, $composer, 1576326, 50);
            $composer.end(true);
            if ((Boolean) loginDialogOpen.getValue()) {
                $composer.startReplaceGroup(412859041);
                Object dismissValue = $composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new LoginLambda(loginDialogOpen, (byte) 0);
                    $composer.updateRememberedValue(dismissValue);
                }
                AuthDialogs.show((Callback0) dismissValue, false, false, $composer, 6, 6);
            } else {
                $composer.startReplaceGroup(-86243746);
            }
            $composer.end(false);
        } else {
            $composer.skipToGroupEnd();
        }
        df3 scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.d = new SectionLambda(modifier, $changed, (byte) 0);
        }
    }

    /**
     * A context-menu row for one stream, with a flag for showing its category. ChannelList calls
     * it with showCategory true.
     */
    public static final void ChannelRowItem(Stream channel, boolean showCategory, Composer $composer, int $changed) {
        // getClass() throws NullPointerException on a null channel before any group opens.
        channel.getClass();
        $composer.startRestartGroup(1886696535);
        // Only channel's slot is computed. showCategory's bits come from $changed as given, and
        // ChannelList passes 56.
        int $dirty = ($composer.changedInstance(channel) ? 4 : 2) | $changed;
        int unchanged = 0;
        if ($composer.V($dirty & 1, ($dirty & 0x13) != 18)) {
            int channelBits = $dirty & 0xe;
            // The click and long-press lambdas, built with bytes 0 and 1, are both rebuilt when
            // channel's slot reads 4, or when the 8 flag is set and changedInstance(channel)
            // reports a change.
            int clickChanged = channelBits != 4 && (($dirty & 8) == 0 || !$composer.changedInstance(channel)) ? 0 : 1;
            Object clickValue = $composer.rememberedValue();
            Object empty = Composer.Empty;
            if (clickChanged != 0 || clickValue == empty) {
                clickValue = new ChannelActionLambda(channel, (byte) 0);
                $composer.updateRememberedValue(clickValue);
            }
            Callback0 onClick = (Callback0) clickValue;
            int longPressChanged = channelBits == 4 || ($dirty & 8) != 0 && $composer.changedInstance(channel) ? 1 : unchanged;
            Object longPressValue = $composer.rememberedValue();
            if (longPressChanged != 0 || longPressValue == empty) {
                longPressValue = new ChannelActionLambda(channel, (byte) 1);
                $composer.updateRememberedValue(longPressValue);
            }
            // The body is a ChannelRowLambda holding channel and showCategory. The restart lambda
            // uses the same class with $changed added.
            LayoutHelpers.contextMenuBox(onClick, (Callback0) longPressValue, null,
                    NumberUtils.composableLambda(-1816374261, new ChannelRowLambda(channel, showCategory), $composer), $composer, 3072);
        } else {
            $composer.skipToGroupEnd();
        }
        df3 scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.d = new ChannelRowLambda(channel, showCategory, $changed);
        }
    }

    /**
     * Loads a stream thumbnail from a cache-busted URL, showing a previously stored URL for the
     * same base as the placeholder.
     */
    public static final void StreamThumbnail(String url, Modifier modifier, Composer $composer, int $changed) {
        // getClass() throws NullPointerException on a null modifier. A null url is allowed and
        // gives null for both derived URLs.
        modifier.getClass();
        $composer.startRestartGroup(-1133745335);
        int $dirty = ($composer.changed(url) ? 4 : 2) | $changed;
        if ($composer.V($dirty & 1, ($dirty & 0x13) != 18)) {
            String baseUrl;
            String freshUrl;
            if (url != null) {
                // For "img.jpg?a=1" the base is "img.jpg", and the fresh URL is "img.jpg?t=" plus
                // the current five-minute bucket.
                baseUrl = StringRanges.substringBefore(url, '?');
                freshUrl = withCacheBuster(url);
            } else {
                baseUrl = null;
                freshUrl = null;
            }
            Modifier clipped = Widgets.clip(modifier, 3.0F);
            // Previously loaded URL for the same thumbnail, shown as a placeholder while the fresh one loads.
            String placeholderUrl;
            // No placeholder is used when there is no base, when urlCache holds nothing for it, or
            // when the stored URL equals freshUrl. An equal URL would load the same picture twice.
            if (baseUrl == null || (placeholderUrl = (String) urlCache.get(baseUrl)) == null || placeholderUrl.equals(freshUrl)) {
                placeholderUrl = null;
            }
            // The image callback captures baseUrl and is rebuilt only when the base changes, not
            // when the bucket in freshUrl moves on.
            boolean baseChanged = $composer.changed(baseUrl);
            Object loadedValue = $composer.rememberedValue();
            if (baseChanged || loadedValue == Composer.Empty) {
                loadedValue = new ImageErrorLambda(baseUrl, (byte) 6);
                $composer.updateRememberedValue(loadedValue);
            }
            // freshUrl is the URL loaded, clipped with 3.0. placeholderUrl and the remembered
            // callback are passed along with it.
            ImageKit.asyncImage(freshUrl, null, clipped, false, 30.0, true, placeholderUrl, (Callback1) loadedValue, $composer, 221232,
                    8);
        } else {
            $composer.skipToGroupEnd();
        }
        df3 scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.d = new ThumbnailLambda(url, modifier, $changed, (byte) 1);
        }
    }

    /**
     * Lays out a list of streams. When LocalChannelLayout is a ListLayout it is a column of rows,
     * with streams in the same collaboration drawn joined. Otherwise it is an itemGrid using that
     * layout.
     */
    public static final void ChannelList(int $changed, Composer $composer, ArrayList channels) {
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
        NodeSetter setLocals = NodeSetters.SET_LOCALS;
        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
        $composer.startRestartGroup(-2145922790);
        // channels is compared with changed, not changedInstance, and only bits 0-1 are tested
        // against 2.
        int $dirty = ($composer.changed(channels) ? 4 : 2) | $changed;
        if ($composer.V($dirty & 1, ($dirty & 3) != 2)) {
            ChannelLayout layout = (ChannelLayout) $composer.consume(ChannelFollowKt.LocalChannelLayout);
            if (layout instanceof ListLayout) {
                $composer.startReplaceGroup(1402493652);
                ColumnPolicy columnPolicy = t80.a(EdgeArrangement.TOP, Alignments.Start, $composer, 0);
                int hashCode = Long.hashCode($composer.compoundKeyHash);
                LocalMap localMap = $composer.currentCompositionLocalMap();
                ModifierCompanion base = ModifierCompanion.INSTANCE;
                Modifier materialized = mh.k0($composer, base);
                UiNode.COMPANION.getClass();
                $composer.startReusableNode();
                boolean inserting = $composer.inserting;
                NodeFactory constructor = LayoutNodes.CONSTRUCTOR;
                if (inserting) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                as1.I(setMeasurePolicy, $composer, columnPolicy);
                as1.I(setLocals, $composer, localMap);
                MathUtils.setKeyHash(hashCode, $composer, setKeyHash, $composer);
                as1.I(setModifier, $composer, materialized);
                $composer.startReplaceGroup(475372907);
                int size = channels.size();
                int index = 0;
                int position = 0;
                while (position < size) {
                    Object item = channels.get(position);
                    position++;
                    int nextIndex = index + 1;
                    // index counts items alongside position and is checked before use. It goes
                    // negative only after wrapping past Integer.MAX_VALUE.
                    if (index < 0) {
                        RuntimeUtils.throwIndexOverflow();
                        throw null;
                    }
                    Stream channel = (Stream) item;
                    // joinsPrevious needs both neighbours to have collaboration ids that are
                    // equal. For ids A, A, null: item 0 joins next only, item 1 joins previous
                    // only, and item 2 joins neither.
                    Stream previous = (Stream) ListUtils.getOrNull(index - 1, channels);
                    CollabSession previousBadge;
                    boolean joinsPrevious;
                    if (previous != null && (previousBadge = previous.getCollaboration()) != null) {
                        String previousId = previousBadge.getId();
                        CollabSession currentBadge;
                        String currentId;
                        if (channel != null && (currentBadge = channel.getCollaboration()) != null) {
                            currentId = currentBadge.getId();
                        } else {
                            currentId = null;
                        }
                        joinsPrevious = previousId.equals(currentId);
                    } else {
                        joinsPrevious = false;
                    }
                    Stream next = (Stream) ListUtils.getOrNull(nextIndex, channels);
                    CollabSession currentBadge;
                    boolean joinsNext;
                    // joinsNext compares the current id with the next stream's id. A null next
                    // stream or collaboration gives null, and equals then returns false.
                    if (channel != null && (currentBadge = channel.getCollaboration()) != null) {
                        String currentId = currentBadge.getId();
                        CollabSession nextBadge;
                        String nextId;
                        if (next != null && (nextBadge = next.getCollaboration()) != null) {
                            nextId = nextBadge.getId();
                        } else {
                            nextId = null;
                        }
                        joinsNext = currentId.equals(nextId);
                    } else {
                        joinsNext = false;
                    }
                    // GroupCorners is drawn behind a row only when it joins a neighbour. Every row
                    // except the last gets bottom padding 12; with 3 items, items 0 and 1 get 12
                    // and item 2 gets 0.
                    Modifier itemModifier = ComposeUtils.paddingEach(!joinsPrevious && !joinsNext ? base
                            : AppContextProvider.drawBehind(base, new GroupCorners(joinsPrevious, joinsNext)), 0.0F, 0.0F, 0.0F,
                            index < channels.size() - 1 ? 12.0F : 0.0F, 7);
                    BoxPolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.TopStart, false);
                    int hashCode1 = Long.hashCode($composer.compoundKeyHash);
                    LocalMap localMap1 = $composer.currentCompositionLocalMap();
                    Modifier materialized1 = mh.k0($composer, itemModifier);
                    UiNode.COMPANION.getClass();
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    as1.I(setMeasurePolicy, $composer, boxPolicy);
                    as1.I(setLocals, $composer, localMap1);
                    MathUtils.setKeyHash(hashCode1, $composer, setKeyHash, $composer);
                    as1.I(setModifier, $composer, materialized1);
                    // 56 is ChannelRowItem's changed value: 48 fills showCategory's slot and 8
                    // sets the flag that makes the row test the channel with changedInstance.
                    ChannelRowItem(channel, true, $composer, 56);
                    $composer.end(true);
                    index = nextIndex;
                }
                // Closes the loop's replace group, the column node and the ListLayout branch
                // group, in that order.
                ComposeOps.endGroups($composer, false, true, false);
            } else {
                $composer.startReplaceGroup(-647484028);
                // The grid branch passes channels' slot through as $dirty & 0xe, together with
                // 0xc40, and uses ContentBlocks.CHANNEL_GRID_ITEM for each item.
                ListKit.itemGrid(channels, layout, 0.0F, ContentBlocks.CHANNEL_GRID_ITEM, $composer, $dirty & 0xe | 0xc40, 4);
                $composer.end(false);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        df3 scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.d = new ChannelsLambda(channels, $changed, (byte) 15);
        }
    }

    /**
     * A bottom-aligned row over a thumbnail. It holds a pill with the stream badge on the left
     * and, when a start time is known, a pill with the running uptime on the right.
     */
    public static final void ThumbnailOverlay(Stream channel, Composer $composer, int $changed) {
        $composer.startRestartGroup(-281445932);
        int $dirty = ($composer.changedInstance(channel) ? 4 : 2) | $changed;
        if ($composer.V($dirty & 1, ($dirty & 0x13) != 18)) {
            Modifier overlayModifier = LayoutHelpers.paddingAll(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 5.0F);
            VerticalAlign bottom = Alignments.Bottom;
            RowPolicy rowPolicy = ml3.a(EdgeArrangement.START, bottom, $composer, 48);
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier materialized = mh.k0($composer, overlayModifier);
            UiNode.COMPANION.getClass();
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            as1.I(NodeSetters.SET_MEASURE_POLICY, $composer, rowPolicy);
            as1.I(NodeSetters.SET_LOCALS, $composer, localMap);
            Integer keyHash = hashCode;
            as1.I(NodeSetters.SET_KEY_HASH, $composer, keyHash);
            as1.E($composer);
            as1.I(NodeSetters.SET_MODIFIER, $composer, materialized);
            OverlayPill(NumberUtils.composableLambda(415380856, new ThumbnailOverlayLambda(channel), $composer), $composer, 6);
            Spacers.spacer($composer, new RowWeight(1.0F, true));
            Number startedAt = channel.getStartedAt();
            // Without a start time only an empty replace group opens. Its key is one less than the
            // key of the uptime branch.
            if (startedAt == null) {
                $composer.startReplaceGroup(1357333498);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(1357333499);
                long startedAtMillis = startedAt.longValue();
                // now starts at the current time on the first pass only. The ticker effect, keyed
                // by Unit, gets this LongState, and the uptime pill reads it with startedAtMillis.
                Object nowValue = $composer.rememberedValue();
                Object empty = Composer.Empty;
                if (nowValue == empty) {
                    long currentTimeMillis = System.currentTimeMillis();
                    nowValue = new LongState(currentTimeMillis);
                    $composer.updateRememberedValue(nowValue);
                }
                LongState now = (LongState) nowValue;
                Object tickerValue = $composer.rememberedValue();
                if (tickerValue == empty) {
                    tickerValue = new TickerLambda(now, null, (byte) 1);
                    $composer.updateRememberedValue(tickerValue);
                }
                SharedViews.launchedEffect((SuspendBlock) tickerValue, $composer, kotlin.Unit.INSTANCE);
                // UptimeLambda holds the start time and the now state, so the pill's text is
                // derived from both rather than from a value fixed at composition.
                OverlayPill(NumberUtils.composableLambda(1027610651, new UptimeLambda((byte) 1, startedAtMillis, now), $composer),
                        $composer, 6);
                $composer.end(false);
            }
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        df3 scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.d = new ThumbnailOverlayLambda(channel, $changed, (byte) 3);
        }
    }

    // Appends a parameter that changes every five minutes so thumbnails are refetched periodically.
    public static final String withCacheBuster(String url) {
        // A null url throws NullPointerException at getClass(). Any existing query is dropped
        // before "?t=" is added.
        url.getClass();
        String baseUrl = StringRanges.substringBefore(url, '?');
        // Integer division gives a five-minute bucket. For example, 1,800,000 ms is 1800 s, and
        // 1800 / 300 = 6, giving "?t=6", which stays the same until 2,100,000 ms.
        long bucket = System.currentTimeMillis() / 1000L / 300L;
        return new StringBuilder(baseUrl).append("?t=").append(bucket).toString();
    }

    // Picks the channel the user most likely wants to watch now, based on watch history around the current hour.
    public static final Pair2 getBestChannelPair(ArrayList liveChannels, ArrayList frequentChannels) {
        // The tracker's serialized instance supplies habitsByKey, which is looked up by lowercased
        // login.
        WatchHabitTracker tracker = (WatchHabitTracker) WatchHabitTracker.SERIALIZER.getValue();
        ArrayList liveLogins = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(liveChannels, 10));
        int liveCount = liveChannels.size();
        int liveIndex = 0;
        while (liveIndex < liveCount) {
            Object item = liveChannels.get(liveIndex);
            liveIndex++;
            liveLogins.add(((Stream) item).getLogin());
        }
        ArrayList frequentLogins = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(frequentChannels, 10));
        int frequentCount = frequentChannels.size();
        int frequentIndex = 0;
        while (frequentIndex < frequentCount) {
            Object item = frequentChannels.get(frequentIndex);
            frequentIndex++;
            frequentLogins.add(((Stream) item).getLogin());
        }
        // Live logins come first, then frequent ones, so a login in both lists is scored twice.
        // Because only a strictly higher score replaces the best, the first occurrence wins ties.
        List allLogins = ListUtils.plus(liveLogins, frequentLogins);
        tracker.getClass();
        double nowSeconds = System.currentTimeMillis() / 1000.0;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis((long) (1000.0 * nowSeconds));
        // Field 11 is Calendar.HOUR_OF_DAY, so hour runs from 0 to 23 in the default time zone.
        int hour = calendar.get(11);
        int loginCount = allLogins.size();
        double bestScore = 0.0;
        String bestLogin = null;
        int loginIndex = 0;
        while (loginIndex < loginCount) {
            Object item = allLogins.get(loginIndex);
            loginIndex++;
            String login = (String) item;
            HashMap habits = tracker.habitsByKey;
            String key = login.toLowerCase(Locale.ROOT);
            key.getClass();
            HabitRecord entry = (HabitRecord) habits.get(key);
            if (entry != null) {
                // decay is applied to the entry with the current time before its total is read, so
                // the score uses the decayed values.
                WatchHabitTracker.decay(entry, nowSeconds);
                double total = entry.total;
                // Entries with a total below 300 are skipped. Because bestScore starts at 0, any
                // scored entry with a positive score can become the best.
                if (!(total < 300.0)) {
                    double[] hourly = entry.hours;
                    double current = AppContextProvider.getWrappedValue(hourly, hour, 0);
                    double before = AppContextProvider.getWrappedValue(hourly, hour, -1);
                    double near = (AppContextProvider.getWrappedValue(hourly, hour, 1) + before) * 0.6 + current;
                    double twoBefore = AppContextProvider.getWrappedValue(hourly, hour, -2);
                    // score = total + 0.5 × min(window, total), where window = hour + 0.6 × (±1
                    // hours) + 0.3 × (±2 hours). With total 1000, current 100, ±1 sum 50 and ±2
                    // sum 20: window = 100 + 30 + 6 = 136, so score = 1000 + 68 = 1068.
                    double score = Math.min((AppContextProvider.getWrappedValue(hourly, hour, 2) + twoBefore) * 0.3 + near, total) * 0.5
                            + total;
                    if (score > bestScore) {
                        bestScore = score;
                        bestLogin = login;
                    }
                }
            }
        }
        int searchCount = liveChannels.size();
        int searchIndex = 0;
        Object found;
        // The best login is looked up first among live channels. An empty list leaves found null
        // through the break, not the loop test.
        do {
            if (searchIndex >= searchCount) {
                found = null;
                break;
            }
            found = liveChannels.get(searchIndex);
            searchIndex++;
        } while (!Intrinsics.areEqual(((Stream) found).getLogin(), bestLogin));
        Stream bestChannel = (Stream) found;
        // The fallback order is: the best login among frequent channels, then the first live
        // channel, then (null, null) when live is empty too.
        if (bestChannel == null) {
            int frequentSearchCount = frequentChannels.size();
            int frequentSearchIndex = 0;
            Object frequentFound;
            do {
                if (frequentSearchIndex >= frequentSearchCount) {
                    frequentFound = null;
                    break;
                }
                frequentFound = frequentChannels.get(frequentSearchIndex);
                frequentSearchIndex++;
            } while (!Intrinsics.areEqual(((Stream) frequentFound).getLogin(), bestLogin));
            bestChannel = (Stream) frequentFound;
            if (bestChannel == null) {
                bestChannel = (Stream) ListUtils.firstOrNull(liveChannels);
                if (bestChannel == null) {
                    return new Pair2(null, null);
                }
            }
        }
        String hint;
        hintLookup: {
            notLive: {
                // The hint is null when the chosen channel's login appears among live channels. It
                // is the escaped hint text otherwise, including every case where the live list is
                // empty.
                if (!liveChannels.isEmpty()) {
                    int count = liveChannels.size();
                    int index = 0;
                    Object item;
                    do {
                        if (index >= count) {
                            break notLive;
                        }
                        item = liveChannels.get(index);
                        index++;
                    } while (!Intrinsics.areEqual(((Stream) item).getLogin(), bestChannel.getLogin()));
                    hint = null;
                    break hintLookup;
                }
            }
            hint = Strings.format("\u0412\u044b \u0447\u0430\u0441\u0442\u043e \u0441\u043c\u043e\u0442\u0440\u0438\u0442\u0435 \u044d\u0442\u043e\u0442 \u043a\u0430\u043d\u0430\u043b");
        }
        return new Pair2(bestChannel, hint);
    }

    /**
     * A one-item action list: a chip with an escaped label, the "eyeOff" icon, true as its third
     * argument, and ChannelActionLambda with byte 6 for channel.
     */
    public static final List hideActionList(Stream channel) {
        return RuntimeUtils.listOf(new ChipItem(Strings.format("\u041d\u0435 \u043f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c"),
                "eyeOff", true, new ChannelActionLambda(channel, (byte) 6)));
    }

    /** A picture loaded from its URL (through the image cache) into the modifier's node. */
    public static final void CachedImage(String url, Modifier modifier, Composer composer, int changed) {
        // Forwards url, modifier, composer and changed to ImageKt.networkImage unchanged.
        ImageKt.networkImage(url, modifier, composer, changed);
    }

    /** The browse screen's live channels in the chosen category: its stream list as channel rows. */
    public static final void ChannelsSection(EmoteManager manager, tc1 composer, int changed) {
        // The list returned by manager.getEmotes() is copied into a new ArrayList for ChannelList,
        // and the tc1 argument is cast to Composer.
        ChannelList(changed, (Composer) composer, new ArrayList((List) manager.getEmotes().getValue()));
    }

    /** The browse screen's categories, one row a game by its title; a tap hands the game on. */
    public static final void CategoriesSection(EmoteManager manager, Callback onCategoryClick, Composer composer, int changed) {
        // Layouts.start and Layouts.end bracket the rows, so every row is emitted inside one
        // column using ColumnMeasurePolicy.DEFAULT.
        Layouts.start(composer, ModifierCompanion.INSTANCE, ColumnMeasurePolicy.DEFAULT);
        for (Object item : ((SearchResult) manager.getQuery().getValue()).getGames()) {
            Game game = (Game) item;
            // game is a fresh local on each pass, so each row's lambda passes its own game to
            // onCategoryClick and then returns Unit.
            Modifier row = BufferUtil.onClick(ModifierCompanion.INSTANCE, true, game.getTitle(), null, () -> {
                onCategoryClick.invoke(game);
                return kotlin.Unit.INSTANCE;
            }, 14);
            // The title is drawn in the row with weight 500 at size 15, with 1 passed where the
            // other text calls in this class pass their line argument.
            ComposablesKt.BasicText(game.getTitle(), AppTheme.textStyle(15.0F, 500), AppTheme.contentColor, (UiModifier) row,
                    0.0F, 1, composer, 0, 16);
        }
        Layouts.end(composer);
    }

    /** A card: the content laid out in a padded column. */
    public static final void ContentCard(ta0 content, tc1 composer, int changed) {
        // The call on content sits between Layouts.start and Layouts.end, and the column it runs
        // in is padded by 8.
        Layouts.start(composer, Layouts.padding(ModifierCompanion.INSTANCE, 8.0F), ColumnMeasurePolicy.DEFAULT);
        content.d(o71.a, composer, 6);
        Layouts.end(composer);
    }

    /**
     * The channel the live list leads with: the first followed channel that is live (among the
     * viewers' list), else the first of that list; with its name. (null, null) when both are empty.
     */
    public static Pair2 pickBestChannel(java.util.ArrayList followed, java.util.ArrayList live) {
        // followed is scanned in order, and for each entry every live entry is compared by name
        // with areEqual, which also accepts two null names. The first followed entry with a match
        // wins, so the cost is at most followed.size × live.size comparisons.
        ChannelItem best = null;
        for (Object channel : followed) {
            for (Object other : live) {
                if (Intrinsics.areEqual(((ChannelItem) channel).name, ((ChannelItem) other).name)) {
                    best = (ChannelItem) channel;
                    break;
                }
            }
            if (best != null) {
                break;
            }
        }
        // For example, followed [a, b] and live [c, b] give b. Followed [a] and live [c] give c,
        // the first live entry. An empty live list with no match gives (null, null).
        if (best == null && !live.isEmpty()) {
            best = (ChannelItem) live.get(0);
        }
        return new Pair2(best, best != null ? best.name : null);
    }
}
