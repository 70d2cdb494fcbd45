/*
 * Runs one of two deferred jobs chosen by kind, with its five inputs stored as untyped fields and
 * cast back in run. Kind 0 lays out and measures a text paragraph inside a fresh mutable snapshot
 * taken from the current one, then applies that snapshot, all within a trace section. Any other
 * kind styles a window: it evaluates two style producers against the view's resources, then asks a
 * WindowHelper to style the activity's window. Each kind expects its arguments in a fixed order
 * and type, and a wrong type fails with ClassCastException in run.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Trace;
import android.view.View;
import android.view.Window;

import com.jalnonex.plus.MainActivity;

public final class DeferredTask implements Runnable {
    // Selects which task run() performs.
    public final byte kind;
    public final Object fifth;
    public final Object fourth;
    public final Object third;
    public final Object second;
    public final Object first;

    public DeferredTask(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.kind;
        // The locals run in reverse: obj is fifth and obj5 is first.
        Object obj = this.fifth;
        Object obj2 = this.fourth;
        Object obj3 = this.third;
        Object obj4 = this.second;
        Object obj5 = this.first;
        switch (b) {
            case 0:
                TextStyle style = (TextStyle) obj5;
                LayoutDirection layoutDirection = (LayoutDirection) obj4;
                String text = (String) obj3;
                Density density = (Density) obj2;
                FontResolver fontFamilyResolver = (FontResolver) obj;
                Trace.beginSection("BackgroundTextMeasurement");
                try {
                    SegmentOwner segment = ConcurrencyUtils.current();
                    // Only a MutableSegmentOwner can create a mutable child; any other current
                    // owner, or a null from createMutable, leads to the exception below.
                    MutableSegmentOwner mutableSegment = segment instanceof MutableSegmentOwner ? (MutableSegmentOwner) segment : null;
                    MutableSegmentOwner readObserver = mutableSegment != null ? mutableSegment.createMutable(null, null) : null;
                    if (readObserver == null) {
                        throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
                    }
                    try {
                        // enter makes the child current and returns the previous owner, which the
                        // finally restores even if measuring throws.
                        SegmentOwner previousSnapshot = readObserver.enter();
                        try {
                            TextStyle resolvedStyle = ComposeUtils2.resolveTextStyle(style, layoutDirection);
                            // The measurer is built, laid out and measured here, and its result is
                            // not kept.
                            ParagraphMeasurer paragraphMeasurer = new ParagraphMeasurer(text, resolvedStyle, ColorDefaults.EMPTY, ColorDefaults.EMPTY, fontFamilyResolver, density, true);
                            paragraphMeasurer.layout.compute();
                            paragraphMeasurer.measure();
                        } finally {
                            SegmentOwner.restore(previousSnapshot);
                        }
                    } catch (Throwable th) {
                        // On failure the child is disposed before rethrowing, so it is never
                        // applied.
                        readObserver.dispose();
                        throw th;
                    }
                    try {
                        // apply is reached only after measuring succeeds; check runs on its
                        // result, and the child is disposed whether or not check throws.
                        readObserver.apply().check();
                    } finally {
                        readObserver.dispose();
                    }
                } finally {
                    // endSection sits in the outer finally, so the trace section closes on every
                    // path, including the read-only snapshot exception.
                    Trace.endSection();
                }
                return;
            default:
                // For this kind, first is a WindowHelper, second and third are StateHolder2,
                // fourth must be a MainActivity and fifth is the View.
                WindowHelper transition = (WindowHelper) obj5;
                StateHolder2 enter = (StateHolder2) obj4;
                StateHolder2 exit = (StateHolder2) obj3;
                Activity activity = (MainActivity) obj2;
                View view = (View) obj;
                Window window = activity.getWindow();
                Decoder value = enter.source;
                Resources resources = view.getResources();
                // The values these producers return are not used here.
                value.invoke(resources);
                Decoder value2 = exit.source;
                Resources resources2 = view.getResources();
                value2.invoke(resources2);
                // Both styles are dark ones over a transparent scrim.
                transition.apply(window, view, true, true, 0, 0);
                return;
        }
    }
}
