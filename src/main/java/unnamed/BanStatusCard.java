/*
 * Draws the shared-bans card as a composable lambda. A padded column holds a header row (icon,
 * title and an optional danger button), a body chosen by the current load result (loading, rate
 * limited, error with retry, or the ban list), and an editor footer. The constructor captures
 * every input once, and invoke reads them again on each recomposition. Each branch must open and
 * close exactly the composer groups it starts. Button and list-row callbacks are kept with
 * rememberedValue and are rebuilt only when the inputs they capture change.
 */
package unnamed;

import kotlin.Unit;
import android.content.res.AssetManager;
import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Three-argument function that the composer calls with a scope receiver, the Composer and the
 * changed-flags integer; it returns Unit after emitting the card.
 */
public final class BanStatusCard implements ThreeArgFunction {
    /**
     * Ban manager captured by the retry callback and passed to the footer renderer.
     */
    public final SharedBanManager target;
    public final String channelId;
    /**
     * The footer appears only when this is true and both comment and channels are present.
     */
    public final boolean canEdit;
    /**
     * Passed to the list-row callback and to the footer; a null value hides the footer.
     */
    public final String comment;
    /**
     * A null or empty list hides both the danger button and the footer.
     */
    public final List channels;
    /**
     * Forwarded only to the footer renderer.
     */
    public final String inviteLink;
    /**
     * Substituted into the header text.
     */
    public final String title;
    /**
     * Queried with channelId and bannedSet to decide whether the danger button is shown.
     */
    public final ModeratorCache filter;
    public final Set bannedSet;
    /**
     * Captured by the danger button's callback when that callback is first created.
     */
    public final ActionState callbacks;
    /**
     * Load result that selects which body branch is drawn; null is treated like NotLoaded.
     */
    public final ResultBase status;

    public BanStatusCard(ResultBase status, SharedBanManager target,
                         String channelId, boolean canEdit, String comment,
                         List channels,
                         String inviteLink,
                         String title,
                         ModeratorCache filter,
                         Set bannedSet,
                         ActionState callbacks) {
        this.status = status;
        this.target = target;
        this.channelId = channelId;
        this.canEdit = canEdit;
        this.comment = comment;
        this.channels = channels;
        this.inviteLink = inviteLink;
        this.title = title;
        this.filter = filter;
        this.bannedSet = bannedSet;
        this.callbacks = callbacks;
    }

