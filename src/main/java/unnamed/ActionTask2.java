/*
 * Bundles nine callback actions behind one Callback2 type. Each constructor records a kind byte
 * and stores four captured values in the untyped slots first to fourth. invoke() switches on kind,
 * casts the slots back to the types that branch expects and runs it. The branches handle scroll
 * state, reorder flagged entries, jump to a section header, toggle an emote favorite, run a
 * recorder call with its state swapped out, build and pick reason options, and update an active
 * queue. Kind 7 returns a list of options that each hold a kind-6 instance, so picking an option
 * later runs the kind-6 branch; the other branches return UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ActionTask2 implements Callback2 {
    /**
     * Selects the branch in invoke(); any value outside 0 to 7 runs the same final branch as 8,
     * which reads the slots as an unban request, queue rules, a chat room and a state holder.
     */
    public final byte kind;
    /**
     * No slot has a fixed type: which object lands in which slot depends on the constructor, and
     * invoke() casts by kind, so a constructor and its branch must agree on the slot layout or the
     * casts fail.
     */
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object first;

    public ActionTask2(ArrayList capturesList, TaskScope captureScope, String captureName,
        ListState captureMeasurer) {
        this.kind = (byte) 3;
        this.first = capturesList;
        this.third = captureScope;
        this.fourth = captureName;
        this.second = captureMeasurer;
    }

    /**
     * Kind 7 keeps the option names in third; the three holders are passed on to every kind-6 task
     * built in invoke(), with customPreset taking the kind-6 customReasonFlag position.
     */
    public ActionTask2(ArrayList optionNames, StateHolder selectedReason, StateHolder customPreset,
        StateHolder showCustomReason) {
        this.kind = (byte) 7;
        this.third = optionNames;
        this.first = selectedReason;
        this.second = customPreset;
        this.fourth = showCustomReason;
    }

    public ActionTask2(StateHolder stickToBottom, ChatListStore listStore, StateHolder isAtBottom,
        StateHolder userScrolledUp) {
        this.kind = (byte) 1;
        this.first = stickToBottom;
        this.third = listStore;
        this.second = isAtBottom;
        this.fourth = userScrolledUp;
    }

    public ActionTask2(EmotePickerViewModel emotePickerViewModel, Emote emoteItem, TaskScope coroutineScope, StateHolder derivedMessage
    ) {
        this.kind = (byte) 4;
        this.fourth = emotePickerViewModel;
        this.second = emoteItem;
        this.third = coroutineScope;
        this.first = derivedMessage;
    }

    public ActionTask2(ChangeLambda shapeComparator, StateHolder listState, MutableFloatState allItems, StateHolder filterQuery
    ) {
        this.kind = (byte) 2;
        this.third = shapeComparator;
        this.first = listState;
        this.second = filterQuery;
        this.fourth = allItems;
    }

    /**
     * Only this constructor takes kind as an argument, and it is the only way to build kinds 0 and
     * 5, which have no typed constructor; both of those branches read the slots in the order
     * stored here.
     */
    public ActionTask2(Object ruleState, Object queueState, Object searchState, Object chatClient, byte kind) {
        this.kind = kind;
        this.third = ruleState;
        this.fourth = queueState;
        this.first = searchState;
        this.second = chatClient;
    }

    /**
     * Kind 8 uses the same slot layout as the generic constructor: request in third, rules in
     * fourth, room in second, holder in first.
     */
    public ActionTask2(UnbanRequest unbanRequest, QueueRules ruleState, ChatRoom chatClient, StateHolder searchState
    ) {
        this.kind = (byte) 8;
        this.third = unbanRequest;
        this.fourth = ruleState;
        this.second = chatClient;
        this.first = searchState;
    }

    public ActionTask2(String name, StateHolder customReasonFlag, StateHolder selectedReason, StateHolder showCustomReason
    ) {
        this.kind = (byte) 6;
        this.fourth = name;
        this.first = customReasonFlag;
        this.second = selectedReason;
        this.third = showCustomReason;
    }

    @Override
    public final Object invoke() {
        byte currentKind = kind;
        Object fourthValue = fourth;
        Object firstValue = first;
        Object secondValue = second;
        Object thirdValue = third;
        // Kind 0 reads a scope from third and a string from fourth, and hands the string and both
        // holders to a StateUpdateTask launched on that scope.
        if (currentKind == 0) {
            TaskScope coroutineScope = (TaskScope) thirdValue;
            String str = (String) fourthValue;

            StateUpdateTask task = new StateUpdateTask(str, (StateHolder) firstValue, (StateHolder) secondValue, null, (byte) 1);
            CoroutineLauncher.launch(coroutineScope, null, task, 3);

            return UnitValue.INSTANCE;
        } else if (currentKind == 1) {
            StateHolder stickToBottom = (StateHolder) firstValue;
            ChatListStore chatListStore = (ChatListStore) thirdValue;
            StateHolder isAtBottom = (StateHolder) secondValue;
            StateHolder userScrolledUp = (StateHolder) fourthValue;
            // The process call runs only while stickToBottom holds true, but userScrolledUp is set
            // to true on every call of this branch.
            if ((Boolean) stickToBottom.getValue()) {
                Objects2.process(chatListStore, stickToBottom, isAtBottom);
            }

            userScrolledUp.setValue(Boolean.TRUE);

            return UnitValue.INSTANCE;
        } else if (currentKind == 2) {
            ChangeLambda changeLambda = (ChangeLambda) thirdValue;
            StateHolder selectionState = (StateHolder) firstValue;
            MutableFloatState offsetState = (MutableFloatState) fourthValue;
            ReadableState itemsState = (StateHolder) secondValue;

            // Kind 2 clears the selection and resets the offset to 0 before reordering; entries
            // are replaced by new objects rather than changed in place, and the result goes to
            // changeLambda, so itemsState is not written here.
            selectionState.setValue(null);
            offsetState.setFloatValue(0.0F);
            List list = (List) itemsState.getValue();
            int unflaggedCount;
            if (list != null && list.isEmpty()) {
                unflaggedCount = 0;
            } else {
                Iterator it = list.iterator();
                unflaggedCount = 0;
                while (it.hasNext()) {
                    // Counts unflagged entries; the pre-increment test turns an int overflow past
                    // Integer.MAX_VALUE into an exception instead of a negative count.
                    if (!((ToggleEntry) it.next()).flagged && ++unflaggedCount < 0) {
                        CollectionUtils2.throwCountOverflow();
                        throw null;
                    }
                }
            }

            // Flagged entries inside the first unflaggedCount positions lose their flag
            ArrayList collectionMapTo = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator it = list.iterator();
            int index = 0;
            while (it.hasNext()) {
                Object objNext = it.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionUtils2.throwIndexOverflow();
                    throw null;
                }
                ToggleEntry item = (ToggleEntry) objNext;
                // With [A*, B, C*, D] (star meaning flagged) the count is 2, so A at index 0
                // becomes an unflagged copy while C at index 2 keeps its flag; the split below
                // then gives [A, B, D, C].
                if (item.flagged && index < unflaggedCount) {
                    item = new ToggleEntry(item.key, false);
                }
                collectionMapTo.add(item);
                index = nextIndex;
            }

            // Unflagged entries first, flagged ones after them
            ArrayList unflagged = new ArrayList<>();
            int size = collectionMapTo.size();
            int position = 0;
            while (position < size) {
                Object next = collectionMapTo.get(position);
                position++;
                if (!((ToggleEntry) next).flagged) {
                    unflagged.add(next);
                }
            }
            ArrayList flagged = new ArrayList<>();
            int size2 = collectionMapTo.size();
            int position2 = 0;
            while (position2 < size2) {
                Object next2 = collectionMapTo.get(position2);
                position2++;
                if (((ToggleEntry) next2).flagged) {
                    flagged.add(next2);
                }
            }

            // Both passes keep the mapped list's relative order, so the concatenation is a stable
            // partition.
            changeLambda.invoke(CollectionsKt.plus(unflagged, flagged));

            return UnitValue.INSTANCE;
        } else if (currentKind == 3) {
            ArrayList delegate = (ArrayList) firstValue;
            TaskScope coroutineScope2 = (TaskScope) thirdValue;
            String name = (String) fourthValue;
            ListState owner = (ListState) secondValue;
            int size = delegate.size();
            int position = 0;
            int index = 0;

            // Kind 3 advances index for every element, header or not, so on a match it equals the
            // element's position in delegate; with no match it becomes -1 and nothing is launched.
            // For [item, header "a", header "b"] and name "b", index ends at 2.
            while (true) {
                if (position >= size) {
                    index = -1;
                    break;
                }
                Object obj = delegate.get(position);
                position++;
                if ((obj instanceof SectionHeader) && ((SectionHeader) obj).id.equals(name)) {
                    break;
                }
                index++;
            }
            if (index >= 0) {
                IndexTask task = new IndexTask(owner, index, null, (byte) 2);
                CoroutineLauncher.launch(coroutineScope2, null, task, 3);
            }
            return UnitValue.INSTANCE;
        } else if (currentKind == 4) {
            EmotePickerViewModel emotePickerViewModel = (EmotePickerViewModel) fourthValue;
            Emote emoteItem = (Emote) secondValue;
            TaskScope coroutineScope3 = (TaskScope) thirdValue;
            StateHolder message = (StateHolder) firstValue;
            MutableState favoritesState = emotePickerViewModel.favoritesState;
            Map emoteCache = EmotePickerViewModel.emoteCache;
            String emoteName = emoteItem.name;
            List favorites = emotePickerViewModel.getFavorites();

            boolean alreadyFavorite = false;
            // Kind 4 toggles emoteItem in the favorites, matching entries by key() rather than by
            // identity.
            if (favorites == null || !favorites.isEmpty()) {
                Iterator iterator = favorites.iterator();
                while (iterator.hasNext()) {
                    if (((Emote) iterator.next()).key().equals(emoteItem.key())) {
                        alreadyFavorite = true;
                        break;
                    }
                }
            }

            Boolean added;
            // added has three states that pick the message below: FALSE after a removal, TRUE
            // after an append, and null when the list already holds 300 entries, in which case
            // nothing is changed or saved.
            if (alreadyFavorite) {
                ArrayList remaining = new ArrayList<>();
                for (Object item : emotePickerViewModel.getFavorites()) {
                    if (!((Emote) item).key().equals(emoteItem.key())) {
                        remaining.add(item);
                    }
                }
                // Each change follows the same order: set favoritesState, persist the favorites
                // under "emoteFavs", then rebuild the sections.
                favoritesState.setValue(remaining);
                ParamStore.saveChannels("emoteFavs", emotePickerViewModel.getFavorites());
                emotePickerViewModel.rebuildSections();
                added = Boolean.FALSE;
            } else if (emotePickerViewModel.getFavorites().size() >= 300) {
                added = null;
            } else {
                favoritesState.setValue(ListOps.append(emotePickerViewModel.getFavorites(), emoteItem));
                ParamStore.saveChannels("emoteFavs", emotePickerViewModel.getFavorites());
                emotePickerViewModel.rebuildSections();
                added = Boolean.TRUE;
            }

            String text;
            if (added == null) {
                text = LocalizedFormat.format("\u0412 \u0438\u0437\u0431\u0440\u0430\u043d\u043d\u043e\u043c \u0443\u0436\u0435 %@ \u0441\u043c\u0430\u0439\u043b\u0438\u043a\u043e\u0432 \u2014 \u0443\u0431\u0435\u0440\u0438\u0442\u0435 \u043b\u0438\u0448\u043d\u0438\u0435",
                        300);
            } else if (added.equals(Boolean.TRUE)) {
                text = LocalizedFormat.format("\u00ab%@\u00bb \u2014 \u0432 \u0438\u0437\u0431\u0440\u0430\u043d\u043d\u043e\u043c",
                        emoteName);
            } else {
                if (!added.equals(Boolean.FALSE)) {
                    ExceptionUtil.unreachable();
                    return null;
                }
                text = LocalizedFormat.format("\u00ab%@\u00bb \u0443\u0431\u0440\u0430\u043d \u0438\u0437 \u0438\u0437\u0431\u0440\u0430\u043d\u043d\u043e\u0433\u043e",
                        emoteName);
            }

            // The text is written to the holder first; the launched block then receives the same
            // text and holder.
            message.setValue(text);

            CoroutineBlock dispatcher22 = new CoroutineBlock(text, message, null, (byte) 26);
            CoroutineLauncher.launch(coroutineScope3, null, dispatcher22, 3);

            return UnitValue.INSTANCE;
        } else if (currentKind == 5) {
            // Kind 5 runs recordRange with the given layout engine and pending changes installed,
            // groupSizes and measureCache cleared, and tracking disabled.
            CompositionRecorder recorder = (CompositionRecorder) thirdValue;
            LayoutEngine layoutEngine = (LayoutEngine) fourthValue;
            PendingChanges pendingChanges = (PendingChanges) firstValue;
            RecordRequest request = (RecordRequest) secondValue;
            ChangeTracker tracker = recorder.tracker;
            LayoutEngine previousEngine = tracker.current;
            // Swap the recorder state for the call and restore it afterwards
            try {
                tracker.current = layoutEngine;
                PendingChanges previousPending = recorder.pending;
                int[] previousGroupSizes = recorder.groupSizes;
                MeasureCache previousCache = recorder.measureCache;
                recorder.groupSizes = null;
                recorder.measureCache = null;
                // Each field is restored in its own finally block, in reverse order of setting, so
                // the recorder and tracker return to their previous state even when recordRange
                // throws.
                try {
                    recorder.pending = pendingChanges;
                    boolean wasEnabled = tracker.enabled;
                    try {
                        tracker.enabled = false;
                        recorder.recordRange(request.target, request.payload, request.position, true);
                    } finally {
                        tracker.enabled = wasEnabled;
                    }
                } finally {
                    recorder.pending = previousPending;
                    recorder.groupSizes = previousGroupSizes;
                    recorder.measureCache = previousCache;
                }
            } finally {
                tracker.current = previousEngine;
            }
            return UnitValue.INSTANCE;
        } else if (currentKind == 7) {
            ArrayList optionNames = (ArrayList) thirdValue;
            StateHolder selectedReason = (StateHolder) firstValue;
            StateHolder customPreset = (StateHolder) secondValue;
            StateHolder showCustomReason = (StateHolder) fourthValue;
            // Kind 7 builds one OptionItem per name, each carrying its own kind-6 ActionTask2 that
            // captures that name and the three holders; this branch returns the list rather than
            // UnitValue.INSTANCE.
            ArrayList options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(optionNames, 10));
            int size = optionNames.size();
            int position = 0;
            while (position < size) {
                Object obj = optionNames.get(position);
                position++;
                String optionName = (String) obj;
                options.add(new OptionItem(optionName, null,
                        new ActionTask2(optionName, customPreset, selectedReason, showCustomReason), 6));
            }
            return options;
        } else if (currentKind != 6) {
            UnbanRequest unbanRequest = (UnbanRequest) thirdValue;
            QueueRules queueRules = (QueueRules) fourthValue;
            ChatRoom chatClient = (ChatRoom) secondValue;
            StateHolder queueState = (StateHolder) firstValue;

            // Final branch, reached by kind 8 and by any kind outside 0 to 7: passes the current
            // wall-clock time, the room's channel id and the request's user id, with an empty
            // trailing string, to updateActiveQueue.
            String channelId = chatClient.getChannelId();
            String userId = unbanRequest.b;

            QueueActions.updateActiveQueue(System.currentTimeMillis(), chatClient, queueRules, queueState, channelId, userId, "");
            return UnitValue.INSTANCE;
        } else {
            String optionName = (String) fourthValue;
            StateHolder customReasonFlag = (StateHolder) firstValue;
            StateHolder selectedReason = (StateHolder) secondValue;
            StateHolder showCustomReason = (StateHolder) thirdValue;
            // Kind 6: when the option equals the first localized label, the current selected
            // reason is copied into customReasonFlag and showCustomReason becomes true; otherwise
            // selectedReason takes the option name, or an empty string when the option equals the
            // second localized label.
            if (Intrinsics.areEqual(optionName, LocalizedFormat.format("\u0421\u0432\u043e\u044f \u043f\u0440\u0438\u0447\u0438\u043d\u0430"))) {
                customReasonFlag.setValue((String) selectedReason.getValue());
                showCustomReason.setValue(Boolean.TRUE);
            } else {
                selectedReason.setValue(Intrinsics.areEqual(optionName, LocalizedFormat.format("\u0411\u0435\u0437 \u043f\u0440\u0438\u0447\u0438\u043d\u044b"))
                        ? "" : optionName);
            }
            return UnitValue.INSTANCE;
        }
    }
}
