/*
 * Draws one of four screen bodies, chosen by the kind byte that each constructor sets. Kind 0 is
 * an emote picker with case-insensitive search and a row of section tabs. Kind 1 is a reply-thread
 * view built from the room's local messages, with a reply input. Kind 2 is a login or account
 * sheet, and any other kind (3) passes its arguments to ModerationPanels.ModerationPanel. Each
 * constructor writes its arguments into the same five Object fields with different meanings, and d
 * casts them back by kind, so a field's real type depends on which constructor ran.
 */
package unnamed;

import android.content.res.AssetManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The field names do not describe their contents across kinds: for kind 1, onBack holds the thread
 * id string and query holds a Counter; for kind 2, query holds the AuthManager2. Always read a
 * field through the cast used in the matching case of d.
 */
public final class ScreenContentLambda2 implements yb1 {
    /**
     * Set only by the constructors to 0, 1, 2 or 3; d treats every value other than 0, 1 and 2 as
     * the moderation panel (default branch).
     */
    public final byte kind;
    /**
     * These five slots are final and filled once per instance; d copies them into locals obj..obj5
     * before the switch and never writes them back.
     */
    public final Object chatStore;
    public final Object listState;
    public final Object query;
    public final Object onSelect;
    public final Object onBack;

    /**
     * Kind 3 keeps the argument order for the default branch, which passes callback, callback2 and
     * callback3 to ModerationPanel as its third, fourth and fifth arguments; swapping field
     * assignments here reorders those callbacks.
     */
    public ScreenContentLambda2(ChatRoom chatRoom, ChatMessage chatMessage, jb1 callback, jb1 callback2, jb1 callback3) {
        this.kind = (byte) 3;
        this.chatStore = chatRoom;
        this.listState = chatMessage;
        this.onSelect = callback;
        this.onBack = callback2;
        this.query = callback3;
    }

    /**
     * Kind 1: str is the id every message lookup in d compares against, lazy is handed unchanged
     * to EventBubble, and callback is checked for change before EventBubble is rebuilt.
     */
    public ScreenContentLambda2(ChatRoom chatRoom, String str, Counter counter, jb1 callback, tq2 lazy) {
        this.kind = (byte) 1;
        this.chatStore = chatRoom;
        this.onBack = str;
        this.query = counter;
        this.onSelect = callback;
        this.listState = lazy;
    }

    /**
     * Kind 0: lazy must hold a String, since d reads its length to choose between search mode and
     * section mode; coroutineScope is later cast to TaskScope for the tab actions, so it must also
     * be that type.
     */
    public ScreenContentLambda2(EmotePickerViewModel emotePickerViewModel, tq2 lazy, ig0 coroutineScope, jb1 callback, tq2 lazy2) {
        this.kind = (byte) 0;
        this.chatStore = emotePickerViewModel;
        this.listState = lazy;
        this.query = coroutineScope;
        this.onSelect = callback;
        this.onBack = lazy2;
    }

    /**
     * Kind 2: lazy, lazy2 and lazy3 must each hold a Boolean; lazy (in listState) decides both the
     * title and whether the login panel is forced, and lazy3 (in onSelect) is the one flipped by
     * FlagToggle.
     */
    public ScreenContentLambda2(AccountManager accountManager, AuthManager2 authStore, tq2 lazy, tq2 lazy2, tq2 lazy3) {
        this.kind = (byte) 2;
        this.chatStore = accountManager;
        this.query = authStore;
        this.listState = lazy;
        this.onBack = lazy2;
        this.onSelect = lazy3;
    }

