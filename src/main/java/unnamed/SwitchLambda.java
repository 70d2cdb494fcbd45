/*
 * Runs one of nineteen three-argument callbacks chosen by the kind byte given at construction,
 * each acting on the one captured target object. Most branches are composable bodies: they read a
 * changed-bits mask from the third argument, emit text, icons or layout nodes through the
 * composer, or skip to the group end, and return the Unit instance. Cases 2, 11, 14 and 15 return
 * a value instead: a Boolean, or a modifier built from remembered lambdas. The other branches
 * handle a text-field selection change, retry a failed WebView load, release a request holder, or
 * dispose a handle.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.AssetManager;
import android.webkit.WebView;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.jalnonex.plus.App;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/**
 * Three-argument callbacks; {@code kind} selects which body runs for the captured {@code target}.
 */
public final class SwitchLambda implements TriFunction {
    /**
     * Selects the switch branch in invoke; any value outside 0 to 18, negatives included, runs the
     * default spinner layout.
     */
    public final byte kind;
    /**
     * Captured receiver for the chosen branch; invoke casts it to the type that branch expects, so
     * a mismatched kind and target fails with ClassCastException only when invoked.
     */
    public final Object target;

    /**
     * General constructor; the caller must pair each kind with a target of the type its branch
     * casts to.
     */
    public SwitchLambda(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Fixes kind to 8, the branch that releases the holder; the tag argument is accepted but not
     * stored.
     */
    public SwitchLambda(RequestHolder requestHolder, RequestTag requestTag) {
        this.kind = (byte) 8;
        this.target = requestHolder;
    }

    /**
     * The meaning of the three arguments depends on kind: in composable branches they are a scope
     * or modifier, the composer, and an Integer changed mask; in case 2 they are two offsets and a
     * flag.
     */
    @Override
    public final Object invoke(Object arg, Object arg2, Object arg3) {
        String result;
        String result2;
        String result3;
        byte b = this.kind;
        // Node factory passed to createNode whenever the composer is inserting new nodes in cases
        // 9 and default.
        NodeFactory serviceFactory = LayoutNodes.CONSTRUCTOR;
        // Sentinel compared against rememberedValue(): when a slot returns it, nothing has been
        // stored there yet and a fresh value must be created and written back.
        EmptyMarker apiProvider = Empties.EMPTY;
        ModifierCompanion modifierCompanion = ModifierCompanion.emptyModifier;
        // Bit ORed into the mask in case 9 when the composer reports the row scope unchanged; 4 is
        // used when it changed.
        int unchangedBits = 2;
        kotlin.Unit u2 = UnitValue.INSTANCE;
        Object obj = this.target;
        // Each case first casts target and args to its own types, then acts; only case 13's
        // impossible ordinal and case 2's Boolean return something other than Unit or a modifier.
        switch (b) {
            case 0:
                ((TaggedLambda) obj).invoke((Throwable) arg);
                return u2;
            case 1:
                Counter counter = (Counter) obj;
                RowArea rowScope = (RowArea) arg;
                UiComposer composer = (UiComposer) arg2;
                int intValue = ((Integer) arg3).intValue();
                // getClass() is called only to throw NullPointerException early if the scope is
                // null; the scope is not otherwise used here.
                rowScope.getClass();
                // The body runs unless the mask has bit 16 set with bit 1 clear; for example mask
                // 16 gives (16 & 17) == 16, so the composer may skip, while 17 or 0 forces
                // execution.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    StringUtils.IconRow("arrowDown", 11.0f, 0, null, null, composer, 54, 28);
                    // The count is substituted into the placeholder of the format string; the
                    // preceding icon row is emitted first so it appears before the text.
                    ComposablesKt.text(Strings.format("%@ новых", counter.count()), null, 0, null, 0.0f, 0, composer, 0, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return u2;
            case 2:
                TextFieldHolder textFieldHolder = (TextFieldHolder) obj;
                // Arguments are a start offset, an end offset and a flag that controls both offset
                // mapping and whether selection is cleared.
                int intValue2 = ((Integer) arg).intValue();
                int intValue3 = ((Integer) arg2).intValue();
                boolean booleanValue = ((Boolean) arg3).booleanValue();
                if (!booleanValue) {
                    // When the flag is false, the offsets are in transformed-text coordinates and
                    // are mapped back into the original text before any comparison. When it is
                    // true, they are used as given.
                    intValue2 = textFieldHolder.offsetMapping.forward(intValue2);
                    intValue3 = textFieldHolder.offsetMapping.forward(intValue3);
                }
                // Stays false unless a new, in-range selection is emitted below; an unfocused
                // field or an unchanged selection also returns false.
                boolean z = false;
                if (textFieldHolder.focused) {
                    // The selection is packed in one long, with the start in the high 32 bits and
                    // the end in the low 32; for example start 3 and end 7 is (3L << 32) | 7.
                    long selection = textFieldHolder.valueRef.selection;
                    int i = SelectionRange.zero;
                    // Nothing happens when the requested offsets equal the current selection,
                    // which avoids emitting a duplicate edit.
                    if (!(intValue2 == ((int) (selection >> 32)) && intValue3 == ((int) (selection & 4294967295L)))) {
                        int min = Math.min(intValue2, intValue3);
                        FieldState state = textFieldHolder.state;
                        HandleMode none = HandleMode.None;
                        // Offsets outside 0 to text length, such as -1, or 12 on a 10-character
                        // text, clear focus and selection and return false without emitting.
                        if (min < 0 || Math.max(intValue2, intValue3) > textFieldHolder.valueRef.annotated.text.length()) {
                            state.setFocused(false);
                            state.setSelection(none);
                        } else {
                            // A flagged request or a collapsed range such as (4, 4) clears focus
                            // and selection, while a real range such as (2, 5) switches the state
                            // to editing; both cases still emit the new selection and return true.
                            if (booleanValue || intValue2 == intValue3) {
                                state.setFocused(false);
                                state.setSelection(none);
                            } else {
                                textFieldHolder.state.setEditing(true);
                            }
                            // Emits the unchanged annotated text with the new range, so listeners
                            // receive a value whose text is the same as before and whose selection
                            // is new.
                            textFieldHolder.editor.events.emit(new EditValue(textFieldHolder.valueRef.annotated, TaskLogger.range(intValue2, intValue3), null));
                            z = true;
                        }
                    }
                }
                return Boolean.valueOf(z);
            case 3:
                AuthManager authManager = (AuthManager) obj;
                WebView webView = (WebView) arg;
                String str = (String) arg2;
                int intValue4 = ((Integer) arg3).intValue();
                webView.getClass();
                str.getClass();
                // Stays null when parsing throws, so an unparseable URL skips the retry logic
                // entirely.
                ParsedUrl parsedUrl = null;
                try {
                    UrlBuilder urlBuilder = new UrlBuilder();
                    urlBuilder.parse(null, str);
                    parsedUrl = urlBuilder.build();
                } catch (IllegalArgumentException e) {
                    // not a parseable URL: no retry
                }
                if (parsedUrl != null) {
                    String host = parsedUrl.host;
                    // retry the page load on forbidden or server errors while still connecting
                    boolean z2 = host != null && (host.equals("auth.example") || host.endsWith(".auth.example") || host.equals("twitch.tv") || host.endsWith(".twitch.tv")) && (intValue4 == 403 || intValue4 >= 500) && authManager.retryCount < 2 && authManager.getState() == AuthState.connecting && !authManager.closed;
                    // The count is checked below 2 before incrementing, so at most two retries are
                    // launched while retryCount is not reset elsewhere.
                    if (z2) {
                        // The counter is stored before the task is launched, so a second error
                        // that arrives before the task runs sees the updated count.
                        int i2 = authManager.retryCount + 1;
                        authManager.retryCount = i2;
                        // The launched task receives the new attempt number along with the
                        // manager, the view, the failing URL and the manager's auth URL.
                        CoroutineLauncher.launch(App.scope, null, new WebViewLoadTask(authManager, webView, str, i2, authManager.authUrl, null), 3);
                    }
                }
                return u2;
            case 4:
                Dimension dimension = (Dimension) obj;
                ChannelPair channelPair = (ChannelPair) arg;
                UiComposer composer2 = (UiComposer) arg2;
                int intValue5 = ((Integer) arg3).intValue();
                channelPair.getClass();
                // Same skip rule as the other composable branches: bit 16 set with bit 1 clear
                // lets the composer keep its previous output.
                if (composer2.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    UiModifier sizeModifier = modifierCompanion;
                    UiModifier topPadding = ComposeUtils.padding(sizeModifier, 0.0f, 12.0f, 0.0f, 0.0f, 13);
                    // A null dimension leaves the width unconstrained, so the divider uses only
                    // the top padding.
                    if (dimension != null) {
                        Dimension minWidth = new Dimension(420.0f);
                        // The maximum width is the larger of the given dimension and 420; for
                        // example 300 gives 420 and 600 gives 600.
                        UiModifier widthIn = SizeModifiers.widthIn(sizeModifier, 0.0f, (dimension.compareTo(minWidth) < 0 ? minWidth : dimension).value, 1);
                        if (widthIn != null) {
                            sizeModifier = widthIn;
                        }
                    }
                    // Padding is applied first and then the width limit, chained with then.
                    CommonUtilsKt.divider(topPadding.then(sizeModifier), composer2, 0, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return u2;
            case 5:
                ChatRoom chatRoom = (ChatRoom) obj;
                ChannelPair twitchLinkHolder = (ChannelPair) arg;
                UiComposer composer3 = (UiComposer) arg2;
                int intValue6 = ((Integer) arg3).intValue();
                twitchLinkHolder.getClass();
                if (composer3.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    Set set = ChatRoom.ignoredNoticeIds;
                    ComposeUtils2.SettingsSection(chatRoom, (Composer) composer3, 8);
                } else {
                    composer3.skipToGroupEnd();
                }
                return u2;
            case 6:
                ModerationChannel moderationChannel = (ModerationChannel) obj;
                RowArea rowScope2 = (RowArea) arg;
                UiComposer composer4 = (UiComposer) arg2;
                int intValue7 = ((Integer) arg3).intValue();
                rowScope2.getClass();
                if (composer4.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    StringUtils.IconRow("shield", 13.0f, 0, null, null, composer4, 54, 28);
                    // Shows the count label only when the total is positive; with zero it shows
                    // the queue label without a number.
                    ComposablesKt.text(moderationChannel.getCountAll() > 0 ? Strings.format("Очередь %@", moderationChannel.getCountLabel()) : Strings.format("Очередь"), null, 0, null, 0.0f, 0, composer4, 0, 62);
                } else {
                    composer4.skipToGroupEnd();
                }
                return u2;
            case 7:
                ArrayList arrayList = (ArrayList) obj;
                RowArea rowScope3 = (RowArea) arg;
                UiComposer composer5 = (UiComposer) arg2;
                int intValue8 = ((Integer) arg3).intValue();
                rowScope3.getClass();
                if (composer5.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
                    // An empty list shows a fixed message, and otherwise the prefix is
                    // concatenated with the list size formatted with three word forms, for example
                    // a size of 3 passes 3.
                    String str2 = arrayList.isEmpty() ? Strings.format("Ни один канал не выбран") : Strings.format("Забанить на ").concat(AppUtils2.formatQuantity(arrayList.size(), "канале", "каналах", "каналах"));
                    AssetManager assets = AssetHolder.assets;
                    ComposablesKt.text(str2, AppFonts.fontStyle(16.0f, 700), 0, null, 0.0f, 0, composer5, 0, 60);
                } else {
                    composer5.skipToGroupEnd();
                }
                return u2;
            case 8:
                RequestHolder requestHolder = (RequestHolder) obj;
                // Clears the holder's current reference before cancelling, so the cancel runs on a
                // holder that no longer holds a current value.
                RequestHolder.currentRef.set(requestHolder, null);
                requestHolder.cancel(null);
                return u2;
            case 9:
                // Reads the counter from the subscription manager each time the branch runs, so
                // the label below reflects the current count.
                Counter counter2 = ((PlusSubscriptionManager) obj).getCCounter();
                RowArea rowScope4 = (RowArea) arg;
                UiComposer composer6 = (UiComposer) arg2;
                int intValue9 = ((Integer) arg3).intValue();
                rowScope4.getClass();
                // When neither bit 2 nor bit 4 is set, the caller has not reported whether the row
                // scope changed, so the composer is asked and 4 (changed) or 2 (unchanged) is
                // recorded.
                if ((intValue9 & 6) == 0) {
                    intValue9 |= composer6.changed(rowScope4) ? 4 : unchangedBits;
                }
                // Uses mask 19 because bit 2 now carries the scope state: for example 18
                // (unchanged, no force bit) permits skipping, and 20 (changed) does not.
                if (composer6.shouldExecute(intValue9 & 1, (intValue9 & 19) != 18)) {
                    ImageLoader.load("asset://Badges/subscriber_plus_128.png", SizeModifiers.sizeOf(modifierCompanion, 24.0f), composer6, 54);
                    UiModifier padding = ComposeUtils.padding(rowScope4.weight(modifierCompanion, 1.0f, true), 6.0f, 0.0f, 0.0f, 0.0f, 14);
                    ColumnPolicy columnPolicy = AnimationsHelper.columnPolicy(new ColumnScopeShape(2.0f, true, new Log2((byte) 5)), CacheDefaults2.defaultSpring, composer6, 6);
                    // The composite key hash, locals and materialized modifier are all read before
                    // the node is started, because they are written into the node right after.
                    int currentCompositeKeyHash = Long.hashCode(composer6.compoundKeyHash);
                    LocalValues localValues = composer6.currentLocalValues();
                    UiModifier materialize = ColorMath.materialize(composer6, padding);
                    UiNodeFactory.shared.getClass();
                    // Reuses an existing node on recomposition and creates one only while
                    // inserting; both paths are followed by the same setter calls.
                    composer6.startReusableNode();
                    if (composer6.inserting) {
                        composer6.createNode(serviceFactory);
                    } else {
                        composer6.useNode();
                    }
                    // Measure policy, locals, key hash and modifier are written in a fixed order,
                    // with finish called between the key hash and the modifier.
                    NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer6, columnPolicy);
                    NodeUpdater.set(NodeSetters.SET_LOCALS, composer6, localValues);
                    Integer keyHash = currentCompositeKeyHash;
                    NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer6, keyHash);
                    NodeUpdater.finish(composer6);
                    NodeUpdater.set(NodeSetters.SET_MODIFIER, composer6, materialize);
                    String format = Strings.format("Оформить PLUS");
                    AssetManager assets2 = AssetHolder.assets;
                    ComposablesKt.text(format, AppFonts.fontStyle(15.0f, 700), AppFonts.subtitleColor, null, 0.0f, 0, composer6, 0, 56);
                    // A positive count shows the free-days label with the count and three word
                    // forms, for example 7; zero or less shows a fixed tagline.
                    if (counter2.count() > 0) {
                        result = Strings.format("%@ бесплатно", AppUtils2.formatQuantity(counter2.count(), "день", "дня", "дней"));
                    } else {
                        result = Strings.format("Пейнт и значок, которые видят все");
                    }
                    FontSpec fontSpec = AppFonts.fontStyle(12.5f, 400);
                    long labelColor = AppFonts.labelColor;
                    ComposablesKt.text(result, fontSpec, labelColor, null, 0.0f, 0, composer6, 0, 56);
                    // Ends the column group opened at startReusableNode, so the chevron emitted
                    // next sits beside the column in the row, not inside it.
                    composer6.endReplaceableGroup(true);
                    StringUtils.IconRow("chevronRight", 13.0f, labelColor, null, null, composer6, 54, 24);
                } else {
                    composer6.skipToGroupEnd();
                }
                return u2;
            case 10:
                StreamPresenter streamPresenter = (StreamPresenter) obj;
                OverlayScope overlayScope = (OverlayScope) arg;
                UiComposer composer15 = (UiComposer) arg2;
                int intValue15 = ((Integer) arg3).intValue();
                overlayScope.getClass();
                if (composer15.shouldExecute(intValue15 & 1, (intValue15 & 17) != 16)) {
                    PlayerOverlayUi.bottomBar(streamPresenter.isChatOpen(), composer15, 0);
                } else {
                    composer15.skipToGroupEnd();
                }
                return u2;
            case 11:
                Range range = (Range) obj;
                UiModifier modifier2 = (UiModifier) arg;
                UiComposer composer7 = (UiComposer) arg2;
                ((Integer) arg3).getClass();
                // The group key constant must stay the same across compositions; the same key in
                // another place would clash with this group.
                composer7.startReplaceableGroup(-1914520728);
                ScreenDensity density = (ScreenDensity) composer7.consume(CompositionLocals.LOCAL_DENSITY);
                // Remembered slots are read in a fixed order: first the color state, then the
                // click lambda, then the setter. Reordering or skipping one would misalign every
                // slot after it.
                Object rememberedValue = composer7.rememberedValue();
                if (rememberedValue == apiProvider) {
                    rememberedValue = States.mutableStateOf(new ColorValue(0));
                    composer7.updateRememberedValue(rememberedValue);
                }
                MutableValue mutableValue = (MutableValue) rememberedValue;
                // The click lambda is rebuilt only when the captured range instance changes, and
                // the setter only when the density changes.
                boolean changed = composer7.changedInstance(range);
                Object rememberedValue2 = composer7.rememberedValue();
                if (changed || rememberedValue2 == apiProvider) {
                    rememberedValue2 = new ClickLambda(range, mutableValue, (byte) 7);
                    composer7.updateRememberedValue(rememberedValue2);
                }
                boolean changed2 = composer7.changed(density);
                Object rememberedValue3 = composer7.rememberedValue();
                if (changed2 || rememberedValue3 == apiProvider) {
                    rememberedValue3 = new SetterLambda(density, mutableValue, (byte) 1);
                    composer7.updateRememberedValue(rememberedValue3);
                }
                // Wraps the incoming modifier in a composed modifier that receives both remembered
                // callbacks, and returns it instead of Unit.
                UiModifier composed = ColorMath.composed(modifier2, new ComposeContentLambda((Callback0) rememberedValue2, (Callback1) rememberedValue3, (byte) 17));
                // Closes the group opened at the top of this case; it must be reached on every
                // path, or the composer's group nesting breaks.
                composer7.endReplaceableGroup(false);
                return composed;
            case 12:
                ((kotlinx.coroutines.DisposableHandle) obj).dispose();
                return u2;
            case 13:
                SwipeDirection swipeDirection = (SwipeDirection) obj;
                RowArea rowScope5 = (RowArea) arg;
                UiComposer composer8 = (UiComposer) arg2;
                int intValue10 = ((Integer) arg3).intValue();
                rowScope5.getClass();
                if (composer8.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16)) {
                    // Maps the three known ordinals to three labels; any other ordinal takes the
                    // unreachable path.
                    int ordinal = swipeDirection.ordinal();
                    if (ordinal == 0) {
                        result2 = Strings.format("Короткий");
                    } else if (ordinal != 1) {
                        if (ordinal == 2) {
                            result2 = Strings.format("Длинный");
                        } else {
                            // Returns null after the call, so invoke yields null instead of Unit
                            // if that call returns normally.
                            ExceptionUtil.throwUnreachable();
                            return null;
                        }
                    } else {
                        result2 = Strings.format("Обычный");
                    }
                    ComposablesKt.text(result2, null, 0, null, 0.0f, 0, composer8, 0, 62);
                } else {
                    composer8.skipToGroupEnd();
                }
                return u2;
            case 14:
                DerivedSource derivedSource = (DerivedSource) obj;
                UiModifier modifier3 = (UiModifier) arg;
                UiComposer composer9 = (UiComposer) arg2;
                ((Integer) arg3).getClass();
                // Same slot discipline as case 11: the scope, a nullable state and the pointer
                // lambda are remembered in this order on every pass.
                composer9.startReplaceableGroup(-102778667);
                Object rememberedValue4 = composer9.rememberedValue();
                if (rememberedValue4 == apiProvider) {
                    rememberedValue4 = CollectionUtils2.rememberScope(composer9);
                    composer9.updateRememberedValue(rememberedValue4);
                }
                TaskScope taskScope = (TaskScope) rememberedValue4;
                Object rememberedValue5 = composer9.rememberedValue();
                if (rememberedValue5 == apiProvider) {
                    rememberedValue5 = States.mutableStateOf(null);
                    composer9.updateRememberedValue(rememberedValue5);
                }
                MutableValue mutableValue3 = (MutableValue) rememberedValue5;
                // The derived state is created from the captured source; it is one of the keys
                // below, so a new derived state rebuilds the pointer lambda.
                MutableValue derivedState = States.derivedState(derivedSource, composer9);
                boolean changed3 = composer9.changed(null);
                Object rememberedValue6 = composer9.rememberedValue();
                if (changed3 || rememberedValue6 == apiProvider) {
                    rememberedValue6 = new SetValueLambda(mutableValue3, (byte) 14);
                    composer9.updateRememberedValue(rememberedValue6);
                }
                CollectionUtils2.disposableEffect(null, (Callback1) rememberedValue6, composer9);
                // Uses a non-short-circuit OR so changed() is called for every key; each call
                // advances the composer's comparison, so all three must run on every pass.
                boolean changedInstance = composer9.changedInstance(taskScope) | composer9.changed((Object) null) | composer9.changed(derivedState);
                Object rememberedValue7 = composer9.rememberedValue();
                if (changedInstance || rememberedValue7 == apiProvider) {
                    rememberedValue7 = new PointerInputLambda(taskScope, mutableValue3, derivedState, (byte) 1);
                    composer9.updateRememberedValue(rememberedValue7);
                }
                // The remembered pointer handler is installed on the empty modifier with a null
                // key, and the result is returned in place of Unit.
                UiModifier pointerInput = PointerInputs.pointerInput(modifierCompanion, (Object) null, (PointerInputEventHandler) rememberedValue7);
                composer9.endReplaceableGroup(false);
                return pointerInput;
            case 15:
                FieldState textFieldState = (FieldState) obj;
                UiModifier modifier4 = (UiModifier) arg;
                UiComposer composer10 = (UiComposer) arg2;
                ((Integer) arg3).getClass();
                // Mirrors case 11 with a field state target and different lambda kinds; the slot
                // order must match on every composition.
                composer10.startReplaceableGroup(1980580247);
                ScreenDensity density2 = (ScreenDensity) composer10.consume(CompositionLocals.LOCAL_DENSITY);
                Object rememberedValue8 = composer10.rememberedValue();
                if (rememberedValue8 == apiProvider) {
                    rememberedValue8 = States.mutableStateOf(new ColorValue(0));
                    composer10.updateRememberedValue(rememberedValue8);
                }
                MutableValue mutableValue5 = (MutableValue) rememberedValue8;
                // The click lambda keyed on the field state instance is rebuilt when a different
                // state object is passed.
                boolean changed4 = composer10.changedInstance(textFieldState);
                Object rememberedValue9 = composer10.rememberedValue();
                if (changed4 || rememberedValue9 == apiProvider) {
                    rememberedValue9 = new ClickLambda(textFieldState, mutableValue5, (byte) 17);
                    composer10.updateRememberedValue(rememberedValue9);
                }
                boolean changed5 = composer10.changed(density2);
                Object rememberedValue10 = composer10.rememberedValue();
                if (changed5 || rememberedValue10 == apiProvider) {
                    rememberedValue10 = new SetterLambda(density2, mutableValue5, (byte) 3);
                    composer10.updateRememberedValue(rememberedValue10);
                }
                // Returns the composed modifier; the replaceable group is closed before returning,
                // as in case 11.
                UiModifier composed2 = ColorMath.composed(modifier4, new ComposeContentLambda((Callback0) rememberedValue9, (Callback1) rememberedValue10, (byte) 17));
                composer10.endReplaceableGroup(false);
                return composed2;
            case 16:
                PendingError pendingError = (PendingError) obj;
                ChannelPair channelPair2 = (ChannelPair) arg;
                UiComposer composer11 = (UiComposer) arg2;
                int intValue11 = ((Integer) arg3).intValue();
                channelPair2.getClass();
                if (composer11.shouldExecute(intValue11 & 1, (intValue11 & 17) != 16)) {
                    CommonUtilsKt.DeletedThreadNotice(pendingError, (Composer) composer11, 0);
                } else {
                    composer11.skipToGroupEnd();
                }
                return u2;
            case 17:
                UpdateState updateState = (UpdateState) obj;
                RowArea rowScope6 = (RowArea) arg;
                UiComposer composer12 = (UiComposer) arg2;
                int intValue12 = ((Integer) arg3).intValue();
                rowScope6.getClass();
                if (composer12.shouldExecute(intValue12 & 1, (intValue12 & 17) != 16)) {
                    // The install state is checked by equality first, then a failed state by type;
                    // every other state, including null, falls through to the update label.
                    if (Intrinsics.areEqual(updateState, InstallState.Install)) {
                        result3 = Strings.format("Установить");
                    } else if (updateState instanceof UpdateFailedState) {
                        result3 = Strings.format("Повторить");
                    } else {
                        result3 = Strings.format("Обновить");
                    }
                    ComposablesKt.text(result3, null, 0, null, 0.0f, 0, composer12, 0, 62);
                } else {
                    composer12.skipToGroupEnd();
                }
                return u2;
            case 18:
                ModLogSource modLogSource = (ModLogSource) obj;
                ChannelPair channelPair3 = (ChannelPair) arg;
                UiComposer composer13 = (UiComposer) arg2;
                int intValue13 = ((Integer) arg3).intValue();
                channelPair3.getClass();
                if (composer13.shouldExecute(intValue13 & 1, (intValue13 & 17) != 16)) {
                    HashMap map = ModLogSource.instances;
                    IrcMessageParser.render(modLogSource, composer13, 8);
                } else {
                    composer13.skipToGroupEnd();
                }
                return u2;
            // Reached for kind 19 and any other byte not listed above, with a spinner state as
            // target.
            default:
                NodeSetter rangeSpanPolicy = NodeSetters.SET_MODIFIER;
                NodeSetter mutablePolicy = NodeSetters.SET_KEY_HASH;
                NodeSetter stateListPolicy = NodeSetters.SET_LOCALS;
                NodeSetter sharedPolicy = NodeSetters.SET_MEASURE_POLICY;
                SpinnerState spinnerState = (SpinnerState) obj;
                ComposerHolder composerHolder = (ComposerHolder) arg;
                UiComposer composer14 = (UiComposer) arg2;
                int intValue14 = ((Integer) arg3).intValue();
                composerHolder.getClass();
                // Same changed-bit rule as case 9: the holder's change status is asked of the
                // composer only when the caller left bits 2 and 4 unset.
                if ((intValue14 & 6) == 0) {
                    intValue14 |= composer14.changed(composerHolder) ? 4 : 2;
                }
                // Uses mask 19 for the skip test because bit 2 may have been set just above.
                if (composer14.shouldExecute(intValue14 & 1, (intValue14 & 19) != 18)) {
                    // narrow layout: progress beside the label; wide layout: stacked and centered
                    if (Dimension.compare(composerHolder.availableWidth(), 330.0f) < 0) {
                        // The two layouts use distinct group keys, so switching across the 330
                        // threshold replaces one group with the other instead of reusing its
                        // slots.
                        composer14.startReplaceableGroup(1670464986);
                        // Width is capped at 620 before weighting and padding; the wide branch
                        // caps at 420.
                        UiModifier withSurface = BufferUtil.withSurface(ComposeUtils.symmetricPadding(SizeModifiers.weight(SizeModifiers.widthIn(modifierCompanion, 0.0f, 620.0f, 1), 1.0f), 28.0f, 0.0f, 2), BufferUtil.surfaceColor(composer14), true);
                        CrossAlignment alignment = CacheDefaults2.alignment;
                        RowPolicy rowPolicy = RowPolicies.rowPolicy(new ColumnScopeShape(24.0f, true, new Log2((byte) 5)), alignment, composer14, 54);
                        int keyHash1 = Long.hashCode(composer14.compoundKeyHash);
                        LocalValues localValues2 = composer14.currentLocalValues();
                        UiModifier materialize2 = ColorMath.materialize(composer14, withSurface);
                        UiNodeFactory.shared.getClass();
                        composer14.startReusableNode();
                        if (composer14.inserting) {
                            composer14.createNode(serviceFactory);
                        } else {
                            composer14.useNode();
                        }
                        NodeUpdater.set(sharedPolicy, composer14, rowPolicy);
                        NodeUpdater.set(stateListPolicy, composer14, localValues2);
                        NodeHelpers.setKeyHash(keyHash1, composer14, mutablePolicy, composer14);
                        NodeUpdater.set(rangeSpanPolicy, composer14, materialize2);
                        // The progress graphic is drawn at 96 by 56 in this branch and at 132 by
                        // 84 in the other.
                        ChatComposeUtilsKt.drawProgress(spinnerState, 96.0f, 56.0f, composer14, 432);
                        WeightSpec weightSpec = new WeightSpec(1.0f, true);
                        ColumnPolicy animatedValue = AnimationsHelper.columnPolicy(new ColumnScopeShape(8.0f, true, new Log2((byte) 5)), CacheDefaults2.defaultSpring, composer14, 6);
                        int keyHash2 = Long.hashCode(composer14.compoundKeyHash);
                        LocalValues localValues3 = composer14.currentLocalValues();
                        UiModifier materialize3 = ColorMath.materialize(composer14, weightSpec);
                        composer14.startReusableNode();
                        if (composer14.inserting) {
                            composer14.createNode(serviceFactory);
                        } else {
                            composer14.useNode();
                        }
                        NodeUpdater.set(sharedPolicy, composer14, animatedValue);
                        NodeUpdater.set(stateListPolicy, composer14, localValues3);
                        NodeHelpers.setKeyHash(keyHash2, composer14, mutablePolicy, composer14);
                        NodeUpdater.set(rangeSpanPolicy, composer14, materialize3);
                        ChatComposeUtilsKt.drawLabel(spinnerState, 5, composer14, 0);
                        // Closes the inner column and the outer row opened above and ends the
                        // replaceable group, in one call.
                        NodeHelpers.closeNodes(composer14, true, true, false);
                    } else {
                        // The centered layout emits progress, a 14-high loading indicator and the
                        // label inside one column.
                        composer14.startReplaceableGroup(1670864762);
                        UiModifier withSurface2 = BufferUtil.withSurface(ComposeUtils.symmetricPadding(SizeModifiers.weight(SizeModifiers.widthIn(modifierCompanion, 0.0f, 420.0f, 1), 1.0f), 28.0f, 0.0f, 2), BufferUtil.surfaceColor(composer14), true);
                        HorizontalAlignment horizontalAlignment = CacheDefaults2.centerAlignment;
                        ColumnPolicy animatedValue2 = AnimationsHelper.columnPolicy(new ColumnScopeShape(10.0f, true, new Log2((byte) 5)), horizontalAlignment, composer14, 54);
                        int keyHash3 = Long.hashCode(composer14.compoundKeyHash);
                        LocalValues localValues4 = composer14.currentLocalValues();
                        UiModifier materialize4 = ColorMath.materialize(composer14, withSurface2);
                        UiNodeFactory.shared.getClass();
                        composer14.startReusableNode();
                        if (composer14.inserting) {
                            composer14.createNode(serviceFactory);
                        } else {
                            composer14.useNode();
                        }
                        NodeUpdater.set(sharedPolicy, composer14, animatedValue2);
                        NodeUpdater.set(stateListPolicy, composer14, localValues4);
                        NodeHelpers.setKeyHash(keyHash3, composer14, mutablePolicy, composer14);
                        NodeUpdater.set(rangeSpanPolicy, composer14, materialize4);
                        ChatComposeUtilsKt.drawProgress(spinnerState, 132.0f, 84.0f, composer14, 432);
                        CommonUtilsKt.LoadingIndicator((Composer) composer14, SizeModifiers.height(modifierCompanion, 14.0f));
                        ChatComposeUtilsKt.drawLabel(spinnerState, 3, composer14, 0);
                        // The first call closes the column node and the second closes the
                        // replaceable group opened with key 1670864762; their order must be kept.
                        composer14.endReplaceableGroup(true);
                        composer14.endReplaceableGroup(false);
                    }
                } else {
                    composer14.skipToGroupEnd();
                }
                return u2;
        }
    }
}
