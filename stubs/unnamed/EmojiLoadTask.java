// Stand-in for emoji2's LoadEmojiCompatRunnable: loads the emoji support when it is configured.
package unnamed;

public final class EmojiLoadTask implements Runnable {
    @Override
    public void run() {
        if (EmojiSupport.isConfigured()) {
            EmojiSupport.get().load();
        }
    }
}
