/*
 * Renders one chat message row as a ViewGroup that hosts a name label plus pooled GIF and
 * attachment children. bind copies a ChatMessage into those children and clears rowLayout.
 * onMeasure asks ChatComposeUtilsKt for a new RowLayout, and onLayout, onDraw, dispatchDraw and
 * tap routing all read it; while it is null nothing is laid out or drawn. The view intercepts
 * every touch, then tells taps, long presses and horizontal drags apart once the touch slop is
 * passed. During a drag, prepareSwipe fixes the action list and snap positions that applySwipe,
 * clampSwipeX, onDraw and handleSwipeRelease share; a release reports the chosen item through
 * onSwipe and animates the offset back to zero.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Insets;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.os.SystemClock;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowInsets;
import android.view.animation.DecelerateInterpolator;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Chat row view: draws the message background, role border and swipe action strips,
 * hosts the name label, GIF and attachment children, and handles swipe and tap gestures.
 */
public final class SwipeMessageView extends ViewGroup {

    /**
     * Child created in the constructor. onLayout places it at rowLayout.x/y with the TextBlock's
     * size and hands it the block, and tap routing asks it for links, mentions and the name's
     * midline.
     */
    public final NameLabel label;
    /**
     * These pools only grow. bind adds views when a message needs more than exist and hides the
     * extras with GONE instead of removing them, so measure, layout and hit tests skip any view
     * that is not VISIBLE.
     */
    public final ArrayList<GifView> gifViews = new ArrayList<>();
    public final ArrayList<AttachmentView> attachmentViews = new ArrayList<>();
    /**
     * Shared by the strips, background, role bar, pixel icons, dots and handle. Every user sets
     * the color right before drawing, so no step relies on a color left by an earlier one.
     */
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * dispatchDraw lowers this paint's alpha for a faded badge and sets it back to 255 right
     * after, because the ban mark bitmap is drawn with the same paint.
     */
    public final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    /**
     * Bound message, null until the first bind. While it is null, onMeasure falls back to the
     * default height, and drawing and tap routing do nothing.
     */
    public ChatMessage line;
    /**
     * Passed with the user id to the ban lookup in updateBanInfo.
     */
    public String contextKey;
    /**
     * Result of the last onMeasure. bind sets it to null so nothing is laid out or drawn from the
     * previous message's geometry until the next measure pass.
     */
    public RowLayout rowLayout;
    /**
     * Ban entry for the bound line, refreshed by updateBanInfo. When it is set, dispatchDraw draws
     * the mark next to the name and tap routing sends touches near it to onMark.
     */
    public Mark banInfo;
    public ChatMessage menuLine;

    // Swipe state
    // The swipe state a row is in while not dragged (no offset).
    public static final int DEFAULT_STATE = 0;
    /**
     * Horizontal offset of the row content in pixels: positive for a rightward drag, negative for
     * a leftward one. applySwipe is the only writer, and it also translates the children to match.
     */
    public float swipeX;
    /**
     * Brings swipeX back to zero. resetSwipe cancels any previous animator before starting a new
     * one, and ACTION_DOWN cancels it so a new touch continues from the current offset.
     */
    public ValueAnimator swipeAnimator;
    /**
     * Scaled touch slop from ViewConfiguration. Movement beyond it on either axis ends tap and
     * long-press detection.
     */
    public final int touchSlop;
    /**
     * Down point of the current touch. ACTION_MOVE measures drag distance from here, not from the
     * previous event.
     */
    public float actionTouchDownX;
    public float actionTouchDownY;
    /**
     * isActionDrag turns true only for a horizontal move toward a direction that has actions.
     * isDetectingActionGesture turns true as soon as the slop is passed at all, which blocks the
     * tap even when no drag starts.
     */
    public boolean isActionDrag;
    public boolean isDetectingActionGesture;
    /**
     * isTap is cleared by the long press, ACTION_UP and ACTION_CANCEL. tapBlockedNow is sampled
     * once at ACTION_DOWN, so the tap is judged by the state at touch start.
     */
    public boolean isTap;
    public boolean tapBlockedNow;
    /**
     * Posted at each ACTION_DOWN with the platform long-press timeout. It is removed once a move
     * passes the slop, and on ACTION_UP and ACTION_CANCEL.
     */
    public final Runnable actionLongPressRunnable;

    // Cached at swipe start — stable for entire gesture
    public List<SwipeActionItem> actionList = ColorDefaults.EMPTY_LIST;
    public List<Float> snapPositions = ColorDefaults.EMPTY_LIST;
    /**
     * Width of one action item in pixels. 36 is only the starting value; prepareSwipe sets the
     * real one in device pixels.
     */
    public float itemSize = 36f;
    /**
     * Index into actionList of the item the rightward drag has reached, or -1 when none has been
     * reached. It is reset at drag start and whenever the offset goes leftward.
     */
    public int selectedIndex = -1;
    /**
     * Tracks whether the leftward offset is past the 80dp threshold, so the haptic fires once on
     * crossing into it and can fire again after the drag goes back.
     */
    public boolean leftHapticFired;
    /**
     * Captured by prepareSwipe. When it is non-null, clampSwipeX opens the leftward range, and
     * handleSwipeRelease wraps it in an ActionMute.
     */
    public MuteState muteState;
    /**
     * Set by setSwipeOptions or configureSwipe. Together with canDelete it decides whether a
     * rightward drag may start and which items prepareSwipe puts into actionList.
     */
    public boolean canMute;
    public boolean canDelete;
    /**
     * Maps the bound line to its MuteState. With no resolver, resolveMuteState returns null and no
     * leftward swipe can start.
     */
    public Callback1 muteResolver;

    /**
     * Bold paint for strip labels. drawFittedText resets its size and color on every call.
     */
    public final TextPaint textPaint;

    /**
     * Stroke paint for the dashed edge line. Its width and dash pattern are set just before each
     * use.
     */
    public final Paint dashPaint;

    // Callbacks
    public Callback1 onRelay;

    /**
     * Receives taps on the ban mark and, as the last fallback, taps at the right side of a line
     * that has ban info.
     */
    public Callback1 onMark;
    public Callback1 onHint;
    /**
     * Receives taps on non-message lines that have a target user, and taps on a mention.
     */
    public Callback1 onName;
    /**
     * Receives taps above the text of a reply, which is where the reply header sits.
     */
    public Callback1 onThread;
    /**
     * Receives link URLs hit in the label, and the URL built for a tapped GIF.
     */
    public Callback1 onLink;
    /**
     * Receives the line and the committed SwipeActionItem when a drag is released.
     */
    public Function2 onSwipe;
    /**
     * Receives the line and the ActionRef of a tapped attachment card.
     */
    public Function2 onLinkCard;
    /**
     * Receives the line and the tapped EmoteSpan.
     */
    public Function2 onEmote;
    /**
     * Called by the long-press runnable with the line and this view.
     */
    public Function2 onMenu;
    /**
     * Queried once per ACTION_DOWN; a true result suppresses the tap for that whole touch.
     */
    public Callback0 tapBlocked;

    public SwipeMessageView(Context context) {
        super(context);
        label = new NameLabel(context);
        // ViewGroup skips onDraw by default. Without this call the strips, background, border and
        // handle would never be drawn.
        setWillNotDraw(false);
        addView(label);
        // Lets children draw outside their own layout bounds.
        setClipChildren(false);

        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Long press: the touch is no longer a tap, open the message menu
        actionLongPressRunnable = () -> {
            // Clearing isTap keeps the later ACTION_UP from also running tap routing on the same
            // touch.
            isTap = false;
            ChatMessage msg = line;
            if (msg != null && onMenu != null) onMenu.invoke(msg, this);
        };

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTypeface(Dimens.typefaceForWeight(700));
        dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setColor(0xFFB8A7F0);
    }

