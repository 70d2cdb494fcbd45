// Stand-in for the renamed state factories of the Compose runtime: mutableStateOf hands on to the
// snapshot state behind MutableValue; the graphics toolkit's Rect(offset, size) factory; Kotlin's list index
// checks and Reader.readLines; and the pager's scroll direction and offset its snap reads.
package unnamed;

public final class Lazies {
    /** Kotlin's Reader.readLines: every line of the reader, which is closed after. */
    public static java.util.ArrayList readLines(java.io.Reader reader) {
        return new java.util.ArrayList(kotlin.io.TextStreamsKt.readLines(reader));
    }

    public static MutableValue mutableStateOf(Object value) {
        return new MutableValue(value);
    }

    /** rememberUpdatedState(value) as the lazy layout keeps its item provider: one remembered state, given the newest value at each composition. */
    public static MutableValue rememberState(Object value, ComposeContext composer) {
        Object held = composer.rememberedValue();
        if (held == ComposerSentinels.EMPTY) {
            held = mutableStateOf(value);
            composer.updateRememberedValue(held);
        }
        ((MutableValue) held).setValue(value);
        return (MutableValue) held;
    }

    /** Kotlin's AbstractList.checkElementIndex: index must be within 0 until size. */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /** Kotlin's AbstractList.checkPositionIndex: index must be within 0 to size. */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /** mutableStateOf(value) under its typed name: a snapshot state holding T. */
    @SuppressWarnings("unchecked")
    public static <T> f13<T> state(T value) {
        return (f13<T>) new MutableValue(value);
    }

    /** Rect(offset, size) as the Bounds the outline helpers take. */
    public static Bounds rect(long offset, long size) {
        Rect2 r = create(offset, size);
        return new Bounds(r.left, r.top, r.right, r.bottom);
    }

    /** Rect(offset, size): the rectangle at offset of size (both packed x high, y low). */
    public static Rect2 create(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new Rect2(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }

    /** invalidateMeasurement: the layout node holding node measures anew. */
    public static void invalidate(Node node) {
        if (node.layoutNode != null) {
            node.layoutNode.invalidateMeasurements();
        }
    }

    /** mutableStateOf typed for Kotlin callers: the same snapshot state as MutableValue. */
    @SuppressWarnings("unchecked")
    public static <T> f13<T> stateOf(T value) {
        return (f13<T>) new MutableValue(value);
    }

    /** mutableStateOf(value) under the MutableState name some callers give it. */
    public static MutableState newState(Object value) {
        return new MutableValue(value);
    }

    /** PagerState's fling direction: a negative velocity moves toward the later pages. */
    public static boolean isScrollingForward(PagerController pager, float velocity) {
        return velocity < 0.0F;
    }

    /** How far the pager is scrolled (px): the current page and its offset fraction, in page spans. */
    public static float currentOffset(PagerController pager) {
        return (pager.currentPage + pager.currentPageOffsetFraction) * pager.pageSpan();
    }

    /** derivedStateOf(calculation) under the name the sheets call. */
    public static ComputedValue lazy(kotlin.jvm.functions.Function0 calculation) {
        return new ComputedValue(calculation);
    }
    /** In its role as a ViewModelStore: the view models it holds, by key. */
    public final java.util.HashMap<String, Object> models = new java.util.HashMap<>();

    /**
     * ViewModelStore.clear: each view model lets go of what it holds (its coroutine scope is
     * cancelled, a closeable one is closed), then the store is empty.
     */
    public void clear() {
        for (Object model : models.values()) {
            if (model instanceof kotlinx.coroutines.CoroutineScope) {
                kotlinx.coroutines.CoroutineScopeKt.cancel((kotlinx.coroutines.CoroutineScope) model, null);
            } else if (model instanceof java.io.Closeable) {
                try {
                    ((java.io.Closeable) model).close();
                } catch (java.io.IOException e) {
                    // A model that fails to close is dropped all the same.
                    e.getMessage();
                }
            }
        }
        models.clear();
    }

    /** invalidateMeasurement under the name layout modifier nodes call it. */
    public static void invalidateMeasurement(Node node) {
        invalidate(node);
    }

    /** lazy(initializer): run once on first read; with no initializer the value is null. */
    public static DeferredValue create(Object initializer) {
        return new DeferredValue(initializer != null ? (kotlin.jvm.functions.Function0) initializer : () -> null);
    }
}
