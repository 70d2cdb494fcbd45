/*
 * Routes events from several flows into one ChatRoom, with the behaviour fixed by the kind code
 * given at construction. Set-valued events become SetChange actions and unit events become
 * ChangeAction codes, and both are applied through replaceMessages. Room events are first filtered
 * by channel id and then dispatched on their JSON "op" field. Those ops toggle the info notice,
 * flag ghost messages as deleted, add single messages or batch history into the room's shared
 * messages list, and signal redraws through the room's refresh flow. Other kinds post notices,
 * reload state while the room's loadState is 2, or retry history, and every branch returns
 * Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.jalnonex.plus.App;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Set;

import org.json.JSONObject;

public final class ChatEventHandler implements EventHandler {
    /**
     * Selects the branch taken by emit. Values 0 to 10 have their own case, and any other value
     * falls to the default, which behaves like 10.
     */
    public final byte kind;
    /**
     * Room whose message list, refresh flow, pending history and load state the branches read or
     * change.
     */
    public final ChatRoom chatController;
    public ChatEventHandler(ChatRoom chatController, byte kind) {
        this.kind = kind;
        this.chatController = chatController;
    }
    @Override
    public final Object emit(Object data, Continuation continuation) {
        // Holds the second argument passed to replaceMessages, and in the gstate branch it is
        // reused for the enabled flag.
        boolean isAuto;
        switch (this.kind) {
            case 0: {
                Set<String> ids = (Set<String>) data;
                // The byte tells the four set-based kinds apart: code 1 here and in case 3, 2 in
                // case 1, 3 in case 4 and 4 in case 5.
                SetChange action = new SetChange(ids, (byte) 1);
                isAuto = false;

                ChatRoom chatController = this.chatController;
                chatController.replaceMessages(action, isAuto);
                return Unit.INSTANCE;
            }
            case 1: {
                Set<String> ids2 = (Set<String>) data;
                SetChange action2 = new SetChange(ids2, (byte) 2);
                isAuto = false;

                ChatRoom chatController2 = this.chatController;
                chatController2.replaceMessages(action2, isAuto);
                return Unit.INSTANCE;
            }
            case 2: {
                Unit unit = (Unit) data;
                ChangeAction action3 = new ChangeAction((byte) 26);
                // Unlike every other replaceMessages call in this method, this one passes true as
                // the second argument.
                isAuto = true;

                ChatRoom chatController3 = this.chatController;
                chatController3.replaceMessages(action3, isAuto);
                return Unit.INSTANCE;
            }
            case 3: {
                ModeTarget modeTarget = (ModeTarget) data;
                // An empty id or login never matches, so a target with both empty is ignored. The
                // id comparison calls equals on id, so id must not be null.
                String id = modeTarget.id;
                String name = modeTarget.login;
                // Only react to mode changes that target this channel, by id or by login
                if (id.length() > 0 && id.equals(chatController.getChannelId())
                        || name.length() > 0 && name.equals(chatController.channelName)) {
                    Set<String> ids3 = modeTarget.users;
                    SetChange action4 = new SetChange(ids3, (byte) 1);
                    isAuto = false;

                    ChatRoom chatController4 = this.chatController;
                    chatController4.replaceMessages(action4, isAuto);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Set<String> ids4 = (Set<String>) data;
                SetChange action5 = new SetChange(ids4, (byte) 3);
                isAuto = false;

                ChatRoom chatController5 = this.chatController;
                chatController5.replaceMessages(action5, isAuto);
                return Unit.INSTANCE;
            }
            case 5: {
                Set<String> ids5 = (Set<String>) data;
                SetChange action6 = new SetChange(ids5, (byte) 4);
                isAuto = false;

                ChatRoom chatController6 = this.chatController;
                chatController6.replaceMessages(action6, isAuto);
                return Unit.INSTANCE;
            }
            case 6: {
                Unit unit = (Unit) data;
                ChangeAction action7 = new ChangeAction((byte) 28);
                isAuto = false;

                ChatRoom chatController7 = this.chatController;
                chatController7.replaceMessages(action7, isAuto);
                return Unit.INSTANCE;
            }
            case 7: {
                RoomEvent event = (RoomEvent) data;
                // Events for any other room are dropped without touching the message list.
                if (event.room.equals(this.chatController.getChannelId())) {
                    JSONObject json = event.message;
                    kotlinx.coroutines.flow.MutableSharedFlow updateFlow = this.chatController.getRefreshEvents();
                    ArrayList<ChatMessage> messages = this.chatController.messages;
                    // An event without an op, or with an op not listed below, does nothing.
                    String op = JsonUtils.getString("op", json);
                    if (op != null) {
                        boolean enabled = true;
                        switch (op) {
                            case "gstate": {
                                String message;
                                Boolean enabledValue = JsonUtils.getBoolean("enabled", json);
                                // A missing "enabled" field counts as true, so the switched-on
                                // message is shown.
                                isAuto = enabledValue == null ? enabled : enabledValue.booleanValue();
                                if (isAuto) {
                                    message = Strings.get("Теневой чат на этом канале включили.");
                                }
                                else {
                                    message = Strings.get("Теневой чат на этом канале выключили.");
                                }

                                chatController.sendInfoMessage(message);
                                break;
                            }
                            case "gban": {
                                // Mark every visible message of the banned user
                                String login = ChatRoom.Companion.getStringOrNumber("u", json);
                                // Scans the whole list instead of stopping at the first hit,
                                // because one login can own several messages. Only entries with
                                // isGhost set and a matching login are flagged.
                                Iterator iterator = messages.iterator();
                                iterator.getClass();
                                boolean changed = false;
                                while (iterator.hasNext()) {
                                    Object next = iterator.next();
                                    next.getClass();
                                    ChatMessage entry = (ChatMessage) next;
                                    if (!entry.isGhost) continue;
                                    if (!Intrinsics.areEqual(entry.login, login)) continue;
                                    entry.isDeleted = true;
                                    changed = true;
                                }
                                // Emits one refresh for the whole batch, and no refresh when
                                // nothing matched.
                                if (changed) {
                                    updateFlow.tryEmit(Unit.INSTANCE);
                                }
                                break;
                            }
                            case "gdel": {
                                // Find the most recent message with the given id
                                ListIterator iterator = messages.listIterator(messages.size());
                                ChatMessage found = null;
                                while (iterator.hasPrevious()) {
                                    ChatMessage entry = (ChatMessage) iterator.previous();
                                    if (Intrinsics.areEqual(entry.id, ChatRoom.Companion.getStringOrNumber("id", json))) {
                                        found = entry;
                                        break;
                                    }
                                }
                                // If the id is not in the list, nothing is flagged and no refresh
                                // is emitted.
                                if (found != null) {
                                    found.isDeleted = true;
                                    updateFlow.tryEmit(Unit.INSTANCE);
                                }
                                break;
                            }
                            case "gmsg": {
                                // Skip messages that are already present
                                boolean exists = false;
                                // Linear scan over all messages. If the id is already present the
                                // event is dropped, so a repeated gmsg does not add a duplicate.
                                for (Object next : messages) {
                                    if (Intrinsics.areEqual(((ChatMessage) next).id, ChatRoom.Companion.getStringOrNumber("id", json))) {
                                        exists = true;
                                        break;
                                    }
                                }
                                if (!exists) {
                                    // Parsed with false as the second argument, unlike history
                                    // items. A null result adds nothing.
                                    ChatMessage entry = chatController.parsePubsubMessage(json, false);
                                    if (entry != null) {
                                        chatController.addMessages(CollectionUtils2.singletonList(entry));
                                    }
                                }
                                break;
                            }
                            case "ghist": {
                                // Each item of "msgs" is parsed with true as the second argument
                                // and null results are dropped, so an empty or fully rejected
                                // batch changes nothing.
                                Iterable jsonArray = JsonUtils.toIterable(JsonUtils.getArray("msgs", json));
                                ArrayList<ChatMessage> parsed = new ArrayList<>();
                                for (JSONObject item : (Iterable<JSONObject>) jsonArray) {
                                    ChatMessage entry = chatController.parsePubsubMessage(item, true);
                                    if (entry != null) {
                                        parsed.add(entry);
                                    }
                                }
                                if (!parsed.isEmpty()) {
                                    // Parsed history always lands in the pending list first. If
                                    // loading has finished it is flushed at once. Otherwise one
                                    // delayed merge job is started, and later batches that arrive
                                    // while that job is set only grow the pending list.
                                    ListUtils2.addAll(chatController.getPendingMessages(), parsed);
                                    if (chatController.getLoadComplete()) {
                                        chatController.flushDeferred();
                                        break;
                                    }
                                    if (chatController.getMergeJob() == null) {
                                        chatController.setMergeJob(CoroutineLauncher.launch(App.scope, null, new DelayedActionContinuation(chatController, null, (byte) 16), 3));
                                    }
                                }
                                break;
                            }
                            default:
                                break;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                final RoomNotice pubsubMessage = (RoomNotice) data;
                // Notices for other rooms are ignored.
                if (pubsubMessage.room.equals(chatController.getChannelId())) {
                    chatController.sendInfoMessage(pubsubMessage.text);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                final String channelId = chatController.getChannelId();
                // Nothing happens when the room has no channel id yet or when its loadState is
                // anything other than 2.
                if (channelId != null) {
                    final int loadState = chatController.loadState;
                    if (loadState == 2) {
                        CoroutineLauncher.launch(App.scope, null, new StateUpdateTask(chatController, channelId, null, (byte) 4), 3);
                    }
                }
                return Unit.INSTANCE;
            }
            case 10:
                // Kind 10 and any unlisted kind both retry history.
                chatController.retryHistory();
                return Unit.INSTANCE;
            default:
                chatController.retryHistory();
                return Unit.INSTANCE;
        }
    }
}
