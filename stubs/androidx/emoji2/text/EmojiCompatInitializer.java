// Stand-in for emoji2's EmojiCompatInitializer: the app-startup initializer under whose name the
// load-after-first-resume observer is created; callers only name its type.
package androidx.emoji2.text;

public final class EmojiCompatInitializer {
}