    /**
     * The three arguments arrive untyped and are cast to ScopeReceiver, Composer and Integer, so
     * an argument of the wrong type fails with ClassCastException before anything is drawn.
     */
    @Override
    public final Object invoke(Object scaledDensityHolder, Object composerScope, Object changed) {
        ScopeReceiver receiver = (ScopeReceiver) scaledDensityHolder;
        Composer composer = (Composer) composerScope;
        // dirty starts as the raw changed flags, and only its low bits are tested below.
        int changedFlags = (Integer) changed;
        int dirty = changedFlags;
        // Dereferences the receiver so that a null scope fails at once with NullPointerException.
        receiver.getClass();

        ResultBase result = this.status;
        SharedBanManager bans = this.target;
        String channelId = this.channelId;

        // The card is emitted only when shouldExecute accepts. The second argument is false only
        // when bits 0 and 4 read exactly as 16: dirty 16 gives false, while dirty 17 or 0 gives
        // true.
        if (composer.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
            // ---------------- outer column ----------------
            Modifier paddedModifier = ComposeUtils.paddingEach(
                    ComposeUtils.paddingSymmetric(
                            SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f),
                            16.0f, 0.0f, 2
                    ),
                    0.0f, 6.0f, 0.0f, 24.0f, 5
            );
            // Children of the outer column are spaced 12dp apart and centered horizontally; the
            // column fills the full width with fixed padding.
            SpacedArrangement vertical = new SpacedArrangement(12.0f,
                    true, new SpacingAlignment((byte) 5));
            HorizontalAlignment horizontal = CacheDefaults2.CENTER_HORIZONTAL;
            ColumnMeasurePolicy column = t80.a(vertical, horizontal, composer, 6);

            // The key hash, current state and materialized modifier are captured before the node
            // opens and are written into it by the setter calls that follow.
            int current = Long.hashCode(composer.compositeKey);
            ComposeState scopeRef = composer.currentState();
            Modifier outerModifier = ColorMath.materialize(composer, paddedModifier);

            // ---------------- column node ----------------
            composer.startReusableNode();
            // Creates a fresh layout node while inserting (first composition) and reuses the
            // existing one on recomposition; each node opened this way is closed later by
            // endGroup(true).
            if (composer.inserting) composer.createNode(LayoutNodes.Constructor);
            else composer.useNode();

            // Setters run in the order policy, state, key, modifier, the same order every node in
            // this card uses.
            as1.I(NodeSetters.sharedPolicy, composer, column);
            as1.I(NodeSetters.stateListPolicy, composer, scopeRef);
            as1.I(NodeSetters.mutablePolicy, composer, current);
            as1.E(composer);
            as1.I(NodeSetters.rangeSpanPolicy, composer, outerModifier);

            // ---------------- row: icon + "Общие баны · {title}" + button ----------------
            SpacedArrangement rowArr = new SpacedArrangement(
                    9.0f, true, new SpacingAlignment((byte) 5));
            VerticalAlignment centerVertical = CacheDefaults2.CENTER_VERTICAL;
            // The row spaces the icon, title and button 9dp apart and centers them vertically.
            RowMeasurePolicy rowPolicy = ml3.a(rowArr, centerVertical, composer, 54);
            int rowKey = Long.hashCode(composer.compositeKey);
            ComposeState rowStateRef = composer.currentState();
            Modifier rowModifier = ColorMath.materialize(composer, EmptyModifier.INSTANCE);
            composer.startReusableNode();
            if (composer.inserting) composer.createNode(LayoutNodes.Constructor);
            else composer.useNode();
            as1.I(NodeSetters.sharedPolicy, composer, rowPolicy);
            as1.I(NodeSetters.stateListPolicy, composer, rowStateRef);
            // setKeyHash writes rowKey where the outer column used a separate mutablePolicy
            // setter.
            MathUtils.setKeyHash(rowKey, composer, NodeSetters.mutablePolicy, composer);
            as1.I(NodeSetters.rangeSpanPolicy, composer, rowModifier);

            // 15dp icon bitmap
            HashMap bitmapCache = VectorIconRenderer.bitmapCache;
            float density = Dimens.density();
            // The pixel width is derived from density times 15, so the bitmap matches the 15dp
            // required size given to Image below.
            int w = BufferUtil.dpToPx(density * 15.0f);
            AssetManager assets = AssetHolder.assets;
            int tintArgb = ColorMath.toArgb(AppTheme.iconColor);
            // The bitmap is rendered at that pixel width and tinted with the theme icon color
            // converted to ARGB.
            Bitmap bitmap = VectorIconRenderer.renderIcon(w, tintArgb);
            ImageViews.Image(new BitmapSource(bitmap), null,
                    ModifierExt.requiredSize(EmptyModifier.INSTANCE, 15.0f),
                    null, composer, 432, 248);

            // "Общие баны · {title}"
            String headerText = Strings.format("Общие баны · %@", title);
            // The header uses weight 700 at size 17 in the primary text color; colorField is
            // reused later for the bold count in the summary.
            TextStyle bodyStyle = AppTheme.textStyle(17.0f, 700);
            long colorField = AppTheme.primaryTextColor;
            BorderModifier lineHeight = new BorderModifier(1.0f, true);
            UiComponents.BasicText(headerText, bodyStyle, colorField, lineHeight, 0.0f, 1, composer, 196608, 16);

            // danger button, shown when channels are present and the filtered list is not empty
            List channels = this.channels;
            // Composer.Empty is the marker rememberedValue returns while nothing has been stored
            // in the current slot.
            Object sentinel = Composer.Empty;
            // Because || short-circuits, the filter is called only when channels is non-empty.
            // When no button is drawn, an empty group with its own key is still opened and closed,
            // so the two branches differ only by group key.
            if (channels == null || channels.isEmpty() ||
                    this.filter.filterModeratorsExcluding(channelId, this.bannedSet).isEmpty()) {
                composer.startReplaceableGroup(909472014);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(909348045);
                // The callback is created only when the slot is empty; later recompositions return
                // the stored object unchanged.
                Object btnCallback = composer.rememberedValue();
                if (btnCallback == sentinel) {
                    btnCallback = new StateResetAction(this.callbacks, (byte) 13);
                    composer.updateRememberedValue(btnCallback);
                }
                ContentLambda2 onClick = (ContentLambda2) btnCallback;
                Object buttonStyles = AppUtils2.labelTextStyle;
                UiComponents.ToggleButton(onClick, null, ButtonStyle.danger, true, false, null, buttonStyles, composer, 1576326, 50);
                composer.endGroup(false);
            }

            // Closes the header row node; the outer column stays open until the final
            // endGroup(true).
            composer.endGroup(true); // end header row

            // ---------------- content node ----------------
            if (result == null || result.equals(NotLoaded.INSTANCE)) {
                composer.startReplaceableGroup(-1107262633);
                String loadingText = Strings.format("Загружаем…");
                ComposeHelpers.TextLabel(loadingText, ComposeUtils.paddingSymmetric(EmptyModifier.INSTANCE, 0.0f, 4.0f, 1),
                        null, 0L, composer, 48, 12);
                composer.endGroup(false);
            } else if (result.equals(RateLimited.INSTANCE)) {
                composer.startReplaceableGroup(-1107255875);
                String errorText = Strings.format("Вы достигли лимита, попробуйте позже");
                TextStyle errStyle = AppTheme.textStyle(13.5f, 400);
                long dangerColor = AppTheme.j;
                UiComponents.BasicText(errorText, errStyle, dangerColor, null, 0.0f, 0, composer, 0, 56);
                composer.endGroup(false);
            } else if (result instanceof ErrorWithReason) {
                composer.startReplaceableGroup(34921410);
                // The error reason is shown as is in the secondary text color, followed by a retry
                // button.
                String reason = ((ErrorWithReason) result).reason;
                TextStyle reasonStyle = AppTheme.textStyle(13.5f, 400);
                long secondaryColor = AppTheme.secondaryTextColor;
                UiComponents.BasicText(reason, reasonStyle, secondaryColor, null, 0.0f, 0, composer, 0, 56);

                // retry button
                boolean invalidated = composer.changedInstance(bans) | composer.changed(channelId);
                Object retryCallback = composer.rememberedValue();
                if (invalidated || retryCallback == sentinel) {
                    retryCallback = new ContinuationWrapperHolder(bans, channelId, (byte) 13);
                    composer.updateRememberedValue(retryCallback);
                }
                UiComponents.ToggleButton((ContentLambda2) retryCallback, null, null, true, false,
                        null, AppUtils2.hintTextStyle, composer, 1575936, 54);
                composer.endGroup(false);
            } else if (result instanceof OkResult) {
                composer.startReplaceableGroup(-1107244255);
                OkResult ok = (OkResult) result;
                String reason = ok.note;
                List items = ok.items;
                // With no bans left, a single secondary-colored message says the person is no
                // longer banned anywhere.
                if (items.isEmpty()) {
                    composer.startReplaceableGroup(-1107244755);
                    String text = Strings.format("Сейчас этот человек нигде не забанен — значок снят.");
                    TextStyle style2 = AppTheme.textStyle(13.5f, 400);
                    long secondaryColor2 = AppTheme.secondaryTextColor;
                    UiComponents.BasicText(text, style2, secondaryColor2, null, 0.0f, 0, composer, 0, 56);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-1107240163);
                    // weighted column holding the summary, the note and the list
                    BorderModifier noWidth = new BorderModifier(1.0f, false);
                    SpacedArrangement headerArr = new SpacedArrangement(12.0f,
                            true, new SpacingAlignment((byte) 5));
                    ColumnMeasurePolicy headerPolicy = t80.a(headerArr, horizontal, composer, 6);
                    int headerKey = Long.hashCode(composer.compositeKey);
                    ComposeState headerStateRef = composer.currentState();
                    Modifier headerModifier = ColorMath.materialize(composer, noWidth);
                    composer.startReusableNode();
                    if (composer.inserting) composer.createNode(LayoutNodes.Constructor);
                    else composer.useNode();
                    as1.I(NodeSetters.sharedPolicy, composer, headerPolicy);
                    as1.I(NodeSetters.stateListPolicy, composer, headerStateRef);
                    MathUtils.setKeyHash(headerKey, composer, NodeSetters.mutablePolicy, composer);
                    as1.I(NodeSetters.rangeSpanPolicy, composer, headerModifier);

                    // summary text: "забанен на N каналах"
                    TextDescriptor annotated = new TextDescriptor();
                    annotated.append(Strings.format("забанен на "));
                    int pushed = annotated.pushStyle(new TextSpanStyle(
                            colorField, 0L, new TextWeight(700), null, null, null,
                            null, 0L, null, null, null, 0L, null, null, 65530));
                    // pop runs in finally so the bold style is closed even if append throws, which
                    // keeps later text out of the bold span.
                    try {
                        // The count comes from the full item list, so 450 items show 450 even
                        // though only 300 rows are listed below.
                        annotated.append(String.valueOf(((OkResult) result).items.size()));
                    } finally {
                        annotated.pop(pushed);
                    }
                    // formatQuantity receives three word forms and picks one according to
                    // items.size().
                    String channelWord = AppUtils2.formatQuantity(items.size(), "канале", "каналах", "каналах");
                    // The bold count is there already, so only the word after formatQuantity's count
                    // follows; trimEdges strips surrounding spaces, so exactly one space separates them.
                    annotated.append(" ".concat(StringRanges.trimEdges(StringRanges.substringAfter(channelWord, ' '), ' ')));
                    AnnotatedString summary = annotated.toAnnotatedString();
                    TextStyle summaryStyle = AppTheme.textStyle(13.0f, 400);
                    long secColor3 = AppTheme.secondaryTextColor;
                    Modifier pad = ComposeUtils.paddingEach(EmptyModifier.INSTANCE, 0.0f, 0.0f, 0.0f, 0.0f, 13);
                    UiComponents.AnimatedIcon(summary, summaryStyle, secColor3, pad, 0, composer, 3072, 16);

                    // admin comment, if present
                    if (reason.length() > 0) {
                        composer.startReplaceableGroup(1793960178);
                        // The comment sits in a full-width row with a click modifier and paddings
                        // of 11 and 8.
                        Modifier noteModifier = Paddings.paddingAxes(
                                ChatComposeUtilsKt.modifierWithClickable(
                                        SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f),
                                        new TypeMapper((byte) 11)),
                                11.0f, 8.0f);
                        MeasurePolicy notePolicy = LayoutDefaults.rowMeasurePolicy(CacheDefaults2.START, false);
                        int noteKey = Long.hashCode(composer.compositeKey);
                        ComposeState noteStateRef = composer.currentState();
                        Modifier noteMod = ColorMath.materialize(composer, noteModifier);
                        composer.startReusableNode();
                        if (composer.inserting) composer.createNode(LayoutNodes.Constructor);
                        else composer.useNode();
                        as1.I(NodeSetters.sharedPolicy, composer, notePolicy);
                        as1.I(NodeSetters.stateListPolicy, composer, noteStateRef);
                        MathUtils.setKeyHash(noteKey, composer, NodeSetters.mutablePolicy, composer);
                        as1.I(NodeSetters.rangeSpanPolicy, composer, noteMod);

                        String noteText = Strings.format("Комментарий админа: %@", reason);
                        TextStyle noteStyle = AppTheme.textStyle(13.0f, 700);
                        // The comment text is bold and uses a fixed ARGB literal instead of a
                        // theme color.
                        long noteColor = ColorMath.colorOf(0xFFFF9AA4L);
                        UiComponents.BasicText(noteText, noteStyle, noteColor, null, 0.0f, 0, composer, 384, 56);
                        // Closes the comment row node first, then its replaceable group.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-221606557);
                        composer.endGroup(false);
                    }

                    // sorted channel list, capped at 300 entries
                    List sorted = ListUtils.sortedWith(items, new StopComparator((byte) 8));
                    List limited = ListUtils.take(sorted, 300);

                    Modifier listMod = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f)
                            .then(new BorderModifier(1.0f, false));

