/*
 * Fills a lazy list with a reply thread. b chooses the root's name and text and adds the root as a
 * non-clickable item keyed "root". It then adds each other message as a clickable item keyed by
 * its id, in the order of messages. line draws every entry as a single padded text line, so root
 * and replies look alike except for weight 600 against 400.
 */
package unnamed;

import java.util.List;

import kotlin.Triple;
import kotlin.Unit;

/**
 * The reply thread's list: the thread's root first (the message itself, or what the reply tags say
 * about it: name and body), then every reply in order. A tap on a reply hands it to onSelect.
 */
public final class EventBubble implements jb1 {
    public final ChatMessage root;
    public final Triple rootFromTags;
    public final List messages;
    public final ChatRoom room;
    public final String threadId;
    public final ChatController controller;
    public final ReplyInfo thread;
    public final jb1 onSelect;
    public final tq2 listState;
    public final k81 focusRequester;

    public EventBubble(ChatMessage root, Triple rootFromTags, List messages, ChatRoom room, String threadId,
            ChatController controller, ReplyInfo thread, jb1 onSelect, tq2 listState, k81 focusRequester) {
        this.root = root;
        this.rootFromTags = rootFromTags;
        this.messages = messages;
        this.room = room;
        this.threadId = threadId;
        this.controller = controller;
        this.thread = thread;
        this.onSelect = onSelect;
        this.listState = listState;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object b(Object receiver) {
        LazyListScope list = (LazyListScope) receiver;
        String rootName;
        String rootText;
        // The root message takes precedence over the tag triple, which gives the name (first) and
        // the body (third). With neither, both stay null and no root item is added.
        if (this.root != null) {
            rootName = this.root.displayName();
            rootText = String.valueOf(this.root.text);
        } else if (this.rootFromTags != null) {
            rootName = (String) this.rootFromTags.getFirst();
            rootText = (String) this.rootFromTags.getThird();
        } else {
            rootName = null;
            rootText = null;
        }
        if (rootName != null) {
            list.item("root", (itemScope, composer, changed) -> {
                line(rootName, rootText, Theme.textStyle(14.0F, 600), null, (tc1) composer);
                return Unit.INSTANCE;
            });
        }
        for (Object item : this.messages) {
            ChatMessage message = (ChatMessage) item;
            // A message is left out when it is the root object itself, or when st1.n holds for its
            // id and threadId. This keeps the root from being listed twice.
            if (message == this.root || st1.n(message.id, this.threadId)) {
                continue;
            }
            // Each item's key is the message id. A tap hands the whole message to onSelect.
            list.item(message.id, (itemScope, composer, changed) -> {
                Modifier select = Clickables.clickable(ModifierCompanion.INSTANCE, true, null, null, () -> {
                    this.onSelect.b(message);
                    return Unit.INSTANCE;
                }, 6);
                line(message.displayName(), String.valueOf(message.text), Theme.textStyle(14.0F, 400), select, (tc1) composer);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }

    /** "name: text" on one padded line; text may be empty (a root known only by name). */
    static void line(String name, String text, ra4 style, Modifier modifier, tc1 composer) {
        // Example: name "ann" with text "hi" shows "ann: hi", while a null or empty text shows
        // just "ann". A null modifier means padding starts from the plain Modifier, so the root
        // line gets no click.
        String shown = text == null || text.isEmpty() ? name : name + ": " + text;
        Modifier padded = Layouts.paddingSymmetric(modifier == null ? ModifierCompanion.INSTANCE : modifier, 16.0F, 4.0F);
        AppTextKt.AppText(shown, style, Theme.TEXT_PRIMARY, padded, 0.0F, 0, composer, 0, 16);
    }
}