    /** Background color of the row, or null when it has none. */
    public static Integer lineBackgroundColor(ChatMessage msg) {
        MessageType type = msg.type;
        // Event and system lines never get a background. For other lines the order is highlighted,
        // then mentioned, then a per-message highlightColor.
        if (type != MessageType.event && type != MessageType.system) {
            if (msg.highlighted) {
                return 0x64C466FF;
            }
            if (msg.mentioned) {
                return 0x807F3F49;
            }
            Integer color = msg.highlightColor;
            if (color != null) {
                // Keeps the RGB of highlightColor and replaces its alpha with 0x33, e.g.
                // 0xFF112233 becomes 0x33112233.
                return color & 0xFFFFFF | 0x33000000;
            }
        }
        return null;
    }

    /**
     * Limits a raw drag distance to the allowed range. With no actions the right end is 0, which
     * blocks rightward motion; otherwise MathUtils.minOf combines 30 with the last snap position
     * plus one item width. A left range exists only while muteState is set. ACTION_MOVE calls this
     * with dx from the down point before every applySwipe.
     */
    public final float clampSwipeX(float dx) {
        float rightEnd;
        if (actionList.isEmpty()) {
            rightEnd = 0f;
        } else {
            Float laf = ListUtils.lastOrNull(snapPositions);
            float lastSnap = laf != null ? laf : 0f;
            rightEnd = MathUtils.minOf(30f, lastSnap + itemSize);
        }
        // The negated MathUtils.minOf over 56 and 80dp forms the left bound. Without a mute state
        // the bound is 0, so leftward drags stay put.
        float leftStart = muteState != null ? -MathUtils.minOf(56f, Dimens.density() * 80f) : 0f;
        return Preconditions2.coerceIn(dx, leftStart, rightEnd);
    }

    /**
     * Decides the outcome from swipeX alone. A rightward drag commits the selected item only when
     * selectedIndex is inside actionList. A leftward drag commits only at 80dp or farther and only
     * with a captured muteState. Anything else, such as a rightward release before the first snap,
     * commits nothing. ACTION_UP calls this before resetSwipe, which starts moving swipeX back to
     * zero.
     */
    public final void handleSwipeRelease() {
        if (line == null) return;
        if (swipeX > 0 && selectedIndex >= 0 && selectedIndex < actionList.size()) {
            if (onSwipe != null) onSwipe.invoke(line, actionList.get(selectedIndex));
        } else if (swipeX < 0 && swipeX <= -(Dimens.density() * 80f)) {
            MuteState ms = muteState;
            if (ms != null && onSwipe != null) onSwipe.invoke(line, new ActionMute(ms));
        }
    }

