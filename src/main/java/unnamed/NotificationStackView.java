/*
 * Overlay view group that shows a ChatRoom's latest chat messages as a stack of scaled text
 * labels. Attaching adds one to the room's viewer count and starts a collector coroutine in the
 * app scope. Detaching cancels the collector and takes the viewer back off, so attach and detach
 * must stay paired. Layout keeps only message and action entries, takes the last five or eight of
 * them, and creates labels as needed. It then stacks the labels upward from the bottom, newest
 * lowest, with older ones fading.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RenderEffect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.jalnonex.plus.App;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class NotificationStackView extends ViewGroup {
    public final ChatRoom model;
    /**
     * Handle of the coroutine started on attach; it is cancelled on detach but not cleared.
     */
    public Deferred2 collectJob;
    public final float density;
    /**
     * Label views reused across layouts. The list only grows, and labels not needed are made
     * invisible.
     */
    public final ArrayList itemViews;
    /**
     * Width-to-height ratio of content centred in the view. onLayout treats null, 0.1 or less, and
     * NaN as absent.
     */
    public Float under;

    public NotificationStackView(Context context, ChatRoom chatRoom) {
        super(context);
        this.model = chatRoom;
        this.itemViews = new ArrayList();
        this.density = context.getResources().getDisplayMetrics().density;
        setClickable(false);
        setFocusable(false);
        // On API 31 and later, the view gets a render effect. It combines a colour-filtered,
        // offset (two density units) and blurred copy of the content with the unmodified source.
        if (Build.VERSION.SDK_INT >= 31) {
            PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(-436207616, PorterDuff.Mode.SRC_IN);
            float f = this.density;
            setRenderEffect(RenderEffects.blendOver(RenderEffects.blur(f, RenderEffect.createColorFilterEffect(porterDuffColorFilter, RenderEffects.offset(2.0f * f, 2.0f * f))), RenderEffects.source()));
        }
    }

    public final Float getUnder() {
        return this.under;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Counts this view as one viewer of the room; onDetachedFromWindow undoes it.
        this.model.changeViewerCount(this.model.viewerCount + 1);
        this.collectJob = AppUtils2.startCoroutine(App.scope, null, new CoroutineBlock(this, null, (byte) 8), 3);
        // Lays the stack out right away, without waiting for a message change.
        requestLayout();
    }

    @Override
    public final void onDetachedFromWindow() {
        Deferred2 job = this.collectJob;
        if (job != null) {
            // The collector is cancelled before the viewer count goes down; if it never started,
            // only the count changes.
            job.cancel(null);
        }
        this.model.changeViewerCount(this.model.viewerCount - 1);
        super.onDetachedFromWindow();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        float maxWidth;
        float widthLimit;
        float minTop;
        int width = right - left;
        int height = bottom - top;
        Float ratio = this.under;
        if (ratio == null || !(ratio.floatValue() > 0.1f)) {
            ratio = null;
        }
        // Bottom edge of content with the given aspect ratio centred vertically in the view
        float contentBottom;
        // Example: width 1080 and ratio 1.7778 give a content height of about 607.5, so in a
        // 2000-tall view contentBottom is (607.5 + 2000) / 2, about 1303.75. Content as tall as
        // the view or taller uses the view's bottom.
        if (ratio != null && ((float) width) / ratio < (float) height) {
            contentBottom = (((float) width) / ratio + (float) height) / 2.0f;
        } else {
            contentBottom = (float) height;
        }
        float density = this.density;
        // This mode needs a portrait view with at least 110 dp free under the content. With
        // density 3 and the numbers above, 2000 - 1303.75 = 696.25, which is at least 330, so the
        // mode applies.
        boolean belowContent = ratio != null && height > width && ((float) height) - contentBottom >= 110.0f * density;
        if (belowContent) {
            maxWidth = 560.0f * density;
            widthLimit = width - (40.0f * density);
        } else {
            maxWidth = 340.0f * density;
            widthLimit = width * 0.34f;
        }
        // Labels are laid out at full size and then scaled to 0.86, so the width limit is divided
        // by 0.86 to make the scaled width match it. Example: outside below-content mode, with
        // width 1080 and density 3, min(1020, 367.2) / 0.86 rounds to 427.
        int itemWidth = MathUtils.roundToInt(Math.min(maxWidth, widthLimit) / 0.86f);
        List messages = this.model.messages;
        ArrayList arrayList = new ArrayList();
        for (Object element : messages) {
            ChatMessage message = (ChatMessage) element;
            MessageType type = message.type;
            if (type == MessageType.message || type == MessageType.action) {
                arrayList.add(element);
            }
        }
        // Below-content mode shows up to 8 messages, otherwise up to 5; fewer exist when the room
        // has fewer.
        List shown = ListUtils.takeLast(belowContent ? 8 : 5, arrayList);
        // Adds labels until there is one per shown message. Label i always shows message i of
        // shown.
        while (true) {
            ArrayList views = this.itemViews;
            if (views.size() >= shown.size()) {
                break;
            }
            NameLabel nameLabel = new NameLabel(Objects.requireNonNull(getContext()));
            addView(nameLabel);
            views.add(nameLabel);
        }
        // Stacking starts 16 dp above the bottom edge. Items may rise to 10 dp below the content
        // in below-content mode, otherwise to 45% of the view height.
        float bottomY = ((float) height) - (16.0f * density);
        if (belowContent) {
            minTop = contentBottom + (10.0f * density);
        } else {
            minTop = ((float) height) * 0.45f;
        }
        // Stack items upwards from the newest; at least one is always placed
        int placed = 0;
        int count = 0;
        for (int index = shown.size() - 1; index >= 0; index--) {
            Object view = this.itemViews.get(index);
            TextBlock block = NameLabel.measurer.measureText(null, ((ChatMessage) shown.get(index)).text, itemWidth, 0);
            int blockHeight = block.height;
            float scaledHeight = 0.86f * ((float) blockHeight);
            // An item is placed if its top, 3 dp above the previous top, does not rise above
            // minTop. The count check places the newest item even when it does not fit.
            if (bottomY - scaledHeight - (3.0f * density) >= minTop || count <= 0) {
                float itemTop = bottomY - (3.0f * density + scaledHeight);
                float itemBottom = scaledHeight + itemTop;
                ((NameLabel) view).block = block;
                ((NameLabel) view).invalidate();
                ((NameLabel) view).measure(View.MeasureSpec.makeMeasureSpec(itemWidth, 1073741824), View.MeasureSpec.makeMeasureSpec(blockHeight, 1073741824));
                int itemBottomPx = MathUtils.roundToInt(itemBottom);
                // Below-content items sit at the left 20 dp inset with a bottom-left pivot; others
                // sit at the right inset with a bottom-right pivot. In both cases the 0.86 scale
                // keeps each label's bottom edge where it was laid out.
                if (belowContent) {
                    int leftPx = MathUtils.roundToInt(20.0f * density);
                    ((NameLabel) view).layout(leftPx, itemBottomPx - blockHeight, leftPx + itemWidth, itemBottomPx);
                    ((NameLabel) view).setPivotX(0.0f);
                    ((NameLabel) view).setPivotY((float) blockHeight);
                } else {
                    int rightPx = MathUtils.roundToInt(((float) width) - (20.0f * density));
                    ((NameLabel) view).layout(rightPx - itemWidth, itemBottomPx - blockHeight, rightPx, itemBottomPx);
                    ((NameLabel) view).setPivotX((float) itemWidth);
                    ((NameLabel) view).setPivotY((float) blockHeight);
                }
                ((NameLabel) view).setScaleX(0.86f);
                ((NameLabel) view).setScaleY(0.86f);
                ((NameLabel) view).setVisibility(0);
                ((NameLabel) view).setAlpha(1.0f - (((float) ((shown.size() - 1) - index)) * 0.15f));
                // The next item ends 3 dp above this item's scaled top. Alpha drops 0.15 per step
                // back from the newest, so the fifth newest gets 1 - 4 × 0.15 = 0.4.
                bottomY = itemTop;
                placed = count + 1;
                count = placed;
            } else {
                // The first item that does not fit stops the loop, so every older message is left
                // unplaced.
                placed = count;
                break;
            }
        }
        int size = this.itemViews.size();
        for (int i = 0; i < size; i++) {
            // The placed labels are the last placed positions of shown; earlier positions and
            // spare labels past shown.size() become invisible. Example: with 5 shown and 3 placed,
            // labels 0 and 1 are hidden.
            if (i < shown.size() - placed || i >= shown.size()) {
                ((NameLabel) this.itemViews.get(i)).setVisibility(4);
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the full size offered by the parent, whatever the measure mode.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    public final void setUnder(Float f) {
        // Relayouts only on a real change, comparing by float value and treating two nulls as
        // equal.
        if (!(this.under == null ? f == null : f != null && this.under.floatValue() == f.floatValue())) {
            this.under = f;
            requestLayout();
        }
    }
}