    @Override
    public final Object d(Object lambdaReceiver, Object composer, Object changed) {
        byte kind = this.kind;
        zv1 serviceFactory = lx1.e0;
        em2 companion = em2.a;
        // Each Q() result below is compared against this value; a match, or any true change check,
        // makes the code build a fresh value and store it with n0, otherwise the stored value is
        // reused.
        Object emptyToActionProcessor = vb0.a;
        kotlin.Unit unit = vi4.a;
        Object obj = this.query;
        Object obj2 = this.onBack;
        Object obj3 = this.onSelect;
        Object obj4 = this.listState;
        Object obj5 = this.chatStore;
        switch (kind) {
            case 0: {
                ya0 rangeSpanPolicy = lf1.u;
                ya0 mutablePolicy = lf1.x;
                ya0 stateListPolicy = lf1.v;
                ya0 sharedPolicy = lf1.w;
                EmotePickerViewModel emotePickerViewModel = (EmotePickerViewModel) obj5;
                f24 lazy = (tq2) obj4;
                ig0 coroutineScope = (ig0) obj;
                jb1 callback = (jb1) obj3;
                tq2 lazy2 = (tq2) obj2;
                iq BoxWithConstraints = (iq) lambdaReceiver;
                tc1 composer1 = (tc1) composer;
                int intValue = (Integer) changed;
                // When bits 1 and 2 of the mask are both clear, the receiver's own g result is
                // folded in as 4 or 2, so the 0x13 test on the next line accounts for the
                // receiver; the other branches have no receiver and test 0x11 instead.
                if ((intValue & 6) == 0) {
                    intValue |= composer1.g(BoxWithConstraints) ? 4 : 2;
                }
                if (composer1.V(intValue & 1, (intValue & 0x13) != 18)) {
                    // Row width for chunking emotes, floored at 100: a receiver b() of 300 gives
                    // 280, while 90 gives 70 and is raised to 100.
                    float coerceAtLeast = Math.max(100.0F, BoxWithConstraints.b() - 20.0F);
                    ListState flowLayoutConstraints = g02.a(composer1);
                    f13 stateFlow = emotePickerViewModel.emotesState;
                    f13 stateFlow2 = emotePickerViewModel.emotesState;
                    List value = (List) stateFlow.getValue();
                    String value2 = (String) lazy.getValue();
                    // The flattened item list depends on the section list, the query string and
                    // the width; a change in any of the three rebuilds it, so a new width
                    // re-chunks every row.
                    boolean g = composer1.g(value) | composer1.g(value2) | composer1.d(coerceAtLeast);
                    Object Q = composer1.Q();
                    if (g || Q == emptyToActionProcessor) {
                        ArrayList arrayList = new ArrayList<>();
                        Q = arrayList;
                        // A non-empty query switches from the per-section layout to a single
                        // ranked result list.
                        if (((String) lazy.getValue()).length() > 0) {
                            String str2 = (String) lazy.getValue();
                            // Both the query and each emote name are lowercased with Locale.ROOT,
                            // so a query "ABC" matches a name "abc" regardless of the device
                            // language.
                            String lowerCase = str2.toLowerCase(Locale.ROOT);
                            // Deduplication is by emote.key(), so an emote that sits in several
                            // sections is ranked once, using its first occurrence.
                            HashSet hashSet = new HashSet<>();
                            ArrayList tempItems = new ArrayList<>();
                            // i numbers each distinct emote visited, matched or not, and is stored
                            // in each EmoteSearchMatch as its original position.
                            int i = 0;
                            for (EmoteSection category : (List<EmoteSection>) stateFlow2.getValue()) {
                                // Sections with id "fav" or "recent" are skipped entirely, so
                                // their emotes neither produce matches nor claim keys in hashSet.
                                if (!category.id.equals("fav") && !category.id.equals("recent")) {
                                    for (Emote emote : (List<Emote>) category.emotes) {
                                        if (hashSet.add(emote.key())) {
                                            String lowerCase2 = emote.name.toLowerCase(Locale.ROOT);
                                            // 0: exact match, 1: prefix, 2: substring, -1: no match
                                            int rank;
                                            if (lowerCase2.equals(lowerCase)) {
                                                rank = 0;
                                            } else if (u34.X(lowerCase2, lowerCase, false)) {
                                                rank = 1;
                                            } else if (n34.c0(lowerCase2, lowerCase, false)) {
                                                rank = 2;
                                            } else {
                                                rank = -1;
                                            }
                                            // Only ranks 0, 1 and 2 are kept; an emote with rank
                                            // -1 still advanced i, so positions stay tied to the
                                            // full visit order.
                                            if (rank >= 0) {
                                                tempItems.add(new EmoteSearchMatch(emote, rank, i));
                                            }
                                            i++;
                                        }
                                    }
                                }
                            }
                            // The matches are ordered by a comparator chain of two
                            // EmoteMatchComparator instances (kinds 3 then 4) and then reduced
                            // back to plain Emote objects in that order.
                            Iterable sortedWith = c80.a1(tempItems, rt1.p(new EmoteMatchComparator((byte) 3), new EmoteMatchComparator((byte) 4)));
                            ArrayList arrayList2 = new ArrayList<>(d80.y0(sortedWith, 10));
                            for (EmoteSearchMatch match : (Iterable<EmoteSearchMatch>) sortedWith) {
                                arrayList2.add(match.emote);
                            }
                            // With no match at all, the list holds the single String "empty" in
                            // place of a header and rows, and anything reading emotesFiltered has
                            // to handle that element type.
                            if (arrayList2.isEmpty()) {
                                arrayList.add("empty");
                            } else {
                                String title = Strings.localized("\u041d\u0430\u0439\u0434\u0435\u043d\u043e");
                                arrayList.add(new SectionHeader(title, "found"));
                                // Search results get one header keyed "found" and rows keyed
                                // "found#0", "found#1" and so on, so row keys stay unique within
                                // the list.
                                ArrayList chunks = EmoteRows.chunkByWidth(arrayList2, coerceAtLeast);
                                int size2 = chunks.size();
                                int i2 = 0;
                                int i3 = 0;
                                while (i2 < size2) {
                                    Object next = chunks.get(i2);
                                    i2++;
                                    int i4 = i3 + 1;
                                    // Only a row index that has overflowed past Integer.MAX_VALUE
                                    // could be negative here.
                                    if (i3 < 0) {
                                        x7.t0();
                                        throw null;
                                    }
                                    List emoteChunk = (List) next;
                                    String j = MathUtils.concat("found#", i3);
                                    arrayList.add(new EmoteRow(j, emoteChunk));
                                    i3 = i4;
                                }
                            }
                        } else {
                            // With an empty query every section is shown in order, fav and recent
                            // included, each as a header keyed by its id and rows keyed id#n, for
                            // example "recent#0" and "recent#1".
                            for (EmoteSection category : (List<EmoteSection>) stateFlow2.getValue()) {
                                String str4 = category.title;
                                String str5 = category.id;
                                arrayList.add(new SectionHeader(str4, str5));
                                ArrayList chunks2 = EmoteRows.chunkByWidth(category.emotes, coerceAtLeast);
                                int size3 = chunks2.size();
                                int i5 = 0;
                                int i6 = 0;
                                while (i5 < size3) {
                                    Object next2 = chunks2.get(i5);
                                    i5++;
                                    int i7 = i6 + 1;
                                    if (i6 < 0) {
                                        x7.t0();
                                        throw null;
                                    }
                                    List emoteChunk2 = (List) next2;
                                    StringBuilder sb = new StringBuilder(str5);
                                    sb.append("#");
                                    sb.append(i6);
                                    String obj8 = sb.toString();
                                    arrayList.add(new EmoteRow(obj8, emoteChunk2));
                                    i6 = i7;
                                }
                            }
                        }
                        // The list is stored only on the rebuild path; on later passes Q returns
                        // the same ArrayList, and emotesFiltered below is that instance.
                        composer1.n0(Q);
                    }
                    // Both the grid content and each tab action capture this list, and their i
                    // checks see a new instance only after the rebuild above.
                    ArrayList emotesFiltered = (ArrayList) Q;
                    q51 MaxSize = iy3.c;
                    u80 m2 = t80.a(mh.f, tk3.A, composer1, 0);
                    int i8 = Long.hashCode(composer1.T);
                    r23 ComposeLayout = composer1.m();
                    hm2 JoinedString = mh.k0(composer1, MaxSize);
                    pb0.c_2.getClass();
                    // Every nested container in d opens with this same sequence (h0, then l or q0
                    // depending on S, then the as1.I calls with the four lf1 values) and is closed
                    // later by an r(true); keep the opening and closing in step when adding or
                    // removing containers.
                    composer1.h0();
                    if (composer1.S) {
                        composer1.l(serviceFactory);
                    } else {
                        composer1.q0();
                    }
                    as1.I(sharedPolicy, composer1, m2);
                    as1.I(stateListPolicy, composer1, ComposeLayout);
                    MathUtils.setKeyHash(i8, composer1, mutablePolicy, composer1);
                    as1.I(rangeSpanPolicy, composer1, JoinedString);
                    hm2 SearchTextField = iy3.c(new by1(1.0F, true), 1.0F);
                    // The grid content is rebuilt when the view model, the item list, the scope or
                    // the callback changes; lazy and lazy2 are passed through as they are.
                    boolean i9 = composer1.i(emotePickerViewModel) | composer1.i(emotesFiltered) | composer1.i(coroutineScope) | composer1.g(callback);
                    Object Q2 = composer1.Q();
                    if (i9 || Q2 == emptyToActionProcessor) {
                        Q2 = new EmoteGridContent(emotePickerViewModel, emotesFiltered, lazy, coroutineScope, callback, lazy2, (byte) 2);
                        composer1.n0(Q2);
                    }
                    // flowLayoutConstraints is created once above with g02.a and is handed both to
                    // this list and to every tab's ActionTask2, so the tabs act on the same
                    // ListState the grid uses.
                    nr1.b(SearchTextField, flowLayoutConstraints, null, null, null, null, false, null, (jb1) Q2, composer1, 0, 508);
                    // The tab row appears only without a query and with at least one section; the
                    // two e0 calls use different keys, and the else branch closes its group
                    // straight away with r(false).
                    if (((String) lazy.getValue()).length() == 0 && !((List) stateFlow2.getValue()).isEmpty()) {
                        composer1.e0(-1944914656);
                        // one tab per label, pointing at the first category that carries it
                        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                        for (EmoteSection category : (List<EmoteSection>) stateFlow2.getValue()) {
                            if (!linkedHashMap.containsKey(category.subtitle)) {
                                linkedHashMap.put(category.subtitle, category.id);
                            }
                        }
                        // The tab row fills the width over Theme.panelBackground with 12
                        // horizontal and 6 vertical padding, is wrapped by n92.e0 with a value
                        // from n92.Z, and spaces its items 6 apart.
                        hm2 scrollingRow = n92.e0(tr.s(iy3.c(companion, 1.0F), Theme.panelBackground), n92.Z(composer1), false);
                        hm2 withPaddingHorizontalVertical = jp.c0(scrollingRow, 12.0F, 6.0F);
                        Log2 toAlignmentLine = new Log2((byte) 5);
                        ol3 rowPolicy = ml3.a(new lf(6.0F, true, toAlignmentLine), tk3.x, composer1, 6);
                        int i10 = Long.hashCode(composer1.T);
                        r23 ComposeLayout2 = composer1.m();
                        hm2 JoinedString2 = mh.k0(composer1, withPaddingHorizontalVertical);
                        pb0.c_2.getClass();
                        composer1.h0();
                        if (composer1.S) {
                            composer1.l(serviceFactory);
                        } else {
                            composer1.q0();
                        }
                        as1.I(sharedPolicy, composer1, rowPolicy);
                        as1.I(stateListPolicy, composer1, ComposeLayout2);
                        MathUtils.setKeyHash(i10, composer1, mutablePolicy, composer1);
                        as1.I(rangeSpanPolicy, composer1, JoinedString2);
                        composer1.e0(-2033581571);
                        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                            String str6 = (String) entry.getKey();
                            String str7 = (String) entry.getValue();
                            // Each tab's action is rebuilt when the list, its target section id,
                            // the scope or the list state changes; the tab label str6 is used only
                            // by the ContentLambda inside it.
                            boolean i11 = composer1.i(emotesFiltered) | composer1.g(str7) | composer1.i(coroutineScope) | composer1.g(flowLayoutConstraints);
                            Object Q3 = composer1.Q();
                            if (i11 || Q3 == emptyToActionProcessor) {
                                // ActionTask2 receives the section id (the map value), not the
                                // subtitle shown as the label.
                                Q3 = new ActionTask2(emotesFiltered, (TaskScope) coroutineScope, str7, flowLayoutConstraints);
                                composer1.n0(Q3);
                            }
                            cn2.d((hb1) Q3, null, null, true, false, null,
                                    bg2.V(-2057006679, new ContentLambda(str6, (byte) 0), composer1), composer1, 1575936, 54);
                        }
                        MathUtils.endNodes(composer1, false, true, false);
                    } else {
                        composer1.e0(-1944186218);
                        composer1.r(false);
                    }
                    composer1.r(true);
                } else {
                    composer1.Y();
                }
                return unit;
            }
            case 1: {
                ChatRoom chatRoom = (ChatRoom) obj5;
                String str8 = (String) obj2;
                Counter counter = (Counter) obj;
                jb1 callback2 = (jb1) obj3;
                tq2 lazy5 = (tq2) obj4;
                tc1 composer1 = (tc1) composer;
                int intValue2 = (Integer) changed;
                // This branch has no receiver, so only the mask's own bits are tested against
                // 0x11.
                if (composer1.V(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    counter.getValue();
                    hb1 onClose = (hb1) composer1.k(SheetHelper.animateShow);
                    ChatController controllerHolder = ChatController.getInstance();
                    ChatController chatController = controllerHolder;
                    // Every value below (root message, reply tags, reply count and the list handed
                    // to the message view) is derived from this single list, looked up by the
                    // thread id str8.
                    ArrayList localMessages = chatRoom.findMessages(str8);
                    int size = localMessages.size();
                    int i = 0;
                    Object found;
                    ChatMessage candidate;
                    // Linear scan for the first message whose threadId() or id equals str8; found
                    // stays null when nothing matches, and chatMessage2 then stays null too.
                    do {
                        if (i >= size) {
                            found = null;
                            break;
                        }
                        found = localMessages.get(i);
                        i++;
                        candidate = (ChatMessage) found;
                    } while (!st1.n(candidate.threadId(), str8) && !st1.n(candidate.id, str8));
                    ChatMessage chatMessage2 = (ChatMessage) found;
                    int size1 = localMessages.size();
                    int i1 = 0;
                    Object replyFound;
                    String parentId;
                    // Second scan for the first message whose IRC tag reply-parent-msg-id equals
                    // str8; a message with no ircMessage or no tags is treated as having no parent
                    // id.
                    do {
                        if (i1 >= size1) {
                            replyFound = null;
                            break;
                        }
                        replyFound = localMessages.get(i1);
                        i1++;
                        IrcMessage irc = ((ChatMessage) replyFound).ircMessage;
                        Map tags;
                        if (irc != null && (tags = irc.tags) != null) {
                            parentId = (String) tags.get("reply-parent-msg-id");
                        } else {
                            parentId = null;
                        }
                    } while (!st1.n(parentId, str8));
                    ChatMessage chatMessage3 = (ChatMessage) replyFound;
                    IrcMessage irc;
                    Map tags;
                    // without a direct reply, fall back to the tags of the last message
                    if (chatMessage3 == null || (irc = chatMessage3.ircMessage) == null || (tags = irc.tags) == null) {
                        ChatMessage lastMessage = (ChatMessage) c80.K0(localMessages);
                        if (lastMessage != null) {
                            IrcMessage lastIrc = lastMessage.ircMessage;
                            if (lastIrc != null) {
                                tags = lastIrc.tags;
                            } else {
                                tags = null;
                            }
                        } else {
                            tags = null;
                        }
                    }
                    kotlin.Triple pendingError;
                    // n tells whether the tags describe a direct reply to str8 (reply-parent-*) or
                    // only membership in the thread (reply-thread-parent-*); pendingError then
                    // holds the display name, login and body of the parent.
                    if (tags != null) {
                        boolean n = st1.n(tags.get("reply-parent-msg-id"), str8);
                        String str10 = (String) tags.get(n ? "reply-parent-display-name"
                                : "reply-thread-parent-display-name");
                        String threadLoginKey = "reply-thread-parent-user-login";
                        // The display name falls back to the thread-parent login and then to "",
                        // so it is never null.
                        if (str10 == null) {
                            str10 = (String) tags.get("reply-thread-parent-user-login");
                            if (str10 == null) {
                                str10 = "";
                            }
                        }
                        String str11 = (String) tags.get(n ? "reply-parent-user-login" : threadLoginKey);
                        // The login falls back to the lowercased display name: a display name
                        // "Name" with no login tag gives login "name".
                        if (str11 == null) {
                            str11 = str10.toLowerCase(Locale.ROOT);
                        }
                        String str9;
                        // The parent body is taken only in the direct-reply case;
                        // thread-membership tags always give "".
                        if (!n || (str9 = (String) tags.get("reply-parent-msg-body")) == null) {
                            str9 = "";
                        }
                        pendingError = new kotlin.Triple(str10, str11, str9);
                    } else {
                        pendingError = null;
                    }
                    ReplyInfo threadOrPendingError;
                    // The reply info comes from buildReplyInfo on the root when one was found and
                    // the call returns non-null; otherwise it is assembled from the tag triple.
                    // With neither, it stays null, and both the confirm dialog's action and the
                    // input row below depend on it.
                    if (chatMessage2 == null || (threadOrPendingError = ChatRoom.Companion.buildReplyInfo(chatMessage2)) == null) {
                        if (pendingError != null) {
                            String str12 = (String) pendingError.getFirst();
                            String str13 = (String) pendingError.getSecond();
                            String str14 = (String) pendingError.getThird();
                            boolean joined = false;
                            int size2 = localMessages.size();
                            // joined becomes true as soon as one message sent by this user has
                            // parentId() equal to str8; the scan stops at the first such message.
                            for (int i2 = 0; i2 < size2; i2++) {
                                ChatMessage message = (ChatMessage) localMessages.get(i2);
                                if (message.fromSelf && st1.n(message.parentId(), str8)) {
                                    joined = true;
                                    break;
                                }
                            }
                            // str8 fills both the first and the last constructor argument of this
                            // ReplyInfo.
                            threadOrPendingError = new ReplyInfo(str8, str12, str13, str14, joined, str8);
                        } else {
                            threadOrPendingError = null;
                        }
                    }
                    // number of replies, i.e. messages that are not the thread root
                    int i12;
                    // Example: five local messages where one has msgId() or id equal to str8 gives
                    // a count of 4, and the title then shows the count form; the ++i12 < 0 test
                    // only trips on int overflow.
                    if (localMessages.isEmpty()) {
                        i12 = 0;
                    } else {
                        int size2 = localMessages.size();
                        i12 = 0;
                        int i3 = 0;
                        while (i3 < size2) {
                            ChatMessage message = (ChatMessage) localMessages.get(i3);
                            i3++;
                            if (!st1.n(message.msgId(), str8) && !st1.n(message.id, str8) && ++i12 < 0) {
                                x7.s0();
                                throw null;
                            }
                        }
                    }
                    // Three slots are created only once, while Q still holds the marker: the k81
                    // value later attached to the input through st1.y, the draft text lazy7
                    // starting at "", and the flag lazy8 starting at FALSE.
                    Object Q4 = composer1.Q();
                    if (Q4 == emptyToActionProcessor) {
                        Q4 = new k81();
                        composer1.n0(Q4);
                    }
                    k81 focusRequester = (k81) Q4;
                    Object Q5 = composer1.Q();
                    if (Q5 == emptyToActionProcessor) {
                        Q5 = jq1.u("");
                        composer1.n0(Q5);
                    }
                    tq2 lazy7 = (tq2) Q5;
                    Object Q6 = composer1.Q();
                    if (Q6 == emptyToActionProcessor) {
                        Q6 = jq1.u(Boolean.FALSE);
                        composer1.n0(Q6);
                    }
                    tq2 lazy8 = (tq2) Q6;
                    // The confirm dialog is shown only while lazy8 is true; its submit action uses
                    // the reply info, controller, room and draft, and its dismiss action is a
                    // StateResetAction on lazy8. TaskRunner below also receives lazy8.
                    if ((Boolean) lazy8.getValue()) {
                        composer1.e0(-860018963);
                        boolean i13 = composer1.i(threadOrPendingError) | composer1.i(chatController) | composer1.i(chatRoom);
                        Object Q7 = composer1.Q();
                        if (i13 || Q7 == emptyToActionProcessor) {
                            Q7 = new ReplySubmitAction(threadOrPendingError, chatController, chatRoom, lazy7);
                            composer1.n0(Q7);
                        }
                        hb1 onSubmit = (hb1) Q7;
                        Object Q8 = composer1.Q();
                        if (Q8 == emptyToActionProcessor) {
                            Q8 = new StateResetAction((Lazy) lazy8, (byte) 18);
                            composer1.n0(Q8);
                        }
                        TaskLogger.ConfirmDialog(onSubmit, (hb1) Q8, composer1, 48);
                    } else {
                        composer1.e0(-890743713);
                    }
                    // Both e0 branches above are closed by this one r(false).
                    composer1.r(false);
                    // The outer column is padded 6 at the top; a header row (title plus close box)
                    // comes first, then the message list, then the optional input row.
                    hm2 f02 = jp.f0(iy3.c, 0.0F, 6.0F, 0.0F, 0.0F, 13);
                    u80 m4 = t80.a(mh.f, tk3.A, composer1, 0);
                    int i14 = Long.hashCode(composer1.T);
                    r23 ComposeLayout3 = composer1.m();
                    hm2 JoinedString3 = mh.k0(composer1, f02);
                    pb0.c_2.getClass();
                    composer1.h0();
                    if (composer1.S) {
                        composer1.l(serviceFactory);
                    } else {
                        composer1.q0();
                    }
                    ya0 sharedPolicy = lf1.w;
                    as1.I(sharedPolicy, composer1, m4);
                    ya0 stateListPolicy = lf1.v;
                    as1.I(stateListPolicy, composer1, ComposeLayout3);
                    Integer keyHash = i14;
                    ya0 mutablePolicy = lf1.x;
                    as1.I(mutablePolicy, composer1, keyHash);
                    as1.E(composer1);
                    ya0 rangeSpanPolicy = lf1.u;
                    as1.I(rangeSpanPolicy, composer1, JoinedString3);
                    hm2 f03 = jp.f0(jp.d0(iy3.c(companion, 1.0F), 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 4.0F, 7);
                    tn centerVertically = tk3.y;
                    ol3 d2 = ml3.a(mh.d, centerVertically, composer1, 48);
                    int i15 = Long.hashCode(composer1.T);
                    r23 ComposeLayout4 = composer1.m();
                    hm2 JoinedString4 = mh.k0(composer1, f03);
                    composer1.h0();
                    if (composer1.S) {
                        composer1.l(serviceFactory);
                    } else {
                        composer1.q0();
                    }
                    as1.I(sharedPolicy, composer1, d2);
                    as1.I(stateListPolicy, composer1, ComposeLayout4);
                    MathUtils.setKeyHash(i15, composer1, mutablePolicy, composer1);
                    as1.I(rangeSpanPolicy, composer1, JoinedString4);
                    // The title uses the format variant with its %@ placeholder filled by the
                    // reply count when at least one reply exists, and the plain variant otherwise.
                    String a3 = i12 > 0
                            ? Strings.localized("\u0412\u0435\u0442\u043a\u0430 \u043e\u0442\u0432\u0435\u0442\u043e\u0432 (%@)",
                            Integer.valueOf(i12))
                            : Strings.localized("\u0412\u0435\u0442\u043a\u0430 \u043e\u0442\u0432\u0435\u0442\u043e\u0432");
                    AssetManager fonts = AssetHolder.assets;
                    ra4 titleStyle = Theme.textStyle(17.0F, 700);
                    long textColor = Theme.textColor;
                    ComposablesKt.BasicText(a3, (TextAppearance) titleStyle, textColor, companion.c(new by1(1.0F, true)), 0.0F, 0, (ComposeContext) composer1, 0, 48);
                    // The close box is 34 in size, and its click invokes onClose, read through k
                    // from SheetHelper.animateShow at the start of this branch.
                    hm2 u = n92.u(iy3.j(companion, 34.0F), false, null, null, onClose, 15);
                    aa2 k = tp.c(tk3.s, false);
                    int i16 = Long.hashCode(composer1.T);
                    r23 ComposeLayout5 = composer1.m();
                    hm2 JoinedString5 = mh.k0(composer1, u);
                    composer1.h0();
                    if (composer1.S) {
                        composer1.l(serviceFactory);
                    } else {
                        composer1.q0();
                    }
                    as1.I(sharedPolicy, composer1, k);
                    as1.I(stateListPolicy, composer1, ComposeLayout5);
                    MathUtils.setKeyHash(i16, composer1, mutablePolicy, composer1);
                    as1.I(rangeSpanPolicy, composer1, JoinedString5);
                    st1.h("close", 14.0F, Theme.iconTint, null, null, composer1, 54, 24);
                    composer1.r(true);
                    composer1.r(true);
                    ListState flowLayoutConstraints2 = g02.a(composer1);
                    // The message count is passed to x7.j together with a CoroutineBlock over the
                    // list and its ListState; the block itself is rebuilt when the list instance
                    // or the state changes.
                    Integer valueOf = localMessages.size();
                    boolean i17 = composer1.i(localMessages) | composer1.g(flowLayoutConstraints2);
                    Object Q9 = composer1.Q();
                    if (i17 || Q9 == emptyToActionProcessor) {
                        Q9 = new CoroutineBlock(localMessages, flowLayoutConstraints2, null, (byte) 25);
                        composer1.n0(Q9);
                    }
                    x7.j((xb1) Q9, composer1, valueOf);
                    hm2 PASSWORD = iy3.c(new by1(1.0F, true), 1.0F);
                    // The message view content is rebuilt when any of these eight inputs changes;
                    // lazy5 and focusRequester are passed to EventBubble without a change check.
                    boolean i18 = composer1.i(chatMessage2) | composer1.g(pendingError) | composer1.i(localMessages) | composer1.i(chatRoom)
                            | composer1.g(str8) | composer1.i(chatController) | composer1.i(threadOrPendingError) | composer1.g(callback2);
                    Object Q10 = composer1.Q();
                    if (i18 || Q10 == emptyToActionProcessor) {
                        Q10 = new EventBubble(chatMessage2, pendingError, localMessages, chatRoom, str8, chatController, threadOrPendingError, callback2, lazy5, focusRequester);
                        composer1.n0(Q10);
                    }
                    nr1.b(PASSWORD, flowLayoutConstraints2, null, null, null, null, false, null, (jb1) Q10, composer1, 0, 508);
                    // The input row needs both a current account in the shared AccountManager and
                    // non-null reply info; otherwise the else branch opens and closes an empty
                    // group.
                    if (AccountManager.Companion.getShared().findCurrentAccount() != null && threadOrPendingError != null) {
                        composer1.e0(-1557313766);
                        hm2 h = iy3.e(iy3.c(jp.e0(companion, 12.0F, 6.0F, 12.0F, 10.0F), 1.0F), 40.0F);
                        hm2 threadInput;
                        // The drawBehind decoration with ItemMapper kind 6 is applied when the
                        // reply info is marked ghost or, for a non-ghost reply, when shadow
                        // sending is enabled. The ShadowChatManager instance is read only for
                        // non-ghost replies.
                        decorated: {
                            if (!threadOrPendingError.isGhost) {
                                DeferredValue shadowKey = ShadowChatManager.lazyInstance;
                                if (!((ShadowChatManager) shadowKey.getValue()).isShadowSendEnabled()) {
                                    threadInput = companion;
                                    break decorated;
                                }
                            }
                            threadInput = Decorations.drawBehind(companion, new ItemMapper((byte) 6));
                        }
                        // The field is 40 high and fills the width with 12,6,12,10 outer padding
                        // and 12 horizontal inner padding, on Tone.field, with the optional
                        // decoration chained in before that.
                        hm2 f04 = jp.d0(cn2.h(h.c(threadInput), Tone.field, 0.0F, 14), 12.0F, 0.0F, 2);
                        aa2 d3 = tp.c(tk3.r, false);
                        int i19 = Long.hashCode(composer1.T);
                        r23 ComposeLayout6 = composer1.m();
                        hm2 JoinedString6 = mh.k0(composer1, f04);
                        composer1.h0();
                        if (composer1.S) {
                            composer1.l(serviceFactory);
                        } else {
                            composer1.q0();
                        }
                        as1.I(sharedPolicy, composer1, d3);
                        as1.I(stateListPolicy, composer1, ComposeLayout6);
                        MathUtils.setKeyHash(i19, composer1, mutablePolicy, composer1);
                        as1.I(rangeSpanPolicy, composer1, JoinedString6);
                        // The hint text is drawn in the same box as the input only while the draft
                        // is empty, so it disappears as soon as a character is typed.
                        if (((String) lazy7.getValue()).length() == 0) {
                            composer1.e0(1675949532);
                            ComposablesKt.BasicText(Strings.localized("\u041e\u0442\u0432\u0435\u0442\u0438\u0442\u044c \u0432 \u0432\u0435\u0442\u043a\u0443"),
                                    Theme.textStyle(14.0F, 400), Theme.hintColor, null, 0.0F, 0, (ComposeContext) composer1, 0, 56);
                        } else {
                            composer1.e0(414874070);
                        }
                        composer1.r(false);
                        String str14 = (String) lazy7.getValue();
                        hm2 y = st1.y(iy3.c(companion, 1.0F), focusRequester);
                        ra4 inputStyle = ra4.a(Theme.textStyle(14.0F, 400), textColor, 0L, 0L, null, null, 0, 0L, 16777214);
                        long cursorColor = Theme.cursorColor;
                        i04 cursorBrush = new i04(cursorColor);
                        // The send action is TaskRunner, rebuilt when the reply info, controller
                        // or room changes; it also gets the draft and the dialog flag.
                        xv1 keyboardOptions = new xv1(0, 4, 119);
                        boolean i20 = composer1.i(threadOrPendingError) | composer1.i(chatController) | composer1.i(chatRoom);
                        Object Q11 = composer1.Q();
                        if (i20 || Q11 == emptyToActionProcessor) {
                            Q11 = new TaskRunner(threadOrPendingError, chatController, chatRoom, lazy8, lazy7, (byte) 8);
                            composer1.n0(Q11);
                        }
                        jb1 onSend = (jb1) Q11;
                        rv1 keyboardActions = new rv1(null, null, onSend, 31);
                        Object Q12 = composer1.Q();
                        if (Q12 == emptyToActionProcessor) {
                            // TextUpdater is created once and writes typed text into lazy7, which
                            // feeds both the input value and the hint check above.
                            Q12 = new TextUpdater(lazy7, (byte) 16);
                            composer1.n0(Q12);
                        }
                        n92.g(str14, (jb1) Q12, y, false, inputStyle, keyboardOptions, keyboardActions, true, 0, 0, null, null, cursorBrush, null, composer1,
                                102236208, 0, 48664);
                        // r(true) closes the input box opened above, and r(false) closes the e0
                        // group of the account and reply check.
                        composer1.r(true);
                        composer1.r(false);
                    } else {
                        composer1.e0(-1556426763);
                        composer1.r(false);
                    }
                    composer1.r(true);
                    return unit;
                }
                composer1.Y();
                return unit;
            }
            case 2: {
                AccountManager accountManager = (AccountManager) obj5;
                AuthManager2 authStore = (AuthManager2) obj;
                f24 lazy9 = (tq2) obj4;
                f24 lazy10 = (tq2) obj2;
                tq2 lazy11 = (tq2) obj3;
                tc1 composer1 = (tc1) composer;
                int intValue3 = (Integer) changed;
                if (composer1.V(intValue3 & 1, (intValue3 & 0x11) != 16)) {
                    // onClose comes from the same SheetHelper.animateShow source as in the thread
                    // view and is shared by the close action and the login panel.
                    hb1 contentLambda2 = (hb1) composer1.k(SheetHelper.animateShow);
                    hm2 m5 = jp.f0(jp.d0(iy3.c(companion, 1.0F), 16.0F, 0.0F, 2), 0.0F, 4.0F, 0.0F, 20.0F, 5);
                    u80 m6 = t80.a(mh.f, tk3.A, composer1, 0);
                    int i21 = Long.hashCode(composer1.T);
                    r23 ComposeLayout7 = composer1.m();
                    hm2 JoinedString7 = mh.k0(composer1, m5);
                    pb0.c_2.getClass();
                    composer1.h0();
                    if (composer1.S) {
                        composer1.l(serviceFactory);
                    } else {
                        composer1.q0();
                    }
                    ya0 sharedPolicy = lf1.w;
                    as1.I(sharedPolicy, composer1, m6);
                    ya0 stateListPolicy = lf1.v;
                    as1.I(stateListPolicy, composer1, ComposeLayout7);
                    Integer keyHash = i21;
                    ya0 mutablePolicy = lf1.x;
                    as1.I(mutablePolicy, composer1, keyHash);
                    as1.E(composer1);
                    ya0 rangeSpanPolicy = lf1.u;
                    as1.I(rangeSpanPolicy, composer1, JoinedString7);
                    hm2 f05 = jp.f0(iy3.c(companion, 1.0F), 0.0F, 0.0F, 0.0F, 10.0F, 7);
                    tn centerVertically = tk3.y;
                    ol3 d4 = ml3.a(mh.d, centerVertically, composer1, 48);
                    int i22 = Long.hashCode(composer1.T);
                    r23 ComposeLayout8 = composer1.m();
                    hm2 JoinedString8 = mh.k0(composer1, f05);
                    composer1.h0();
                    if (composer1.S) {
                        composer1.l(serviceFactory);
                    } else {
                        composer1.q0();
                    }
                    as1.I(sharedPolicy, composer1, d4);
                    as1.I(stateListPolicy, composer1, ComposeLayout8);
                    MathUtils.setKeyHash(i22, composer1, mutablePolicy, composer1);
                    as1.I(rangeSpanPolicy, composer1, JoinedString8);
                    // When lazy9 is true the title switches to the add-account variant, and at the
                    // panel choice below the login panel is shown even though an account is
                    // already signed in.
                    String a4 = ((Boolean) lazy9.getValue()).booleanValue()
                            ? Strings.localized("\u0415\u0449\u0451 \u043e\u0434\u0438\u043d \u0430\u043a\u043a\u0430\u0443\u043d\u0442")
                            : Strings.localized("\u0412\u0445\u043e\u0434");
                    AssetManager fonts = AssetHolder.assets;
                    ComposablesKt.BasicText(a4, Theme.textStyle(17.0F, 700), Theme.textColor, companion.c(new by1(1.0F, true)), 0.0F, 0, (ComposeContext) composer1, 0, 48);
                    hm2 PASSWORD2 = iy3.j(companion, 34.0F);
                    // The close action is rebuilt when the account manager, the auth store or
                    // onClose changes; LoginCloseAction receives all three.
                    boolean i23 = composer1.i(accountManager) | composer1.i(authStore) | composer1.g(contentLambda2);
                    Object Q12 = composer1.Q();
                    if (i23 || Q12 == emptyToActionProcessor) {
                        Q12 = new LoginCloseAction(accountManager, authStore, contentLambda2, (byte) 1);
                        composer1.n0(Q12);
                    }
                    hm2 u2 = n92.u(PASSWORD2, false, null, null, (hb1) Q12, 15);
                    aa2 k2 = tp.c(tk3.s, false);
                    int i24 = Long.hashCode(composer1.T);
                    r23 ComposeLayout9 = composer1.m();
                    hm2 JoinedString9 = mh.k0(composer1, u2);
                    composer1.h0();
                    if (composer1.S) {
                        composer1.l(serviceFactory);
                    } else {
                        composer1.q0();
                    }
                    as1.I(sharedPolicy, composer1, k2);
                    as1.I(stateListPolicy, composer1, ComposeLayout9);
                    MathUtils.setKeyHash(i24, composer1, mutablePolicy, composer1);
                    as1.I(rangeSpanPolicy, composer1, JoinedString9);
                    st1.h("close", 14.0F, Theme.iconTint, null, null, composer1, 54, 24);
                    composer1.r(true);
                    composer1.r(true);
                    // The account panel appears only for a signed-in account while lazy9 is false;
                    // every other case falls through to the login panel.
                    Account c2 = accountManager.findCurrentAccount();
                    if (c2 != null && !(Boolean) lazy9.getValue()) {
                        composer1.e0(-223186048);
                        AccountSheets.AccountPanel(c2, composer1, 8);
                    } else {
                        composer1.e0(-223185377);
                        boolean booleanValue = (Boolean) lazy9.getValue();
                        boolean booleanValue2 = (Boolean) lazy10.getValue();
                        // The three flags are read on every pass and passed by value, so the login
                        // panel sees fresh values each time; FlagToggle on lazy11 is created only
                        // once.
                        boolean booleanValue3 = (Boolean) lazy11.getValue();
                        Object Q13 = composer1.Q();
                        if (Q13 == emptyToActionProcessor) {
                            Q13 = new FlagToggle(lazy11, (byte) 10);
                            composer1.n0(Q13);
                        }
                        AccountSheets.LoginPanel(booleanValue, booleanValue2, booleanValue3, (hb1) Q13, contentLambda2, composer1, 3072);
                    }
                    // r(false) closes whichever e0 group was opened for the panel choice, and
                    // r(true) closes the outer column.
                    composer1.r(false);
                    composer1.r(true);
                } else {
                    composer1.Y();
                }
                return unit;
            }
            default: {
                ChatRoom chatRoom2 = (ChatRoom) obj5;
                ChatMessage selected = (ChatMessage) obj4;
                jb1 onSelect = (jb1) obj3;
                jb1 onBack = (jb1) obj2;
                jb1 searchText = (jb1) obj;
                tc1 composer1 = (tc1) composer;
                int intValue4 = (Integer) changed;
                // The moderation branch only checks the mask and then passes its five stored
                // values straight to ModerationPanel with the fixed flag value 72.
                if (composer1.V(intValue4 & 1, (intValue4 & 0x11) != 16)) {
                    ChatRoom.Companion activeRooms = ChatRoom.Companion;
                    ModerationPanels.ModerationPanel(chatRoom2, selected, onSelect, onBack, searchText, composer1, 72);
                } else {
                    composer1.Y();
                }
                return unit;
            }
        }
    }
}