                    SpacedArrangement clipShape = new SpacedArrangement(4.0f, true, new SpacingAlignment((byte) 5));
                    // The row callback is rebuilt when the capped list instance or the comment
                    // changes, and otherwise the stored one is reused.
                    boolean fpKey = composer.changedInstance(limited) | composer.changed(this.comment);
                    Object rowCallback = composer.rememberedValue();
                    if (fpKey || rowCallback == sentinel) {
                        rowCallback = new ChannelListCallback(limited, this.comment, (byte) 17);
                        composer.updateRememberedValue(rowCallback);
                    }
                    // The list spaces its rows 4dp apart, and the remembered callback supplies
                    // them from the capped list and comment.
                    ComposeFunction4Util.LoadingIndicatorList(listMod, null, null, clipShape, null, null, false, null, (Callback) rowCallback, composer, 24576, 494);
                    // Closes the inner column node, then the non-empty group; the endGroup after
                    // it closes the OkResult group.
                    composer.endGroup(true);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                // Any other result type opens and closes an empty group, then calls
                // ExceptionUtil.unreachable and returns null instead of Unit.
                composer.startReplaceableGroup(-1107262655);
                composer.endGroup(false);
                ExceptionUtil.unreachable();
                return null;
            }

            // ---------------- footer, shown when editing is allowed ----------------
            if (!this.canEdit || this.comment == null || channels == null || channels.isEmpty()) {
                composer.startReplaceableGroup(36725610);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(36581460);
                Modifier fullSpinner = ModifierExt.fillMaxHeight(
                        SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 1.0f);
                // A full-width, full-height indicator in the accent color is drawn before the
                // footer content.
                Modifier coloredSpinner = ChatUtilsKt.withWidth(fullSpinner, AppTheme.accentColor);
                ComposeFunction4Util.LoadingIndicator(composer, coloredSpinner);

                HttpSettings codec = SharedBanManager.codec;
                String input = this.comment;
                SharedBanFooter.render(bans, input, channelId, this.inviteLink, composer, 8);
                composer.endGroup(false);
            }

            // Closes the outer column node opened at the top.
            composer.endGroup(true);
        } else {
            // Skips the whole card and leaves the previously emitted content in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
