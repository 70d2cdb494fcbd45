/*
 * Acts as one shared Function2 whose behaviour is picked by the byte kind given at construction:
 * invoke switches on it and casts its two untyped arguments to whatever that branch needs. Some
 * branches are composable bodies that take a ComposerImpl and a changed-flags int, emit layout
 * nodes or call screen composables, and skip their group when the composer allows. Others are
 * setters that apply a value to a LayoutNode or to the Android view holder behind it. The rest are
 * fold and mapping steps over coroutine contexts, strings and pager state. Instances hold no state
 * besides kind, so one object per kind can be shared.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LifecycleOwner;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.content.res.AssetManager;
import android.view.View;

public final class ComposeBlockDispatch implements Function2 {
    /**
     * Selects the branch of invoke; kinds 0 to 28 have their own cases (some shared), and any
     * other byte value runs the default ShowcaseScreen restart.
     */
    public final byte kind;
    public ComposeBlockDispatch(int i, byte b) {
        this.kind = b;
    }

    public ComposeBlockDispatch(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Each branch casts p0 and p1 without checks, so a caller must pass the types that branch
        // expects or a ClassCastException follows.
        switch (this.kind) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) p0;
                int invoke = ((Integer) p1).intValue();
                // Execution depends on the low bit of the changed flags and on whether the low two
                // bits differ from 2; with invoke = 2 the second argument is false, which lets the
                // composer skip, and skipToGroupEnd below then keeps the group structure
                // consistent.
                if (composer.shouldExecute(invoke & 1, (invoke & 3) != 2)) {
                    // Root container: a Box-style node filling the whole size over the theme
                    // background, with children placed top-start.
                    Modifier background = ComposeStatics.background(SizeKt.FillWholeMaxSize, AppTheme.backgroundColor);
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false);
                    int hashCode = Long.hashCode(composer.compositeKeyHashCode);
                    PersistentCompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = LayoutHelpers.materializeModifier(composer, background);
                    // The node group is opened first; a LayoutNode is created only while the
                    // composer is inserting new content, otherwise the existing node is reused,
                    // and the same setters run on both paths.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNode.Constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(NodeSetters.setMeasurePolicy, composer, measurePolicy);
                    Updater.set(NodeSetters.SetResolvedCompositionLocals, composer, localMap);
                    Integer num = hashCode;
                    Updater.set(NodeSetters.SetCompositeKeyHash, composer, num);
                    // commitNode runs after the measure policy, locals and key hash are set and
                    // before the modifier, so the modifier is applied to a node that already holds
                    // those values.
                    Updater.commitNode(composer);
                    Updater.set(NodeSetters.setModifier, composer, modifier);
                    // The launch argument "screen" picks what fills the box; a missing value and
                    // any unrecognised value both show MainScreen.
                    String str = (String) LaunchArguments.values.get("screen");
                    if (str != null) {
                        switch (str) {
                            case "player":
                                // For player, chat, feed, embed and watch only empty nested
                                // replace groups are opened and closed, so the box shows nothing
                                // from this switch beyond the overlays added below; each branch
                                // uses its own group key, so changing the value replaces the group
                                // content rather than reusing it.
                                composer.startReplaceGroup(790062328);
                                composer.startReplaceGroup(-1277837010);
                                composer.end(false);
                                composer.end(false);
                                break;
                            case "showcase":
                                composer.startReplaceGroup(790058916);
                                ShowcaseScreenKt.ShowcaseScreen(0, composer);
                                composer.end(false);
                                break;
                            case "chat":
                                composer.startReplaceGroup(790070998);
                                composer.startReplaceGroup(-1277570162);
                                composer.end(false);
                                composer.end(false);
                                break;
                            case "feed":
                                composer.startReplaceGroup(790060310);
                                composer.startReplaceGroup(-1277901490);
                                composer.end(false);
                                composer.end(false);
                                break;
                            case "embed":
                                composer.startReplaceGroup(790064520);
                                composer.startReplaceGroup(-1277630674);
                                composer.end(false);
                                composer.end(false);
                                break;
                            case "watch":
                                composer.startReplaceGroup(790072983);
                                composer.startReplaceGroup(-1277507666);
                                composer.end(false);
                                composer.end(false);
                                break;
                            default:
                                composer.startReplaceGroup(790075678);
                                MainScreenKt.MainScreen(0, composer);
                                composer.end(false);
                                break;
                        }
                    } else {
                        // Uses the same group key as the default case, so a missing value and an
                        // unknown value end up in the same group.
                        composer.startReplaceGroup(790075678);
                        MainScreenKt.MainScreen(0, composer);
                        composer.end(false);
                    }
                    // The app state is read from AppStateHolder afresh on each run of this body.
                    AppState appState = (AppState) AppStateHolder.state.getValue();
                    // The callback is remembered: it is created only while the slot still holds
                    // Composer.Empty, as on first composition, and the same instance is handed to
                    // AppStateEffect on every later run.
                    Object Q = composer.rememberedValue();
                    if (Q == Composer.Empty) {
                        Q = new CallbackLambda((byte) 29);
                        composer.updateRememberedValue(Q);
                    }
                    AppStateKt.AppStateEffect(appState, (AppStateCallback) Q, composer, 56);
                    // Overlay and sheets are emitted after the screen inside the same box, so with
                    // top-start placement they are drawn above it.
                    MainScreenKt.MainScreenOverlay(0, composer);
                    SheetHelper.showAllSheets(0, composer);
                    // end(true) closes the node group opened by startReusableNode.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerImpl composer = (ComposerImpl) p0;
                int invoke = ((Integer) p1).intValue();
                if (composer.shouldExecute(invoke & 1, (invoke & 3) != 2)) {
                    FillModifier fillMaxSize = SizeKt.FillWholeMaxSize;
                    // A full-size column stacking a top scrim, a flexible gap and a bottom scrim.
                    ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(LayoutHelpers.Top, Alignment.Start, composer, 0);
                    int hashCode = Long.hashCode(composer.compositeKeyHashCode);
                    PersistentCompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = LayoutHelpers.materializeModifier(composer, fillMaxSize);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNode.Constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(NodeSetters.setMeasurePolicy, composer, measurePolicy);
                    Updater.set(NodeSetters.SetResolvedCompositionLocals, composer, localMap);
                    Integer num = hashCode;
                    Updater.set(NodeSetters.SetCompositeKeyHash, composer, num);
                    Updater.commitNode(composer);
                    Updater.set(NodeSetters.setModifier, composer, modifier);
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    // Top scrim: full width, height 80, with a vertical gradient from black at
                    // alpha 0.6 fading to transparent.
                    Modifier topScrim = SizeKt.height(SizeKt.fillMaxWidth(companion, 1.0f), 80.0f);
                    Color[] bottomColors = new Color[2];
                    Color[] topColors = new Color[2];
                    long black = Color.Black;
                    topColors[0] = new Color(Color.copy(0.6f, black));
                    long transparent = Color.Transparent;
                    topColors[1] = new Color(transparent);
                    SpacerKt.Spacer(composer, ComposeStatics.backgroundBrush(topScrim, BrushKt.verticalGradient(CollectionsKt.listOf(topColors))));
                    // Weight 1 with fill true makes this spacer take all the height the two
                    // 80-high scrims leave, pushing the second scrim to the bottom; in a 600-high
                    // column the gap is 600 − 160 = 440.
                    SpacerKt.Spacer(composer, new LayoutWeightElement(1.0f, true));
                    // The bottom scrim mirrors the top one: transparent at its top edge, black at
                    // alpha 0.65 at the bottom.
                    Modifier bottomScrim = SizeKt.height(SizeKt.fillMaxWidth(companion, 1.0f), 80.0f);
                    bottomColors[0] = new Color(transparent);
                    bottomColors[1] = new Color(Color.copy(0.65f, black));
                    SpacerKt.Spacer(composer, ComposeStatics.backgroundBrush(bottomScrim, BrushKt.verticalGradient(CollectionsKt.listOf(bottomColors))));
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LayoutNode layoutNode = (LayoutNode) p0;
                LayoutDirection layoutDirection = (LayoutDirection) p1;
                // Maps the Compose LayoutDirection to the View constant: ordinal 0 (Ltr) gives 0
                // and ordinal 1 (Rtl) gives 1, the values Android uses for LAYOUT_DIRECTION_LTR
                // and LAYOUT_DIRECTION_RTL; any other ordinal reports an unmatched when branch and
                // returns null.
                View view = AndroidViewKt.requireViewFactoryHolder(layoutNode);
                int direction = 0;
                int ordinal = layoutDirection.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        KotlinHelpers.noWhenBranchMatched();
                        return null;
                    }
                    direction = 1;
                }
                view.setLayoutDirection(direction);
                return Unit.INSTANCE;
            }
            case 3: {
                // Cases 3 to 8 resolve the view holder for the node and forward one value to it,
                // so they only suit nodes that host an Android view.
                LayoutNode layoutNode = (LayoutNode) p0;
                Function1 block = (Function1) p1;
                AndroidViewKt.requireViewFactoryHolder(layoutNode).setUpdateBlock(block);
                return Unit.INSTANCE;
            }
            case 4: {
                LayoutNode layoutNode = (LayoutNode) p0;
                Function1 block = (Function1) p1;
                AndroidViewKt.requireViewFactoryHolder(layoutNode).setReleaseBlock(block);
                return Unit.INSTANCE;
            }
            case 5: {
                LayoutNode layoutNode = (LayoutNode) p0;
                Modifier modifier = (Modifier) p1;
                AndroidViewKt.requireViewFactoryHolder(layoutNode).setModifier(modifier);
                return Unit.INSTANCE;
            }
            case 6: {
                LayoutNode layoutNode = (LayoutNode) p0;
                Density density = (Density) p1;
                AndroidViewKt.requireViewFactoryHolder(layoutNode).setDensity(density);
                return Unit.INSTANCE;
            }
            case 7: {
                LayoutNode layoutNode = (LayoutNode) p0;
                LifecycleOwner owner = (LifecycleOwner) p1;
                AndroidViewKt.requireViewFactoryHolder(layoutNode).setLifecycleOwner(owner);
                return Unit.INSTANCE;
            }
            case 8: {
                LayoutNode layoutNode = (LayoutNode) p0;
                SavedStateRegistryOwner owner = (SavedStateRegistryOwner) p1;
                AndroidViewKt.requireViewFactoryHolder(layoutNode).setSavedStateRegistryOwner(owner);
                return Unit.INSTANCE;
            }
            case 9: {
                ComposerImpl composer = (ComposerImpl) p0;
                // Cases 9, 10 and the default re-invoke a screen composable with flags passed
                // through updateChangedFlags, as a restart of that composable's scope does on
                // recomposition; p1 is ignored.
                ScreenPartsKt.ScreenPart(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 10: {
                ComposerImpl composer = (ComposerImpl) p0;
                ScreenDetailsKt.ScreenDetails(RecomposeScopeImplKt.updateChangedFlags(7), composer);
                return Unit.INSTANCE;
            }
            case 11: {
                // Fold step that joins coroutine context elements into text: with an empty
                // accumulator the element is taken alone, later ones follow ", "; folding A then B
                // from "" gives "A" and then "A, B".
                String acc = (String) p0;
                CoroutineContext.Element element = (CoroutineContext.Element) p1;
                return acc.length() == 0 ? element.toString() : new StringBuilder(acc).append(", ").append(element).toString();
            }
            case 12: {
                StringBuilder builder = (StringBuilder) p0;
                PrintedElement element = (PrintedElement) p1;
                // A length above 1 means something beyond one leading character is already
                // present, so a separator is needed; starting from "[", elements a and b give "[a"
                // and then "[a, b".
                if (builder.length() > 1) {
                    builder.append(", ");
                }
                return builder.append(element);
            }
            case 13:
            case 17:
            case 18:
            case 19: {
                // These kinds render nothing: they only skip the group when the composer permits,
                // which keeps the group structure intact.
                ComposerImpl composer = (ComposerImpl) p0;
                int invoke = ((Integer) p1).intValue();
                if (!composer.shouldExecute(invoke & 1, (invoke & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                ComposerImpl composer = (ComposerImpl) p0;
                int invoke = ((Integer) p1).intValue();
                if (composer.shouldExecute(invoke & 1, (invoke & 3) != 2)) {
                    // The text goes through Strings.localize before display, using
                    // textStyle(13.0f, 400) and the theme's secondary colour; cases 14 and 15
                    // differ only in the string.
                    String text = Strings.localize("\u043e\u0442\u043a\u0440\u044b\u0442 \u0441\u043f\u0440\u0430\u0432\u0430");
                    AssetManager assets = AssetHolder.assets;
                    AppTextKt.AppText(text, AppTheme.textStyle(13.0f, 400), AppTheme.secondaryTextColor, null, 0.0f, 1, composer, 196608, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ComposerImpl composer = (ComposerImpl) p0;
                int invoke = ((Integer) p1).intValue();
                if (composer.shouldExecute(invoke & 1, (invoke & 3) != 2)) {
                    String text = Strings.localize("\u0414\u043e\u0431\u0430\u0432\u043b\u0435\u043d \u0441\u0430\u043c \u2014 \u043e\u0442\u043a\u0440\u043e\u0439\u0442\u0435, \u0447\u0442\u043e\u0431\u044b \u0447\u0438\u0442\u0430\u0442\u044c \u0447\u0430\u0442");
                    AssetManager assets = AssetHolder.assets;
                    AppTextKt.AppText(text, AppTheme.textStyle(13.0f, 400), AppTheme.secondaryTextColor, null, 0.0f, 1, composer, 196608, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                ComposerImpl composer = (ComposerImpl) p0;
                int invoke = ((Integer) p1).intValue();
                if (composer.shouldExecute(invoke & 1, (invoke & 3) != 2)) {
                    // Runs AppStateContent with changed flags 0 whenever execution is needed.
                    AppStateKt.AppStateContent(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                LayoutNode layoutNode = (LayoutNode) p0;
                Modifier modifier = (Modifier) p1;
                // Cases 20, 21 and 22 apply their value directly to the LayoutNode rather than to
                // a view holder.
                layoutNode.setModifier(modifier);
                return Unit.INSTANCE;
            }
            case 21: {
                LayoutNode layoutNode = (LayoutNode) p0;
                CompositionLocalMap value = (CompositionLocalMap) p1;
                // Stores the new locals, then pushes density, layout direction and view
                // configuration read from them into the node.
                layoutNode.compositionLocalMap = value;
                LayoutNode modifierElements = layoutNode;
                PersistentCompositionLocalMap localMap = (PersistentCompositionLocalMap) value;
                layoutNode.setDensity((Density) ComposeStatics.read(localMap, CompositionLocalsKt.LocalDensity));
                LayoutDirection layoutDirection = (LayoutDirection) ComposeStatics.read(localMap, CompositionLocalsKt.LocalLayoutDirection);
                // Layout-direction work runs only on a real change: measurements are invalidated,
                // the parent's layer (or, for a node without a parent, its interop view) is
                // redrawn, the node's own layers are invalidated and every modifier node in the
                // chain is notified.
                if (layoutNode.layoutDirection != layoutDirection) {
                    layoutNode.layoutDirection = layoutDirection;
                    layoutNode.invalidateMeasurements();
                    LayoutNode parent = layoutNode.getParent();
                    if (parent != null) {
                        parent.invalidateLayer();
                    } else {
                        View view = layoutNode.interopViewFactoryHolder;
                        if (view != null) {
                            view.invalidate();
                        }
                    }
                    layoutNode.invalidateLayers();
                    // Walks the modifier chain from head through child links.
                    for (Node node = (Node) modifierElements.head; node != null; node = node.child) {
                        node.onDensityOrLayoutDirectionChange();
                    }
                }
                layoutNode.setViewConfiguration((ViewConfiguration) ComposeStatics.read(localMap, CompositionLocalsKt.LocalViewConfiguration));
                // Notify every composition-local consumer node (kind bit 0x8000) of the new locals
                Node node = (Node) modifierElements.head;
                // aggregateChildKindSet gathers the kinds of a node and of every node after it, so
                // a clear bit here means no node in the chain needs the walk.
                if ((node.aggregateChildKindSet & 0x8000) != 0) {
                    for (; node != null; node = node.child) {
                        if ((node.kindSet & 0x8000) != 0) {
                            Node current = node;
                            MutableVector stack = null;
                            // Depth-first search through delegates: a node with exactly one
                            // matching delegate is followed directly without using the stack,
                            // while two or more matching delegates are all pushed, together with
                            // the pending node, and taken off one by one; the stack is allocated
                            // lazily with room for 16.
                            while (current != null) {
                                if (current instanceof CompositionLocalConsumerModifierNode) {
                                    Node consumer = current.node;
                                    // Attached consumers are invalidated at once; detached ones
                                    // are flagged so the invalidation happens when they attach.
                                    if (consumer.attached) {
                                        NodeKindKt.autoInvalidateUpdatedNode(consumer);
                                    } else {
                                        consumer.updatedNodeAwaitingAttachForInvalidation = true;
                                    }
                                } else if ((current.kindSet & 0x8000) != 0 && current instanceof DelegatingNode) {
                                    Node delegate = ((DelegatingNode) current).delegate;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 0x8000) != 0) {
                                            if (++count == 1) {
                                                current = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new MutableVector(new Node[16]);
                                                }
                                                if (current != null) {
                                                    stack.add(current);
                                                    current = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // When nothing more can be followed from current, the next pending
                                // node is taken from the stack.
                                current = SharedStatics.pop(stack);
                            }
                        }
                        // Stops as soon as no later node carries the kind bit, sparing a walk over
                        // the rest of the chain.
                        if ((node.aggregateChildKindSet & 0x8000) == 0) {
                            return Unit.INSTANCE;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 22: {
                LayoutNode layoutNode = (LayoutNode) p0;
                MeasurePolicy measurePolicy = (MeasurePolicy) p1;
                layoutNode.setMeasurePolicy(measurePolicy);
                return Unit.INSTANCE;
            }
            case 23:
                // A no-op that ignores both arguments.
                return Unit.INSTANCE;
            case 24: {
                CoroutineContext coroutineContext = (CoroutineContext) p0;
                CoroutineContext.Element element = (CoroutineContext.Element) p1;
                // Fold step of CoroutineContext.plus: the element's key is removed from the
                // accumulated context first, so a new element replaces one with the same key; if
                // nothing else remains, the element itself is the result.
                CoroutineContext result = element;
                CoroutineContext minusKey = coroutineContext.minusKey(element.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                if (minusKey != empty) {
                    // A ContinuationInterceptor in the remainder is pulled out and wrapped
                    // outermost, so it keeps a fixed place however many elements are added;
                    // remainder {A, I} plus B gives CombinedContext(I, CombinedContext(B, {A})),
                    // and remainder {I} plus B gives CombinedContext(I, B).
                    ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                    ContinuationInterceptor interceptor = (ContinuationInterceptor) minusKey.get(interceptorKey);
                    if (interceptor == null) {
                        result = new CombinedContext(element, minusKey);
                    } else {
                        CoroutineContext minusKey2 = minusKey.minusKey(interceptorKey);
                        if (minusKey2 == empty) {
                            result = new CombinedContext(interceptor, result);
                        } else {
                            result = new CombinedContext(interceptor, new CombinedContext(element, minusKey2));
                        }
                    }
                }
                return result;
            }
            case 25: {
                // Returns the Boolean argument unchanged, unboxed and boxed again; p1 is ignored.
                boolean booleanValue = (Boolean) p0;
                return booleanValue;
            }
            case 26:
                // Cases 26 and 27 are the same reducer, adding one element to a context with plus.
                return ((CoroutineContext) p0).plus((CoroutineContext.Element) p1);
            case 27:
                return ((CoroutineContext) p0).plus((CoroutineContext.Element) p1);
            case 28: {
                // Snapshot of a pager as a three-value list: current page, offset fraction clamped
                // to −0.5..0.5, and page count; p0 is ignored, and page 3 with offset 0.7 and 10
                // pages gives [3, 0.5, 10].
                Object[] values = new Object[3];
                PagerState state = (PagerState) p1;
                values[0] = state.getCurrentPage();
                values[1] = RangesKt.coerceIn(state.getCurrentPageOffsetFraction(), -0.5f, 0.5f);
                values[2] = state.getPageCount();
                return CollectionsKt.listOf(values);
            }
            default: {
                // Any byte value without its own case lands here.
                ComposerImpl composer = (ComposerImpl) p0;
                ShowcaseScreenKt.ShowcaseScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
        }
    }
}
