// Stand-in for emoji2's EmojiCompat: the process-wide emoji support, configured once with a loader
// of the emoji metadata; load() starts loading and loadState() tells how far it got (0 loading,
// 1 loaded, 2 failed, 3 not started).
package unnamed;

import java.util.function.Consumer;

public final class EmojiSupport implements Segmenter {
    private static volatile EmojiSupport instance;

    /** Starts loading the metadata and reports to the callback it is given. */
    public final Consumer<LoaderCallback> loader;
    public volatile int loadState = 3;
    /** The loaded metadata; null until loadState is 1. */
    public volatile EmojiMetadata metadata;

    private EmojiSupport(Consumer<LoaderCallback> loader) {
        this.loader = loader;
    }

    /** The first configuration stays; later calls get the configured instance. */
    public static synchronized EmojiSupport init(Consumer<LoaderCallback> loader) {
        if (instance == null) {
            instance = new EmojiSupport(loader);
        }
        return instance;
    }

    public static boolean isConfigured() {
        return instance != null;
    }

    public static EmojiSupport get() {
        EmojiSupport support = instance;
        if (support == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return support;
    }

    public int loadState() {
        return this.loadState;
    }

    /** Loads once: a load under way or done is not started again; a failed one is retried. */
    public void load() {
        synchronized (this) {
            if (this.loadState == 0 || this.loadState == 1) {
                return;
            }
            this.loadState = 0;
        }
        this.loader.accept(new LoaderCallback((byte) 0) {
            @Override
            public void onFailure(Throwable throwable) {
                EmojiSupport.this.loadState = 2;
            }

            @Override
            public void onSuccess(EmojiMetadata metadata) {
                EmojiSupport.this.metadata = metadata;
                EmojiSupport.this.loadState = 1;
            }
        });
    }

    /**
     * getEmojiStart: where the emoji holding offset starts, or -1 when no emoji holds it. Only 16
     * chars each side of offset are looked at. Needs the metadata loaded (loadState 1).
     */
    public Integer findPreviousBoundary(CharSequence text, int offset) {
        if (offset < 0 || offset >= text.length()) {
            return -1;
        }
        BoundaryCallback found = this.metadata.processor.process(text, Math.max(0, offset - 16),
                Math.min(text.length(), offset + 16), Integer.MAX_VALUE, true, new BoundaryCallback(offset));
        return found.start;
    }

    /** Where the character cluster holding offset starts (an emoji of several chars stays whole). */
    @Override
    public int findBoundary(CharSequence text, int offset) {
        if (offset < 0 || offset >= text.length()) {
            return -1;
        }
        java.text.BreakIterator chars = java.text.BreakIterator.getCharacterInstance();
        chars.setText(text.toString());
        return chars.isBoundary(offset) ? offset : chars.preceding(offset);
    }
}