    public final void bind(ChatMessage msg, String context) {
        // The swipe is reset without animation only when a different message object arrives, so
        // rebinding the same message keeps a running drag.
        if (line != msg) {
            resetSwipe(false);
        }
        line = msg;
        contextKey = context;
        updateBanInfo();

        // Create GifViews for this message
        int gifCount = ChatComposeUtilsKt.isMessageType(msg) ? msg.gifs.size() : 0;
        List<GifRef> gifs = gifCount > 0 ? msg.gifs : ColorDefaults.EMPTY_LIST;
        while (gifViews.size() < gifs.size()) {
            GifView gv = new GifView(Objects.requireNonNull(getContext()));
            gifViews.add(gv);
            addView(gv);
        }
        IrcMessage tags = msg.ircMessage;
        String tagText = tags != null ? tags.text() : null;
        // Trimmed IRC text of the message, handed to each bound GifView. An absent text becomes
        // the empty string.
        String msgText = StringsKt.trim((CharSequence) (tagText != null ? tagText : "")).toString();
        int ri = 0;
        for (GifView gv : gifViews) {
            gv.setVisibility(ri < gifs.size() ? VISIBLE : GONE);
            if (ri < gifs.size()) {
                // The callback given to the GifView asks this row for a new layout.
                gv.bind(gifs.get(ri), msgText, () -> {
                    requestLayout();
                    return null;
                });
                // Faded lines draw their children at 0.45 alpha, the same factor used for the
                // label below.
                gv.setAlpha(msg.faded ? 0.45f : 1f);
            }
            ri++;
        }

        // Create AttachmentViews for this message
        List<ActionRef> attachments = ChatComposeUtilsKt.isMessageType(msg) ? msg.previews : ColorDefaults.EMPTY_LIST;
        while (attachmentViews.size() < attachments.size()) {
            AttachmentView av = new AttachmentView(Objects.requireNonNull(getContext()));
            attachmentViews.add(av);
            addView(av);
        }
        int ai = 0;
        for (AttachmentView av : attachmentViews) {
            av.setVisibility(ai < attachments.size() ? VISIBLE : GONE);
            if (ai < attachments.size()) {
                ActionRef ref = attachments.get(ai);
                // Every field is cleared before filling because pooled views keep the values of
                // the last message they showed. A card lookup that returns null therefore leaves
                // an empty view rather than the previous card.
                av.ref = ref;
                CardStore store = CardSupport.store();
                av.badge = null;
                av.icon = null;
                av.backgroundColor = 0;
                av.accentColor = 0;
                av.setContentDescription(null);
                av.blurred = false;
                av.sensitive = false;
                av.source = null;
                av.text = null;
                av.meta = null;
                av.previewUrl = null;
                String badge = null;
                // A post whose card is not in the store keeps the cleared fields and is drawn
                // empty.
                if (ref instanceof PostRef) {
                    PostCard post = store.post(((PostRef) ref).id);
                    if (post != null) {
                        ArrayList<MediaItem> media = post.media;
                        String type = post.type;
                        av.backgroundColor = 0x4D789D2A;
                        String source = post.source;
                        // An empty post source is replaced with a fixed default label.
                        if (source.length() == 0) {
                            source = "eblo.id";
                        }
                        av.source = source;
                        av.accentColor = 0xFF9AC43E;
                        // First non-empty trimmed line of the post text
                        Iterable<String> rawLines = StringsKt.lines(post.text);
                        ArrayList<String> lines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rawLines, 10));
                        for (String rawLine : rawLines) {
                            lines.add(StringsKt.trim((CharSequence) rawLine).toString());
                        }
                        String firstLine = null;
                        for (String trimmed : lines) {
                            if (trimmed.length() > 0) {
                                firstLine = trimmed;
                                break;
                            }
                        }
                        av.text = firstLine;
                        // Only the non-empty parts among author, formatted views and formatted
                        // date are joined with a middle dot, e.g. "name", "" and "date" give "name
                        // · date".
                        List<String> parts = CollectionUtils2.listOf(new String[]{
                                post.author(), CardSupport.formatCount(post.views), CardSupport.formatDate(post.date)});
                        ArrayList<String> shown = new ArrayList<>();
                        for (String part : parts) {
                            if (part.length() > 0) {
                                shown.add(part);
                            }
                        }
                        av.meta = ListUtils.joinToString(shown, " \u00b7 ", null, null, null, 62);
                        // File posts get no preview URL and so fall through to the icon below.
                        av.previewUrl = type.equals("file") ? null : post.previewUrl();
                        // The badge depends on the post type. An album shows the larger of
                        // mediaCount and the media list size, e.g. mediaCount 3 with 5 items gives
                        // 5. A file shows the size of its first media item, or the formatted size
                        // 0 when there is none. Unknown types get no badge.
                        switch (type) {
                            case "gif":
                                badge = "GIF";
                                break;
                            case "file": {
                                MediaItem first = ListUtils.firstOrNull(media);
                                badge = CardSupport.formatSize(first != null ? first.size : 0);
                                break;
                            }
                            case "album":
                                badge = MathUtils.concat("\u25a6 ", Math.max(post.mediaCount, media.size()));
                                break;
                            case "audio":
                                badge = "\u266a";
                                break;
                            case "video":
                                badge = "\u25b6";
                                break;
                            default:
                                break;
                        }
                        av.badge = badge;
                        if (av.previewUrl == null) {
                            // Without a preview, an icon name is chosen instead: "speaker" for
                            // audio posts, "copy" otherwise.
                            av.icon = type.equals("audio") ? "speaker" : "copy";
                        }
                        boolean sensitive = av.sensitive = post.sensitive;
                        // A card without a preview is never blurred, and a sensitive post with a
                        // preview is always blurred. Otherwise the card is blurred only when the
                        // "ebloBlur" preference is on: always in "open" reveal mode, and in the
                        // default "tap" mode until store.revealed holds this ref's key.
                        boolean blurred;
                        if (av.previewUrl != null) {
                            if (!sensitive) {
                                if (!Prefs.getBoolean("ebloBlur")) {
                                    blurred = false;
                                } else {
                                    String reveal = Prefs.getString("ebloReveal");
                                    if (reveal == null) {
                                        reveal = "tap";
                                    }
                                    // Blur unless revealing on tap and this card was already revealed
                                    blurred = reveal.equals("open") || !store.revealed.contains(ref.key());
                                }
                            } else {
                                blurred = true;
                            }
                        } else {
                            blurred = false;
                        }
                        av.blurred = blurred;
                        // The content description is the prefix plus the post title, or the author
                        // when the post has no title.
                        String prefix = Strings.get("Пост eblo.id: ");
                        String title = post.title();
                        if (title == null) {
                            title = post.author();
                        }
                        av.setContentDescription(prefix.concat(title));
                    }
                } else {
                    // A ref that is neither PostRef nor ClipRef goes to ExceptionUtil.fail(), and
                    // bind returns right there.
                    if (!(ref instanceof ClipRef)) {
                        ExceptionUtil.fail();
                        return;
                    }
                    ClipCard clip = store.clip(((ClipRef) ref).slug);
                    if (clip != null) {
                        av.backgroundColor = 0x40B8A7F0;
                        av.source = clip.channel;
                        av.accentColor = 0xFFD9CFFD;
                        String title = clip.title;
                        // An empty clip title becomes null so that no text line is set.
                        if (title.length() == 0) {
                            title = null;
                        }
                        av.text = title;
                        List<String> parts = CollectionUtils2.listOf(new String[]{
                                clip.author, CardSupport.formatCount(clip.views), CardSupport.formatDate(clip.date)});
                        ArrayList<String> shown = new ArrayList<>();
                        for (String part : parts) {
                            if (part.length() > 0) {
                                shown.add(part);
                            }
                        }
                        av.meta = ListUtils.joinToString(shown, " \u00b7 ", null, null, null, 62);
                        av.previewUrl = clip.previewUrl;
                        int duration = clip.duration;
                        // Only a positive duration produces a badge; other values leave it null.
                        if (duration > 0) {
                            badge = CardSupport.formatDuration(duration);
                        }
                        av.badge = badge;
                        av.setContentDescription(Strings.get("Клип: ").concat(clip.name));
                    }
                }
                String url = av.previewUrl;
                // A preview missing from the cache is loaded. The callback redraws only if the
                // view still shows that URL, because a pooled view may be rebound to another card
                // before the load finishes.
                if (url != null && ImageCache.imageCache.get(url) == null) {
                    ImageCache.load(url, loaded -> {
                        if (url.equals(av.previewUrl)) av.invalidate();
                        return null;
                    });
                }
                // Redraws now so text and already cached images appear without waiting for the
                // load.
                av.invalidate();
                av.setAlpha(msg.faded ? 0.45f : 1f);
            }
            ai++;
        }

        label.setAlpha(msg.faded ? 0.45f : 1f);
        // Nothing is laid out or drawn from this message until the requested measure pass creates
        // a new RowLayout.
        rowLayout = null;
        requestLayout();
        invalidate();
    }

    /** Draw pixel art icon from PixelGlyphs centered at (cx, cy) with fill color. */
    public final void drawPixelIcon(Canvas canvas, String type, float cx, float cy, int color) {
        List<String> rows = PixelGlyphs.glyphs.get(type);
        if (rows == null) return;
        // Each glyph cell is 2dp square, and the icon width comes from the first row (7 cells when
        // there are no rows). The origin is floored to whole pixels; e.g. at density 2 a 7-cell
        // glyph is 28px wide, so cx 50 gives originX floor(50 - 14) = 36.
        float cellSize = Dimens.density() * 2f;
        String first = ListUtils.firstOrNull(rows);
        int iconWidth = (first != null ? first.length() : 7);
        float originX = (float) Math.floor(cx - iconWidth * cellSize / 2f);
        float originY = (float) Math.floor(cy - rows.size() * cellSize / 2f);
        fillPaint.setColor(color);
        int py = 0;
        for (String row : rows) {
            int px = 0;
            for (char ch : row.toCharArray()) {
                // '.' marks an empty cell; any other character fills one cell-sized rectangle.
                if (ch != '.') {
                    canvas.drawRect(originX + px * cellSize, originY + py * cellSize,
                            originX + (px + 1) * cellSize, originY + (py + 1) * cellSize, fillPaint);
                }
                px++;
            }
            py++;
        }
    }

    /**
     * Runs after the children are drawn, so the ban mark and badge sit on top of the label. The
     * canvas is shifted by swipeX so both move with the content.
     */
    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        ChatMessage msg = line;
        if (msg == null) return;
        RowLayout layout = rowLayout;
        if (layout == null) return;
        int blockHeight = layout.block.height;
        float top = layout.y;
        canvas.save();
        canvas.translate(swipeX, 0f);
        Mark ban = banInfo;
        Float nameMidY = label.getNameMidY();
        // Ban mark at the right edge, level with the name
        if (ban != null && nameMidY != null) {
            // The mark is 15dp rounded to whole pixels, and its bitmap comes from BanMarkIcons
            // keyed by the packed count and dimension.
            int markSize = BufferUtil.roundToInt(Dimens.density() * 15f);
            Bitmap bitmap = BanMarkIcons.bitmap(markSize, SharedBanManager.pack(ban.count, ban.dimension));
            // The center is derived through MathUtils.maxOf. Tap routing uses the same formula for
            // its hit box, so the two must change together.
            float cx = MathUtils.maxOf(7.5f, MathUtils.maxOf(6f, getWidth()));
            float cy = MathUtils.maxOf(1f, nameMidY + top);
            canvas.drawBitmap(bitmap, cx - bitmap.getWidth() / 2f, cy - bitmap.getHeight() / 2f, bitmapPaint);
        }
        // Badge bitmaps are cached in BadgeShapes.cache by pixel size, so each size is drawn only
        // once. The scale fits a drawing 367 units tall into badgeSize; the width is 324 units
        // scaled, at least 1px. E.g. badgeSize 30 gives scale ≈ 0.0817 and a width of ceil(26.5) =
        // 27.
        if (msg.showBadge) {
            int badgeSize = BufferUtil.roundToInt(Dimens.density() * 15f);
            Integer key = badgeSize;
            Object cached = BadgeShapes.cache.get(key);
            if (cached == null) {
                float scale = badgeSize / 367f;
                Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) (float) Math.ceil(324f * scale)),
                        Math.max(1, badgeSize), Bitmap.Config.ARGB_8888);
                Canvas badgeCanvas = new Canvas(bitmap);
                badgeCanvas.scale(scale, scale);
                Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                Path outer = BadgeShapes.buildPath(138.5f, 277f, 319f,
                        new float[]{257.06f, 227.56f, 198.05f, 168.28f, 138.5f, 108.72f, 78.94f, 49.44f, 19.94f},
                        290f);
                Matrix matrix = new Matrix();
                matrix.setTranslate(0f, 48f);
                outer.transform(matrix);
                badgePaint.setColor(0xFFB0B0B8);
                badgeCanvas.drawPath(outer, badgePaint);
                Path inner = BadgeShapes.buildPath(122f, 244f, 287f,
                        new float[]{226.43f, 200.45f, 174.46f, 148.23f, 122f, 95.77f, 69.54f, 43.55f, 17.57f},
                        261f);
                Matrix matrix1 = new Matrix();
                matrix1.setTranslate(63.5f, 16.5f);
                inner.transform(matrix1);
                badgePaint.setColor(0xFF505058);
                badgePaint.setStyle(Paint.Style.STROKE);
                badgePaint.setStrokeWidth(33f);
                badgePaint.setStrokeJoin(Paint.Join.ROUND);
                badgeCanvas.drawPath(inner, badgePaint);
                badgePaint.setStyle(Paint.Style.FILL);
                // The two circles use the last color set, with the paint switched back to FILL.
                for (Number cx : CollectionUtils2.listOf(new Float[]{140.5f, 230f})) {
                    badgeCanvas.drawCircle(cx.floatValue(), 160f, 23.5f, badgePaint);
                }
                BadgeShapes.cache.put(key, bitmap);
                cached = bitmap;
            }
            Bitmap bitmap = (Bitmap) cached;
            // Puts the badge's bottom edge level with the bottom of the name block, through
            // MathUtils.maxOf.
            float by = MathUtils.maxOf(2f, top + blockHeight - bitmap.getHeight());
            // In rows under 30dp tall that also show a ban mark, the badge moves 19dp left so the
            // two do not overlap.
            boolean compact = blockHeight < Dimens.density() * 30f;
            float bx = MathUtils.maxOf(6f, getWidth()) - bitmap.getWidth()
                    - (ban != null && compact ? Dimens.density() * 19f : 0f);
            // 115 of 255 is about 45%, matching the 0.45 alpha that faded lines use elsewhere.
            bitmapPaint.setAlpha(msg.faded ? 115 : 255);
            canvas.drawBitmap(bitmap, bx, by, bitmapPaint);
            bitmapPaint.setAlpha(255);
        }
        canvas.restore();
    }

    /** Which swipes the line offers: rightwards mute and delete, leftwards what muteResolver finds. */
    public final void setSwipeOptions(boolean canMute, boolean canDelete, kotlin.jvm.functions.Function1 muteResolver) {
        this.canMute = canMute;
        this.canDelete = canDelete;
        // The Function1 is wrapped as a Callback1 through a method reference. Unlike
        // configureSwipe, this method does not consult SwipeState, does not reset the swipe and
        // does not redraw.
        this.muteResolver = muteResolver == null ? null : (Callback1) muteResolver::invoke;
    }

    /** Checks whether swipe in the given direction has a resolvable action. */
    public final boolean hasSwipeAction(boolean rightwards) {
        if (line == null) return false;
        if (rightwards) {
            return canMute || canDelete;
        } else {
            // Leftward needs a known state, since unknown counts as no action here.
            // getSwipeEnabled and the drag start accept any non-null state.
            MuteState state = resolveMuteState();
            return state != null && state != MuteState.unknown;
        }
    }

    /** Draw text scaled down to fit the given width, centered horizontally in it and vertically at centerY. */
    public final void drawFittedText(Canvas canvas, String text, float left, float width,
                                     float centerY, int color) {
        textPaint.setTextSize(Dimens.density() * 15f);
        float tw = textPaint.measureText(text);
        // The shrink factor has a floor of 0.6, e.g. width 60 with text 100 wide gives 0.6 × 15dp
        // = 9dp. Text more than 1/0.6 times wider than the box still overflows it. The tw > 0
        // check keeps the division away from zero.
        if (tw > width && tw > 0f) {
            textPaint.setTextSize(Dimens.density() * 15f * Math.max(0.6f, width / tw));
        }
        textPaint.setColor(color);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Since ascent is negative, subtracting half of ascent + descent puts the glyphs' vertical
        // middle at centerY.
        canvas.drawText(text, left + (width - textPaint.measureText(text)) / 2f,
                centerY - (fm.ascent + fm.descent) / 2f, textPaint);
    }

    /** Resolve mute state for the bound line. */
    public final MuteState resolveMuteState() {
        // Called from drawing, touch handling and prepareSwipe, so the resolver runs on every
        // frame that draws the handle.
        return (line == null || muteResolver == null)
                ? null : (MuteState) muteResolver.invoke(line);
    }

    public final boolean getCanDelete() {
        return canDelete;
    }

    public final boolean getCanMute() {
        return canMute;
    }

    public final NameLabel getLabel() {
        return label;
    }

    public final ChatMessage getLine() {
        return line;
    }

    public final Function2 getOnEmote() {
        return onEmote;
    }

    public final Callback1 getOnHint() {
        return onHint;
    }

    public final Callback1 getOnLink() {
        return onLink;
    }

    public final Function2 getOnLinkCard() {
        return onLinkCard;
    }

    public final Callback1 getOnMark() {
        return onMark;
    }

    public final Function2 getOnMenu() {
        return onMenu;
    }

    public final Callback1 getOnName() {
        return onName;
    }

    public final Callback1 getOnRelay() {
        return onRelay;
    }

    public final Function2 getOnSwipe() {
        return onSwipe;
    }

    public final Callback1 getOnThread() {
        return onThread;
    }

    /**
     * True for any swipe source; a non-null but unknown mute state counts here.
     */
    public final boolean getSwipeEnabled() {
        return canMute || canDelete || resolveMuteState() != null;
    }

    public final float getSwipeX() {
        return swipeX;
    }

    public final Callback0 getTapBlocked() {
        return tapBlocked;
    }

    /**
     * Sets the offset and moves the label and child views by translation, with no relayout. It
     * then updates the selection for a rightward offset or the armed flag for a leftward one,
     * firing haptics on changes, and redraws so the strips follow.
     */
    public final void applySwipe(float sx) {
        swipeX = sx;
        java.util.List<View> allViews = ListUtils.plus(ListUtils.plus(CollectionUtils2.singletonList(label), gifViews), attachmentViews);
        for (View v : allViews) v.setTranslationX(sx);
        // Edge effects during drag
        if (sx > 0) {
            // newIdx becomes the last snap position that sx has reached, or -1 before the first.
            int newIdx = -1;
            int index = 0;
            for (float sp : snapPositions) {
                float effectiveSp = sp;
                if (sx >= effectiveSp) newIdx = index;
                index++;
            }
            // Hysteresis of 3dp. Moving forward, sx must pass the next snap position by 3dp;
            // moving back, it must drop 3dp below the current one. E.g. at density 1 with snaps
            // [56, 92] and selectedIndex 0, sx 93 stays at 0 since 93 < 95, and sx 95 selects 1.
            float hysteresisMargin = Dimens.density() * 3f;
            if (newIdx > selectedIndex) {
                float triggerPoint = selectedIndex + 1 < snapPositions.size()
                        ? snapPositions.get(selectedIndex + 1) : Float.MAX_VALUE;
                if (sx < triggerPoint + hysteresisMargin) newIdx = selectedIndex;
            } else if (newIdx < selectedIndex) {
                // E.g. selectedIndex 1 at snap 92, sx 90: newIdx is 0, but 90 > 89 keeps the
                // selection at 1 until sx reaches 89.
                float triggerPoint = selectedIndex < snapPositions.size()
                        ? snapPositions.get(selectedIndex) : Float.MAX_VALUE;
                if (sx > triggerPoint - hysteresisMargin) newIdx = selectedIndex;
            }
            if (newIdx != selectedIndex) {
                selectedIndex = newIdx;
                SwipeActionItem hovered = ListUtils.getOrNull(newIdx, actionList);
                // The no-op item gets haptic constant 0 and every other item another constant,
                // chosen by API level. Dropping back to -1 gives no haptic.
                if (Intrinsics.areEqual(hovered, ActionNone.INSTANCE))
                    performHapticFeedback(0);
                else if (newIdx >= 0)
                    performHapticFeedback(Build.VERSION.SDK_INT >= 34 ? 26 : 4);
            }
        } else if (sx < 0) {
            // A leftward offset never keeps a rightward selection.
            selectedIndex = -1;
            boolean armed = sx <= -(Dimens.density() * 80f);
            if (armed != leftHapticFired) {
                leftHapticFired = armed;
                if (armed)
                    performHapticFeedback(Build.VERSION.SDK_INT >= 34 ? 26 : 4);
            }
        }

        invalidate();
    }

    /**
     * Runs once when a drag starts and fixes the action list, mute state, item width and snap
     * positions for the whole gesture. E.g. density 2 and direction ordinal 1 give 72px items.
     * Three items ending with ActionNone make 4 units, 288px; with maxPx 240, itemSize becomes
     * max(36, 60) = 60, and the positions are 112, 172 and 292, the last moved one extra width
     * out.
     */
    public final void prepareSwipe() {
        SwipeState state = (SwipeState) SwipeState.INSTANCE.getValue();
        Collection<SwipeActionItem> holder = ColorDefaults.EMPTY_LIST;
        actionList = ListUtils.plus(
                (canDelete ? CollectionUtils2.singletonList(ActionTrash.INSTANCE) : holder),
                (canMute ? state.muteActions() : holder));
        muteState = resolveMuteState();
        // A trailing no-op item takes an extra item width
        int itemCount = actionList.size();
        float noopExtra = Intrinsics.areEqual(ListUtils.lastOrNull(actionList), ActionNone.INSTANCE) && itemCount > 1
                ? 1f : 0f;
        float baseSize;
        // Direction ordinals 0, 1 and 2 give 28, 36 and 46dp. Any other ordinal goes to
        // ExceptionUtil.fail() and returns, after actionList and muteState were already updated.
        switch (((SwipeDirection) state.direction.getValue()).ordinal()) {
            case 0:
                baseSize = 28f;
                break;
            case 1:
                baseSize = 36f;
                break;
            case 2:
                baseSize = 46f;
                break;
            default:
                ExceptionUtil.fail();
                return;
        }
        float exactSize = Dimens.density() * baseSize;
        // Shrink items so the row fits the view width
        float maxPx = MathUtils.maxOf(40f, MathUtils.maxOf(56f, getWidth()));
        float totalUnits = itemCount + noopExtra;
        // The item width never drops below 18dp, even when that makes the strip wider than maxPx.
        if (itemCount > 0 && totalUnits * exactSize > maxPx)
            exactSize = Math.max(18f * Dimens.density(), maxPx / totalUnits);
        itemSize = exactSize;
        // Snap positions start 56dp in, one item width apart
        IntRange range = RangesKt.until(0, itemCount);
        ArrayList<Float> rawPositions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        IntIterator iterator = range.iterator();
        while (iterator.hasNext()) {
            int i = iterator.nextInt();
            float pos = 56f * Dimens.density() + i * exactSize + (noopExtra > 0 && i == itemCount - 1 ? exactSize * noopExtra : 0f);
            rawPositions.add(pos);
        }
        snapPositions = rawPositions;
    }

    public final void updateBanInfo() {
        // Only message-type lines look up a ban entry, keyed by user id and context key.
        banInfo = (line != null && ChatComposeUtilsKt.isMessageType(line))
                ? CommonUtilsKt.getDefaultHolder().getBanEntry(line.userId, contextKey)
                : null;
        // The content description announces the ban count with a plural form chosen by
        // AppUtils2.formatQuantity, and is cleared when there is no entry.
        setContentDescription(banInfo != null ? Strings.get("Общие баны: забанен на ")
                + AppUtils2.formatQuantity(banInfo.count, "канале", "каналах", "каналах")
                : null);
        invalidate();
    }

    public final void resetSwipe(boolean animate) {
        // Cancelling first stops an older animator from writing offsets over the new state.
        if (swipeAnimator != null) swipeAnimator.cancel();
        swipeAnimator = null;
        if (swipeX == 0) return;
        // With no animation, the offset and the child translations jump straight to zero.
        if (!animate) { applySwipe(0); return; }
        // Animates from the current offset to zero over 220ms with a decelerating curve; each
        // frame goes through applySwipe, so selection and haptic state keep updating.
        ValueAnimator anim = ValueAnimator.ofFloat(swipeX, 0f);
        anim.setDuration(220);
        anim.setInterpolator(new DecelerateInterpolator(1.6f));
        anim.addUpdateListener(animation -> applySwipe((Float) animation.getAnimatedValue()));
        anim.start();
        swipeAnimator = anim;
    }

    public final void configureSwipe(boolean mute, boolean delete, Callback1 resolver) {
        SwipeState state = (SwipeState) SwipeState.INSTANCE.getValue();
        // Mute is allowed only when SwipeState offers mute actions, and delete only when its
        // deleteEnabled flag is set.
        canMute = mute && !state.muteActions().isEmpty();
        canDelete = delete && (Boolean) state.deleteEnabled.getValue();
        muteResolver = resolver;
        // When no swipe remains possible, any visible offset snaps back without animation.
        if (!getSwipeEnabled()) {
            resetSwipe(false);
        }
        invalidate();
    }

    /**
     * Runs before the children are drawn. The strips are painted across the whole view, then the
     * message background is painted shifted by swipeX, so only the uncovered part of the strip
     * stays visible.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        if (line == null || rowLayout == null) return;
        MessageRole role = line.role;

        // 1. Background action strips (drawn first, content slides over them)
        if (swipeX != 0) {
            float h = getHeight();
            if (swipeX > 0) {
                // selected is null before the first snap position; hovered then falls back to the
                // first item so the strip still shows an icon or label.
                SwipeActionItem selected = ListUtils.getOrNull(selectedIndex, actionList);
                boolean isNoAction = Intrinsics.areEqual(selected, ActionNone.INSTANCE);
                // Selecting the no-op item fills the strip with a distinct color; every other case
                // uses the dark base.
                fillPaint.setColor(isNoAction ? 0xFFC8303E : 0xFF15141A);
                canvas.drawRect(0, 0, getWidth(), h, fillPaint);

                SwipeActionItem hovered = selected;
                if (hovered == null) hovered = ListUtils.firstOrNull(actionList);
                boolean isBan = Intrinsics.areEqual(hovered, ActionTrash.INSTANCE);
                // The strip's visible width equals the offset, kept at least 1px so later
                // divisions and centering stay positive.
                float segWidth = Math.max(swipeX, 1f);

                // Intensity dots: one per timed action, filled up to the selected one
                int levels = 0;
                for (SwipeActionItem item : actionList) {
                    if (item instanceof ActionBan) levels++;
                }
                // When the list starts with the trash item, hovIndex drops by one so it counts
                // among ActionBan items only. E.g. [Trash, Ban, Ban, Ban] with selectedIndex 2
                // gives hovIndex 1 and lights the first two dots.
                int hovIndex = selectedIndex - (Intrinsics.areEqual(ListUtils.firstOrNull(actionList), ActionTrash.INSTANCE) ? 1 : 0);
                boolean showDots = !isNoAction && levels > 0;

                // ── Center text block + dots ──
                float contentH = showDots ? h - Dimens.density() * 34f : h - Dimens.density() * 20f;
                float textY = contentH / 2f;
                int dimColor = 0xFF6F6C7A;

                if (isBan) {
                    drawPixelIcon(canvas, "trash", segWidth / 2f,
                            MathUtils.minOf(10f, textY),
                            Intrinsics.areEqual(selected, ActionTrash.INSTANCE)
                                    ? 0xFFC9C8D2 : dimColor);
                } else {
                    String label;
                    // ActionBan shows its formatted duration. Before anything is selected, every
                    // label except the ban one is replaced by the generic mute label, so the item
                    // shown first only names the category.
                    if (hovered != null) {
                        if (hovered instanceof ActionBan) label = AppUtils2.formatDuration(((ActionBan) hovered).durationSeconds);
                        else if (hovered.equals(ActionNone.INSTANCE)) label = Strings.get("Бан");
                        else if (hovered.equals(ActionTrash.INSTANCE)) label = Strings.get("Удалить");
                        else if (hovered instanceof ActionMute) {
                            label = ((ActionMute) hovered).state == MuteState.mute
                                    ? Strings.get("Снять мут") : Strings.get("Разбан");
                        }
                        else { ExceptionUtil.fail(); return; }
                        // Nothing selected yet: generic label unless it is the ban item
                        if (selected == null && !label.equals(Strings.get("Бан"))) label = Strings.get("Мут");
                    } else label = Strings.get("Мут");

                    // The text is white on the no-op item, uses the accent color once something is
                    // selected, and is dim before that.
                    drawFittedText(canvas, label, 0, segWidth, MathUtils.minOf(10f, textY),
                            isNoAction ? 0xFFFFFFFF : (selected != null ? 0xFFD9CFFD : dimColor));
                }

                // Render intensity dots below the text
                if (showDots) {
                    // Dots sit on an 8dp pitch, so the row is 8 × levels − 2 dp wide and centered
                    // in the strip; e.g. 3 levels make 22dp.
                    float totalW = Dimens.density() * 8f * levels - Dimens.density() * 2f;
                    float dotLeft = (segWidth - totalW) / 2f;
                    float dotTop = MathUtils.minOf(24f, (h - Dimens.density() * 34f) / 2f);
                    for (int g = 0; g < levels; g++) {
                        fillPaint.setColor(g <= hovIndex ? 0xFFB8A7F0 : 0xFF36353E);
                        canvas.drawRect(
                                Dimens.density() * 8f * g + dotLeft,
                                dotTop,
                                MathUtils.minOf(6f, Dimens.density() * 8f * g + dotLeft),
                                MathUtils.minOf(3f, dotTop),
                                fillPaint);
                    }
                }

                // Dashed edge line (skipped on the no-op item)
                if (!isNoAction) {
                    // The dashed line marks the strip's inner edge at the current offset.
                    float edgeX = Math.max(swipeX, 1f);
                    dashPaint.setStrokeWidth(Dimens.density() * 2f);
                    dashPaint.setPathEffect(new DashPathEffect(
                            new float[]{Dimens.density() * 5f, Dimens.density() * 3f}, 0f));
                    canvas.drawLine(edgeX - Dimens.density() * 1f, 0,
                            MathUtils.maxOf(1f, edgeX), h,
                            dashPaint);
                }
            } else {
                // Leftward — check if armed
                boolean isBanArmed = swipeX <= -(Dimens.density() * 80f);
                // Uses the same 80dp threshold as the leftward haptic in applySwipe and the commit
                // check in handleSwipeRelease, so color, haptic and outcome change together.
                fillPaint.setColor(isBanArmed ? 0xFF2B8A39 : 0xFF14201A);
                canvas.drawRect(0, 0, getWidth(), h, fillPaint);
                if (isBanArmed) {
                    MuteState bm1 = muteState;
                    // A null mute state counts as unknown, so any state other than mute shows the
                    // unban label.
                    String label1 = (bm1 == null ? MuteState.unknown : bm1) == MuteState.mute
                            ? Strings.get("Снять мут") : Strings.get("Разбан");
                    drawFittedText(canvas, label1, MathUtils.minOf(4f, getWidth() + swipeX),
                            Math.max(1f, -swipeX - Dimens.density() * 8f), h / 2f, 0xFFFFFFFF);
                } else {
                    // Checkmark — centered in visible bg area
                    drawPixelIcon(canvas, "check", swipeX / 2f + getWidth(),
                            h / 2f, 0xFF85C79D);
                }
            }
        }

        // 2. Message background + border (clipped with message area)
        canvas.save();
        canvas.translate(swipeX, 0);
        Integer bgColor;
        if (swipeX == 0) {
            // A row at rest draws its own color, which may be translucent or absent.
            bgColor = lineBackgroundColor(line);
        } else {
            // Blend the translucent background onto the dark base so it stays opaque over the strips
            Integer base = lineBackgroundColor(line);
            if (base != null && (base >>> 24) != 0) {
                // E.g. base 0x64C466FF has alpha 100/255 ≈ 0.392; red 196 gives 196·0.392 +
                // 10·0.608 ≈ 83, green 102 gives 46, blue 255 gives 107. The result is the opaque
                // color 0xFF532E6B.
                float alpha = (base >>> 24) / 255f;
                int rr = (base >> 16) & 0xFF, gg = (base >> 8) & 0xFF, bb = base & 0xFF;
                bgColor = 0xFF000000 | BufferUtil.roundToInt(rr * alpha + 0x0a * (1 - alpha)) << 16
                        | BufferUtil.roundToInt(gg * alpha + 0x0a * (1 - alpha)) << 8
                        | BufferUtil.roundToInt(bb * alpha + 0x0c * (1 - alpha));
            } else bgColor = 0xFF0A0A0C;
        }
        if (bgColor != null) {
            fillPaint.setColor(bgColor);
            canvas.drawRect(0, 0, getWidth(), getHeight(), fillPaint);
        }
        RectF bounds = rowLayout.bounds;
        // A layout without bounds gets no role tint and no bar.
        if (bounds != null) {
            Path outline = OutlineShapes.roundedOutline(
                    new Rect2(bounds.left, bounds.top, bounds.right, bounds.bottom),
                    Dimens.density() * 2f,
                    1,
                    false
            ).path;
            canvas.save();
            // Clipping to the rounded outline keeps both the tint and the role bar inside the
            // rounded shape.
            canvas.clipPath(outline);
            int roleColor = role.color;
            int borderFillColor;
            // Mod roles get only the solid bar, with no tint behind the row.
            if (role != MessageRole.mod && role != MessageRole.modOk && role != MessageRole.modWarn) {
                // Non-mod roles get a faint tint of their color
                borderFillColor = roleColor & 0xFFFFFF | 0x29000000;
                fillPaint.setColor(borderFillColor);
                canvas.drawRect(bounds, fillPaint);
            }
            fillPaint.setColor(roleColor);
            // The solid role-color bar is drawn at the left edge of the bounds, with its right
            // edge from MathUtils.minOf.
            canvas.drawRect(bounds.left, bounds.top, MathUtils.minOf(3f, bounds.left), bounds.bottom, fillPaint);
            canvas.restore();
        }

        // 3. Swipe handle (only when bubble has a swipe action)
        if (getSwipeEnabled()) {
            Float midY = label.getNameMidY();
            // The handle sits at the name's midline, or 9dp below the layout top when the label
            // has none.
            float hy = rowLayout.y + (midY != null ? midY : 9f * Dimens.density());
            MuteState bm = resolveMuteState();
            // A known mute state draws the handle in the active color; an unknown or absent state
            // draws it neutral.
            fillPaint.setColor(bm != null && bm != MuteState.unknown ? 0xFF3FB950 : 0xFF3A3842);
            float rr = Dimens.density() * 4f, ry = MathUtils.maxOf(4.5f, hy);
            // Draws a 3-row by 2-column grip of small cells on a 3.5dp pitch.
            for (int r = 0; r < 3; r++)
                for (int c = 0; c < 2; c++)
                    canvas.drawRect(Dimens.density() * 3.5f * c + rr,
                            Dimens.density() * 3.5f * r + ry,
                            MathUtils.minOf(2f, Dimens.density() * 3.5f * c + rr),
                            MathUtils.minOf(2f, Dimens.density() * 3.5f * r + ry), fillPaint);
        }

        // Pairs with the save before the translate, so later drawing is no longer shifted by
        // swipeX.
        canvas.restore();

    }

    /**
     * Because of this, children never receive touches; every hit test happens in onTouchEvent's
     * ACTION_UP.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // All touches are handled by this view, not by its children
        return true;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are placed only after onMeasure has produced a RowLayout.
        if (rowLayout == null) return;
        TextBlock block = rowLayout.block;
        int nameH = block.height;
        int nameL = BufferUtil.roundToInt(rowLayout.x);
        int nameT = BufferUtil.roundToInt(rowLayout.y);
        label.layout(nameL, nameT, nameL + block.width, nameT + nameH);
        label.block = block;
        label.invalidate();
        // Layout gif views + attachments below name block
        float nextY = MathUtils.minOf(3f, Math.max(nameH, Dimens.density() * 24f - Dimens.density() * 6f) + nameT);
        for (GifView gv : gifViews) {
            if (gv.getVisibility() != VISIBLE) continue;
            gv.layout(BufferUtil.roundToInt(Dimens.density() * 14f), BufferUtil.roundToInt(nextY),
                    BufferUtil.roundToInt(Dimens.density() * 14f) + gv.getMeasuredWidth(),
                    BufferUtil.roundToInt(nextY) + gv.getMeasuredHeight());
            // GIFs are measured 140dp tall, so each one advances the cursor 146dp, leaving a 6dp
            // gap.
            nextY += Dimens.density() * 146f;
        }
        for (AttachmentView av : attachmentViews) {
            if (av.getVisibility() != VISIBLE) continue;
            av.layout(BufferUtil.roundToInt(Dimens.density() * 14f), BufferUtil.roundToInt(nextY),
                    BufferUtil.roundToInt(Dimens.density() * 14f) + av.getMeasuredWidth(),
                    BufferUtil.roundToInt(nextY) + av.getMeasuredHeight());
            // Attachments are measured 75dp tall and advance the cursor 81dp.
            nextY += Dimens.density() * 81f;
        }
        // Position views at the current swipeX
        java.util.List<View> layoutViews = ListUtils.plus(ListUtils.plus(CollectionUtils2.singletonList(label), gifViews), attachmentViews);
        // Views created in bind start at translation 0; this gives every child the current offset,
        // including during a drag.
        for (View v : layoutViews) v.setTranslationX(swipeX);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The row's height comes entirely from measureMessageLayout for the given width, and every
        // child is measured EXACTLY from it.
        int w = MeasureSpec.getSize(widthMeasureSpec);
        if (line != null && w > 0) {
            RowLayout layout = ChatComposeUtilsKt.measureMessageLayout(line, w);
            TextBlock block = layout.block;
            rowLayout = layout;
            label.measure(
                    MeasureSpec.makeMeasureSpec(block.width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(block.height, MeasureSpec.EXACTLY));
            // Measure gif views: height=140dp, width from widthFor
            float attMaxW = Math.min(MathUtils.maxOf(12f, MathUtils.maxOf(14f, w)), Dimens.density() * 420f);
            for (GifView gv : gifViews) {
                if (gv.getVisibility() != VISIBLE) continue;
                // Each GIF picks its own width within attMaxW, at a fixed 140dp height.
                float gw = gv.widthFor(attMaxW);
                gv.measure(
                        MeasureSpec.makeMeasureSpec(BufferUtil.roundToInt(gw), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(BufferUtil.roundToInt(Dimens.density() * 140f), MeasureSpec.EXACTLY));
            }
            for (AttachmentView av : attachmentViews) {
                if (av.getVisibility() != VISIBLE) continue;
                // Fixed height, full available width
                av.measure(
                        MeasureSpec.makeMeasureSpec(BufferUtil.roundToInt(attMaxW), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(BufferUtil.roundToInt(Dimens.density() * 75f), MeasureSpec.EXACTLY));
            }
            setMeasuredDimension(w, layout.height);
        } else {
            // No message or width yet: default height
            setMeasuredDimension(w, (int) (Dimens.density() * 24f));
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Down arms tap and long press, a move may turn into a drag, up either commits the swipe
        // or routes a tap, and cancel drops both.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                actionTouchDownX = event.getX();
                actionTouchDownY = event.getY();
                isDetectingActionGesture = false;
                isActionDrag = false;
                isTap = true;
                // Sampled once here, so a change to the blocking state during the touch does not
                // affect this tap.
                tapBlockedNow = tapBlocked != null && (Boolean) tapBlocked.invoke();
                // Cancel any in-progress animation
                if (swipeAnimator != null) swipeAnimator.cancel();
                // Detect edge back
                if (Build.VERSION.SDK_INT >= 29 && getSwipeEnabled()) {
                    WindowInsets wi = getRootWindowInsets();
                    if (wi != null) {
                        int left; int right;
                        if (Build.VERSION.SDK_INT >= 30) {
                            Insets g = wi.getInsets(WindowInsets.Type.systemGestures());
                            left = g.left; right = g.right;
                        } else {
                            Insets g = wi.getSystemGestureInsets();
                            left = g.left; right = g.right;
                        }
                        // A touch within 12dp of a system gesture inset is recorded in
                        // BackNavigation. The view is held through a WeakReference, so the static
                        // field does not keep it reachable. edgeRight receives isEdge, which is
                        // true for the left inset.
                        if (left > 0 || right > 0) {
                            int[] loc = new int[2];
                            getLocationInWindow(loc);
                            float screenX = event.getX() + loc[0];
                            int rootW = getRootView().getWidth();
                            float inset = Dimens.density() * 12f;
                            Boolean isEdge = null;
                            if (left > 0 && screenX < left + inset) isEdge = true;
                            else if (right > 0 && screenX > rootW - right - inset) isEdge = false;
                            if (isEdge != null) {
                                BackNavigation.edgeView = new WeakReference<>(this);
                                BackNavigation.edgeTime = SystemClock.uptimeMillis();
                                BackNavigation.edgeRight = isEdge;
                                BackNavigation.edgeOffsetX = 0f;
                            }
                        }
                    }
                }
                // Returning true claims the whole gesture for this view.
                postDelayed(actionLongPressRunnable, ViewConfiguration.getLongPressTimeout());
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getX() - actionTouchDownX;
                float dy = event.getY() - actionTouchDownY;
                // Track the edge gesture offset
                Reference ev = BackNavigation.edgeView;
                // The edge offset is updated only while this view is the one recorded at
                // ACTION_DOWN.
                if ((ev != null ? ev.get() : null) == this) {
                    BackNavigation.edgeOffsetX = dx;
                }
                if (!isActionDrag && !isDetectingActionGesture) {
                    if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                        isDetectingActionGesture = true;
                        removeCallbacks(actionLongPressRunnable);
                        // Horizontal means |dx| > 1.6·|dy|; e.g. dx 30, dy 20 fails, since 30 <
                        // 32. The gesture then counts as detected but not dragging, so for the
                        // rest of this touch it is neither a swipe nor a tap.
                        boolean horizontal = Math.abs(dx) > Math.abs(dy) * 1.6f;
                        // A rightward start needs canMute or canDelete. A leftward start needs a
                        // non-null resolved state, and unknown is accepted here.
                        boolean direction = dx > 0 ? (canMute || canDelete) : resolveMuteState() != null;
                        if (horizontal && direction && getSwipeEnabled()) {
                            isActionDrag = true;
                            ViewParent vp = getParent();
                            // Stops a scrolling parent from taking over the drag.
                            if (vp != null) vp.requestDisallowInterceptTouchEvent(true);
                            selectedIndex = -1;
                            leftHapticFired = false;
                            // Selection and haptic flags are reset before prepareSwipe, so the
                            // first applySwipe starts from no selection.
                            prepareSwipe();
                        }
                    }
                }
                if (isActionDrag) {
                    // Each move clamps the distance from the down point and applies it; moves
                    // before the drag starts change nothing.
                    applySwipe(clampSwipeX(dx));
                }
                return true;
            }
            case MotionEvent.ACTION_UP: {
                removeCallbacks(actionLongPressRunnable);
                if (isActionDrag) {
                    // The commit reads swipeX before resetSwipe starts animating it back to zero.
                    handleSwipeRelease();
                    resetSwipe(true);
                    isActionDrag = false;
                    return true;
                }
                // break tap skips to the shared cleanup below. Checks run in order: ban mark, then
                // attachments, GIFs, links, reply header, non-message names, emotes, mentions and
                // the right-side mark. Lines with a source channel go to onRelay wherever they are
                // touched.
                tap:
                if (!isDetectingActionGesture && isTap && !tapBlockedNow) {
                    // Tap: route to the touched zone
                    float x = event.getX(), y = event.getY();
                    ChatMessage msg = line;
                    RowLayout layout = rowLayout;
                    if (msg != null && layout != null) {
                        float top = layout.y;
                        NameLabel nameLabel = label;
                        // Ban mark next to the name
                        Float markNameY = nameLabel.getNameMidY();
                        if (this.banInfo != null && markNameY != null) {
                            // Same center as dispatchDraw, with a hit box 17dp each way.
                            float mcx = MathUtils.maxOf(7.5f, MathUtils.maxOf(6f, getWidth()));
                            float mcy = MathUtils.maxOf(1f, markNameY + top);
                            if (Math.abs(x - mcx) <= Dimens.density() * 17f
                                    && Math.abs(y - mcy) <= Dimens.density() * 17f) {
                                if (onMark != null) onMark.invoke(msg);
                                break tap;
                            }
                        }
                        // True only with ban info and x beyond a bound derived through
                        // MathUtils.maxOf; used as the last fallback.
                        boolean isSystem = this.banInfo != null && x >= MathUtils.maxOf(48f, getWidth());
                        if (msg.sourceChannel() == null) {
                            for (AttachmentView av : attachmentViews) {
                                if (av.getVisibility() != View.VISIBLE) continue;
                                if (x < av.getLeft() || x > av.getRight()) continue;
                                if (y < av.getTop() || y > av.getBottom()) continue;
                                ActionRef ref = av.getRef();
                                // A touch inside a visible card ends routing even when it has no
                                // ref or there is no callback.
                                if (ref != null && onLinkCard != null) {
                                    onLinkCard.invoke(msg, ref);
                                }
                                break tap;
                            }
                            for (GifView gv : gifViews) {
                                if (gv.getVisibility() != View.VISIBLE) continue;
                                if (x < gv.getLeft() || x > gv.getRight()) continue;
                                if (y < gv.getTop() || y > gv.getBottom()) continue;
                                GifRef gi = gv.getGif();
                                if (gi != null) {
                                    // The GIF's id is turned into a giphy.com page URL and sent
                                    // through onLink.
                                    String gifUrl = "https://giphy.com/gifs/" + gi.id;
                                    if (onLink != null) onLink.invoke(gifUrl);
                                }
                                break tap;
                            }
                            // Label coordinates, since linkAt, mentionAt and the emote boxes work
                            // relative to the label.
                            float localX = x - layout.x;
                            float localY = y - top;
                            String url = nameLabel.linkAt(localX, localY);
                            if (url != null) {
                                if (onLink != null) onLink.invoke(url);
                                break tap;
                            }
                            // Reply header above the text opens the thread
                            IrcMessage tags = msg.ircMessage;
                            Map tagMap;
                            String parentId;
                            if (tags != null && (tagMap = tags.tags) != null) {
                                parentId = (String) tagMap.get("reply-parent-msg-id");
                            } else {
                                parentId = null;
                            }
                            // A reply is recognized by a non-empty "reply-parent-msg-id" tag; only
                            // touches above a top bound from MathUtils.minOf open the thread.
                            if (parentId != null && parentId.length() != 0 && y < MathUtils.minOf(20f, top)) {
                                if (onThread != null) onThread.invoke(msg);
                                break tap;
                            }
                            // Non-message lines go to onName when they have a target user and
                            // otherwise stop here, before the emote and mention checks.
                            if (!ChatComposeUtilsKt.isMessageType(msg) && msg.targetUser != null) {
                                if (onName != null) onName.invoke(msg);
                                break tap;
                            }
                            if (!ChatComposeUtilsKt.isMessageType(msg)) {
                                break tap;
                            }
                            EmoteSpan emote = null;
                            TextBlock block = nameLabel.block;
                            if (block != null) {
                                Layout textLayout = block.layout;
                                CharSequence text = textLayout.getText();
                                Spanned spanned = text instanceof Spanned ? (Spanned) text : null;
                                if (spanned != null) {
                                    // Emote boxes are in text coordinates, so the touch is shifted
                                    // by the block's textTop.
                                    float spanY = localY - block.textTop;
                                    float slop = Dimens.density() * 4f;
                                    EmoteSpan[] spans = spanned.getSpans(0, spanned.length(), EmoteSpan.class);
                                    for (EmoteSpan span : spans) {
                                        int spanStart = spanned.getSpanStart(span);
                                        int lineForOffset = textLayout.getLineForOffset(spanStart);
                                        // Skip emotes cut off by the ellipsis
                                        if (textLayout.getEllipsisCount(lineForOffset) != 0) {
                                            int lineStart = textLayout.getLineStart(lineForOffset);
                                            if (spanStart >= textLayout.getEllipsisStart(lineForOffset) + lineStart) {
                                                continue;
                                            }
                                        }
                                        int spanLine = textLayout.getLineForOffset(spanStart);
                                        float spanLeft = textLayout.getPrimaryHorizontal(spanStart);
                                        HttpResponse size = span.getDrawSize();
                                        float spanWidth = ((Number) size.first).floatValue();
                                        float spanHeight = ((Number) size.second).floatValue();
                                        // The box top comes from the line baseline, moved up by a
                                        // fraction of the span's fontSize and by half its drawn
                                        // height, so the box is centered on the emote.
                                        float spanTop = textLayout.getLineBaseline(spanLine)
                                                - span.fontSize * 0.72753906f / 2f
                                                - ((Number) span.getDrawSize().second).floatValue() / 2f;
                                        RectF hit = new RectF(spanLeft, spanTop,
                                                spanWidth + spanLeft, spanHeight + spanTop);
                                        // Each box grows 4dp on every side to make small emotes
                                        // easier to hit.
                                        hit.inset(-slop, -slop);
                                        if (hit.contains(localX, spanY)) {
                                            emote = span;
                                            break;
                                        }
                                    }
                                }
                            }
                            if (emote != null) {
                                if (onEmote != null) onEmote.invoke(msg, emote);
                                break tap;
                            }
                            if (nameLabel.mentionAt(localX, localY) != null) {
                                if (onName != null) onName.invoke(msg);
                                break tap;
                            }
                            // Reached only when nothing above matched.
                            if (isSystem && onMark != null) {
                                onMark.invoke(msg);
                            }
                        } else {
                            if (onRelay != null) onRelay.invoke(msg);
                        }
                    }
                }
                // Clears the tap and animates back any offset left from a long press or from a
                // detected gesture that never became a drag.
                isTap = false;
                resetSwipe(true);
                return true;
            }
            case MotionEvent.ACTION_CANCEL: {
                removeCallbacks(actionLongPressRunnable);
                if (isActionDrag) {
                    // The swipe is not reset when the back gesture took over this view, so that
                    // handler keeps the offset.
                    if (BackNavigation.backGestureView != SwipeMessageView.this) resetSwipe(true);
                    isActionDrag = false;
                }
                isTap = false;
                return true;
            }
        }
        // Other actions, such as extra pointers, go to the default handling.
        return super.onTouchEvent(event);
    }

    public final void setOnEmote(Function2 onEmote) {
        this.onEmote = onEmote;
    }

    public final void setOnHint(Callback1 onHint) {
        this.onHint = onHint;
    }

    public final void setOnLink(Callback1 onLink) {
        this.onLink = onLink;
    }

    public final void setOnLinkCard(Function2 onLinkCard) {
        this.onLinkCard = onLinkCard;
    }

    public final void setOnMark(Callback1 onMark) {
        this.onMark = onMark;
    }

    public final void setOnMenu(Function2 onMenu) {
        this.onMenu = onMenu;
    }

    public final void setOnName(Callback1 onName) {
        this.onName = onName;
    }

    public final void setOnRelay(Callback1 onRelay) {
        this.onRelay = onRelay;
    }

    public final void setOnSwipe(Function2 onSwipe) {
        this.onSwipe = onSwipe;
    }

    public final void setOnThread(Callback1 onThread) {
        this.onThread = onThread;
    }

    /**
     * Read only at ACTION_DOWN, so setting it during a touch takes effect on the next one.
     */
    public final void setTapBlocked(Callback0 tapBlocked) {
        this.tapBlocked = tapBlocked;
    }

    /** The line shown when a back gesture began swiping this row; it commits only if still shown. */
    public ChatMessage pendingLine;
}
