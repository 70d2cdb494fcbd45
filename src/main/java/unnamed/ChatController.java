package unnamed;

import kotlin.text.StringsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.jalnonex.plus.App;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class ChatController {

    public static final ApiProvider defaultPrefs = new ApiProvider((byte) 14);
    public static final DeferredValue sharedAdapter = new DeferredValue(new Options((byte) 26));
    public static final HashMap sharedCache = new HashMap();

    public final HashMap channels;
    public final MutableState connectionState;
    public final TwitchChatClient messageSender;
    public final HashMap channelJobs;
    public boolean connected;
    public boolean reconnecting;
    public long lastActivityMillis;
    public final HashSet pendingJoins;
    public final ArrayList recentEntries;
    public short historyLimit;
    public final Handler mainHandler;
    public final MutableState usernameState;
    public boolean loggedOut;
    public String lastError;
    public String account;

    public ChatController() {
        MutableState mutableState = Lazies.mutableStateOf(DisconnectedState.INSTANCE);
        this.connectionState = mutableState;
        this.messageSender = new TwitchChatClient();
        this.channels = new HashMap();
        this.pendingJoins = new HashSet();
        this.recentEntries = new ArrayList();
        this.historyLimit = (short) 100;
        this.mainHandler = new Handler(Looper.getMainLooper());
        MutableState mutableState2 = Lazies.mutableStateOf(null);
        this.usernameState = mutableState2;

        TwitchChatClient client = this.messageSender;
        client.messageListener = new MessageListener2((Object) this, (byte) 0);
        client.stateListener = new MessageListener2((Object) this, (byte) 1);
        // The power-save receiver is registered only once per process
        if (!PowerSaveNotifier.initialized) {
            PowerSaveNotifier.initialized = true;
            CoroutineLauncher.launch(App.scope, null, new BackgroundTask(2, null, (byte) 11), 3);
            ChatComposeUtilsKt.getAppContext().registerReceiver(new PowerSaveReceiver(),
                new IntentFilter("android.os.action.POWER_SAVE_MODE_CHANGED"));
        }

        Scope appScope = App.scope;

        CoroutineLauncher.launch(appScope, null,
            new ChatLoginWatcher(this, null, (byte) 1), 3);

        startListening();

        kotlin.Lazy badgeManager = SubscriptionBadgeManager.lazyInstance;
        AppUtils.getDefaultSettings();
        DeferredValue emoteManager = AuthManager2.hostProvider;
        ChatComposeUtilsKt.getSettingsInstance();
        HttpSettings chatManager = SharedBanManager.settings;
        CommonUtilsKt.getDefaultHolder();
        FlowHolder flowHolder = (FlowHolder) FlowHolder.flow.getValue();

        DeferredValue interceptAdapter = EventTarget.SHARED_LOGGER;
        ((EventTarget) EventTarget.SHARED_LOGGER.getValue()).config = new Options((byte) 27);
        ((EventTarget) EventTarget.SHARED_LOGGER.getValue()).tokenProvider = new ItemMapper((byte) 7);
        DeferredValue chatCache = ShadowChatManager.lazyInstance;
        ShadowChatManager.lazyInstance.getValue();
        LazyValue seventvCache = MirrorController.instance;
        MirrorController.instance.getValue();
        EventTarget eventTarget = ((EventTarget) EventTarget.SHARED_LOGGER.getValue());
        Handler h = eventTarget.handler;
        h.post(new Retry(eventTarget, (byte) 2));

        CoroutineLauncher.launch(appScope, null,
            new SwitchingContinuation((Object) this, null, (byte) 1), 3);
        CoroutineLauncher.launch(appScope, null,
            new ChatLoginWatcher(this, null, (byte) 2), 3);

        CoroutineLauncher.launch(appScope, null,
            new ChatLoginWatcher(this, null, (byte) 3), 3);

        this.channelJobs = new HashMap();
    }

    // The one controller, made on first use by sharedAdapter's initializer (Options kind 26)
    public static ChatController getInstance() {
        return (ChatController) sharedAdapter.getValue();
    }

    /**
     * The room's join (RecentMessagesLoader kind 1): the JOIN on the chat connection, then what a
     * joined room needs (a note after a reconnect, its history after a gap, its emotes, and the
     * emote prefetch while "Load emotes in advance" is on).
     */
    private static void join(ChatRoom room, String key) {
        CoroutineLauncher.launch(App.scope, null,
                (scope, continuation) -> new RecentMessagesLoader((byte) 1, room, System.currentTimeMillis(), key).invoke((kotlin.coroutines.Continuation) continuation), 3);
    }

    public final ChatRoom getChannel(String name) {
        String key = name.toLowerCase(Locale.ROOT);
        HashMap channelMap = this.channels;
        ChatRoom existing = (ChatRoom) channelMap.get(key);

        TwitchChatClient tc = this.messageSender;
        if (existing != null) {
            if (this.pendingJoins.remove(key)) {
                join(existing, key);
            }
            return existing;
        } else {
            ChatRoom room = new ChatRoom(key);
            String username = this.getUsername();
            room.setChannel(username);
            channelMap.put(key, room);
            join(room, key);
            return room;
        }
    }

    public final void startListening() {
        Scope appScope = App.scope;
        CoroutineLauncher.launch(appScope, null,
            new ChatLoginWatcher(this, null, (byte) 4), 3);
    }

    public final String getUsername() {
        return (String) this.usernameState.getValue();
    }

    public final boolean hasChannel(String name) {
        Collection<ChatRoom> values = this.channels.values();
        for (ChatRoom r : values) {
            if (Intrinsics.areEqual(r.getChannelId(), name)) {
                return true;
            }
        }
        return false;
    }

    public final void restartChannelJob(String name) {
        String key = name.toLowerCase(Locale.ROOT);
        HashMap jobs = this.channelJobs;
        Job oldJob = (Job) jobs.get(key);
        if (oldJob != null) {
            oldJob.cancel(null);
        }
        Scope appScope = App.scope;
        Job newJob = CoroutineLauncher.launch(appScope, null,
            new SuspendAction(this, (Object) key, null, (byte) 16), 3);
        jobs.put(key, newJob);
    }

    public final Integer countRecentMessages(String name) {
        String key = name.toLowerCase(Locale.ROOT);
        ChatRoom room = (ChatRoom) this.channels.get(key);
        if (room == null) return null;

        long cutoff = System.currentTimeMillis() - 60000L;

        ArrayList messages = room.messages;
        ReversedIterable reversed = new ReversedIterable(messages);
        ArrayList recent = new ArrayList();
        Iterator iter = reversed.iterator();
        // Walk backwards from the newest message until one is older than the cutoff
        while (true) {
            ReversedIterator rIter = (ReversedIterator) iter;
            ListIterator li = (ListIterator) rIter.listIterator;
            if (!li.hasPrevious()) break;
            Object item = li.previous();
            if (((ChatMessage) item).timestamp < cutoff) break;
            recent.add(item);
        }

        int messageCount = 0;
        int eventCount = 0;
        if (!recent.isEmpty()) {
            int size = recent.size();
            for (int idx = 0; idx < size; idx++) {
                ChatMessage msg = (ChatMessage) recent.get(idx);
                if ((msg.type == MessageType.message || msg.type == MessageType.action) && ++messageCount < 0) {
                    CollectionUtils2.throwCountOverflow();
                    throw null;
                }
            }
        }

        ArrayList pending = room.pendingEvents;
        if (!pending.isEmpty()) {
            int pSize = pending.size();
            for (int p = 0; p < pSize; p++) {
                PendingEvent event = (PendingEvent) pending.get(p);
                if (event instanceof PendingIrcEvent) {
                    IrcMessage irc = ((PendingIrcEvent) event).message;
                    if (Intrinsics.areEqual(irc.command, "PRIVMSG")) {
                        String tag = (String) irc.tags.get("tmi-sent-ts");
                        Double ts;
                        double tsVal;
                        if (tag != null && (ts = NumberParser.parseOrNull(tag)) != null) {
                            tsVal = ts;
                        } else {
                            tsVal = 0.0;
                        }
                        if (tsVal >= cutoff && ++eventCount < 0) {
                            CollectionUtils2.throwCountOverflow();
                            throw null;
                        }
                    }
                }
            }
        }

        return messageCount + eventCount;
    }

    public final String sendMessage(String text, String channelId, ReplyInfo reply) {
        String sendText = StringRanges.trim(text).toString();
        String myName = this.getUsername();
        if (sendText.length() == 0 || myName == null) return null;

        if (this.loggedOut) {
            return Strings.get("Twitch не принял вход в чат — войдите в Twitch заново в профиле, чтобы писать.");
        }

        String lowCid = channelId.toLowerCase(Locale.ROOT);
        HashMap channels = this.channels;
        ChatRoom channel = (ChatRoom) channels.get(lowCid);
        Map defaults = EmoteAnimator.effectFlags;

        // Moves emote-effect modifiers so that they stand next to the emote they apply to
        if (FeatureFlags.isEnabled("emoteEffects")
                && (!StringsKt.startsWith(sendText, "/", false) || StringsKt.startsWith(sendText, "/me ", false))
                && channel != null) {
            DeferredValue emoteCache = TwitchEmoteSource.Companion.getCache();
            Map globalEmotes = ((TwitchEmoteSource) emoteCache.getValue()).getEmoteIdsByName();
            Map channelEmotes = channel.messageBuilder.emotes;
            kotlin.Lazy badgeManager = SubscriptionBadgeManager.lazyInstance;
            boolean hasBadges = AppUtils.getDefaultSettings().isEnabled();
            EmoteCache instance = EmoteCache.INSTANCE;
            boolean isBlocked = instance.isBlocked(myName);
            Sequence matches = MediaTypeHolder.findAll(new MediaTypeHolder("\\S+"), sendText);
            RangeMapper mapper = new RangeMapper((byte) 2);
            Sequence mapped = SequencesKt.map(matches, mapper);
            List tokenList = SequencesKt.toList(mapped);
            String rewritten;
            if (tokenList.size() >= 2) {
                ArrayList matchArr = new ArrayList(CollectionUtils.sizeOrDefault(tokenList, 10));
                EmoteProvider ffz = EmoteProvider.ffz;
                EmoteProvider bttv = EmoteProvider.bttv;
                Iterator tokenIter = tokenList.iterator();
                int tokenIdx = 0;
                while (tokenIter.hasNext()) {
                    Object o = tokenIter.next();
                    int nextIdx = tokenIdx + 1;
                    if (tokenIdx < 0) {
                        CollectionUtils2.throwIndexOverflow();
                        throw null;
                    }
                    String tokenText = ((WordSpan) o).text;
                    boolean notFirst = tokenIdx > 0;
                    EmoteMatch em;
                    resolve: {
                        // Two-character shorthand codes such as "x!" or "!x"
                        if (tokenText.length() == 2) {
                            String code;
                            if (tokenText.charAt(1) == '!') {
                                code = tokenText.toLowerCase(Locale.ROOT);
                            } else if (notFirst && tokenText.charAt(0) == '!') {
                                String shorthand = String.valueOf(tokenText.charAt(1));
                                code = shorthand.toLowerCase(Locale.ROOT).concat("!");
                            } else {
                                code = "";
                            }
                            if (code.length() > 0) {
                                String effectName = (String) EmoteAnimator.shorthandCodes.get(code);
                                if (effectName != null) {
                                    boolean isExact = code.equals(tokenText);
                                    em = new EmoteMatch(bttv, effectName, code, isExact, false);
                                    break resolve;
                                }
                            }
                        }
                        LinkedHashMap effDef = EmoteAnimator.effectDefinitions;
                        String cleanLow = tokenText.toLowerCase(Locale.ROOT);
                        PendingError def = (PendingError) effDef.get(cleanLow);
                        if (def != null) {
                            String eName = (String) def.first;
                            String eUrl = (String) def.second;
                            boolean eBadge = (Boolean) def.third;
                            boolean eExact = tokenText.equals(eName);
                            em = new EmoteMatch(ffz, eUrl, eName, eExact, eBadge);
                        } else if (hasBadges && StringsKt.startsWith(tokenText, "+", false)) {
                            String alias = (String) EmoteAnimator.plusAliases.get(tokenText.toLowerCase(Locale.ROOT));
                            if (alias != null) {
                                String lowToken = tokenText.toLowerCase(Locale.ROOT);
                                boolean exact = tokenText.equals(tokenText.toLowerCase(Locale.ROOT));
                                em = new EmoteMatch(EmoteProvider.plus, alias, lowToken, exact, false);
                            } else {
                                em = null;
                            }
                        } else {
                            em = null;
                        }
                    }
                    matchArr.add(em);
                    tokenIdx = nextIdx;
                }

                IntProgression tokenIndices = CollectionUtils2.indices(tokenList);
                ArrayList hasFfzAt = new ArrayList(CollectionUtils.sizeOrDefault(tokenIndices, 10));
                Iterator hIter = tokenIndices.iterator();
                while (((IndexIterator) hIter).hasMore) {
                    int ndx = ((IndexIterator) hIter).nextInt();
                    boolean hasFfzMatch;
                    if (matchArr.get(ndx) == null) {
                        String tokenText = ((WordSpan) tokenList.get(ndx)).text;
                        if (globalEmotes.get(tokenText) == null) {
                            Emote emote = (Emote) channelEmotes.get(tokenText);
                            hasFfzMatch = emote != null && emote.modifierFlags == null;
                        } else {
                            hasFfzMatch = true;
                        }
                    } else {
                        hasFfzMatch = false;
                    }
                    hasFfzAt.add(Boolean.valueOf(hasFfzMatch));
                }

                IntProgression tokenIndices2 = CollectionUtils2.indices(tokenList);
                ArrayList isAnimatedFfz = new ArrayList(CollectionUtils.sizeOrDefault(tokenIndices2, 10));
                Iterator hIter2 = tokenIndices2.iterator();
                while (((IndexIterator) hIter2).hasMore) {
                    int ndx = ((IndexIterator) hIter2).nextInt();
                    boolean animFfz;
                    if ((Boolean) hasFfzAt.get(ndx)) {
                        String tokenText = ((WordSpan) tokenList.get(ndx)).text;
                        Emote emote;
                        animFfz = globalEmotes.get(tokenText) == null
                            && (emote = (Emote) channelEmotes.get(tokenText)) != null && emote.animated;
                    } else {
                        animFfz = false;
                    }
                    isAnimatedFfz.add(Boolean.valueOf(animFfz));
                }

                int[] ruleIndices = new int[tokenList.size()];
                for (int ri = 0; ri < ruleIndices.length; ri++) {
                    ruleIndices[ri] = -1;
                }
                int tokenCount = tokenList.size();
                for (int ti = 0; ti < tokenCount; ti++) {
                    EmoteMatch em = (EmoteMatch) matchArr.get(ti);
                    if (em != null) {
                        boolean swapped = em.provider != ffz;
                        int rStart = EmoteAnimator.findWordBoundary(tokenList, hasFfzAt, matchArr, sendText, ti, swapped);
                        if (rStart < 0) {
                            rStart = EmoteAnimator.findWordBoundary(tokenList, hasFfzAt, matchArr, sendText, ti, !swapped);
                        }
                        ruleIndices[ti] = rStart >= 0
                            ? EmoteAnimator.findWordStart(isAnimatedFfz, hasFfzAt, tokenList, sendText, rStart) : -1;
                    }
                }

                StringBuilder output = new StringBuilder();
                int totalTokens = tokenList.size();
                int cursor = 0;
                for (int ti = 0; ti < totalTokens; ti++) {
                    if ((Boolean) hasFfzAt.get(ti)
                            && EmoteAnimator.findWordStart(isAnimatedFfz, hasFfzAt, tokenList, sendText, ti) == ti) {
                        // Modifiers directly before the emote that belong to it
                        int leftEnd;
                        for (leftEnd = ti; leftEnd > 0; leftEnd--) {
                            int ldx = leftEnd - 1;
                            if (matchArr.get(ldx) == null || ruleIndices[ldx] != ti
                                    || !EmoteAnimator.isAdjacentSpace(tokenList, sendText, ldx, leftEnd)) {
                                break;
                            }
                        }
                        // Animated emotes stacked right after it
                        int emoteEnd = ti;
                        while (true) {
                            int next = emoteEnd + 1;
                            if (next >= tokenList.size() || !(Boolean) isAnimatedFfz.get(next)
                                    || !EmoteAnimator.isAdjacentSpace(tokenList, sendText, emoteEnd, next)) {
                                break;
                            }
                            emoteEnd = next;
                        }
                        // Modifiers after the emote that belong to it
                        int groupEnd = emoteEnd;
                        while (true) {
                            int next = groupEnd + 1;
                            if (next >= tokenList.size() || matchArr.get(next) == null || ruleIndices[next] != ti
                                    || !EmoteAnimator.isAdjacentSpace(tokenList, sendText, groupEnd, next)) {
                                break;
                            }
                            groupEnd = next;
                        }
                        if (leftEnd != ti || groupEnd != emoteEnd) {
                            boolean hadAdjEmote = globalEmotes.get(((WordSpan) tokenList.get(ti)).text) != null;
                            ArrayList newLeft = new ArrayList();
                            ArrayList newRight = new ArrayList();
                            boolean aborted;
                            boolean needsRewrite;
                            if (leftEnd <= groupEnd) {
                                int iIx = leftEnd;
                                needsRewrite = false;
                                while (true) {
                                    if (ti > iIx || iIx > emoteEnd) {
                                        EmoteMatch cur = (EmoteMatch) matchArr.get(iIx);
                                        EmoteProvider curProv = cur.provider;
                                        if (curProv == bttv && hadAdjEmote) {
                                            aborted = true;
                                            break;
                                        }
                                        String curEmotePath = cur.word;
                                        String curUrl = cur.effect;
                                        int ordinal = curProv.ordinal();
                                        ModifierPiece tok;
                                        if (ordinal != 0) {
                                            if (ordinal != 1) {
                                                if (ordinal != 2) {
                                                    ExceptionUtil.throwUnreachable();
                                                    return null;
                                                }
                                                boolean ffzBlockable = EmoteAnimator.animatedEffects.contains(curUrl)
                                                    || Intrinsics.areEqual(curUrl, "shake_ffz");
                                                String aliasName = (String) EmoteAnimator.ffzAliasByEffect.get(curUrl);
                                                String serviceAlias = (String) EmoteAnimator.shorthandByEffect.get(curUrl);
                                                if (ffzBlockable) {
                                                    if (isBlocked && !Intrinsics.areEqual(curUrl, "shake_ffz") && aliasName != null) {
                                                        tok = new ModifierPiece(aliasName, false, true);
                                                    } else {
                                                        tok = new ModifierPiece(curEmotePath, true, false);
                                                    }
                                                } else if (!hadAdjEmote && serviceAlias != null) {
                                                    tok = new ModifierPiece(serviceAlias, true, true);
                                                } else if (aliasName != null) {
                                                    tok = new ModifierPiece(aliasName, false, true);
                                                } else {
                                                    tok = new ModifierPiece(curEmotePath, true, false);
                                                }
                                            } else {
                                                String emoteName = (String) EmoteAnimator.plusAliasByEffect.get(curUrl);
                                                if (hasBadges && !isBlocked && cur.restricted && emoteName != null) {
                                                    tok = new ModifierPiece(emoteName, true, true);
                                                } else {
                                                    tok = new ModifierPiece(curEmotePath, false, false);
                                                }
                                            }
                                        } else {
                                            tok = new ModifierPiece(curEmotePath, true, false);
                                        }
                                        boolean isBefore = tok.isBefore;
                                        if (!cur.exact || tok.complete || (isBefore ? iIx > ti : iIx < ti)) {
                                            needsRewrite = true;
                                        }
                                        String piece = (String) tok.text;
                                        if (isBefore) {
                                            newLeft.add(piece);
                                        } else {
                                            newRight.add(piece);
                                        }
                                    }
                                    if (iIx == groupEnd) {
                                        aborted = false;
                                        break;
                                    }
                                    iIx++;
                                }
                            } else {
                                aborted = false;
                                needsRewrite = false;
                            }
                            if (!aborted && needsRewrite) {
                                output.append(sendText, cursor, ((WordSpan) tokenList.get(leftEnd)).start);
                                output.append(ListUtils.joinToString(ListUtils.plus(ListUtils.plus(newLeft,
                                        CollectionUtils2.singletonList(sendText.substring(((WordSpan) tokenList.get(ti)).start,
                                            ((WordSpan) tokenList.get(emoteEnd)).end))), newRight),
                                    " ", null, null, null, 62));
                                cursor = ((WordSpan) tokenList.get(groupEnd)).end;
                            }
                        }
                    }
                }
                if (cursor != 0) {
                    rewritten = output.append(sendText.substring(cursor)).toString();
                } else {
                    rewritten = sendText;
                }
            } else {
                rewritten = sendText;
            }
            if (!rewritten.equals(sendText)) {
                sendText = rewritten;
            }
        }

        // Twitch drops a repeated message, so make it differ from the last one sent
        if (channel != null
                && !channel.isModerator()
                && !channel.isOwnChannel()
                && !StringRanges.startsWith(channel.getBadges(), "vip/", false)) {
            DeferredValue ffzCache2 = ShadowChatManager.lazyInstance;
            if (!((ShadowChatManager) ShadowChatManager.lazyInstance.getValue()).isShadowSendEnabled() && (reply == null || !reply.isGhost)
                    && ((!StringsKt.startsWith(sendText, "/", false) || StringsKt.startsWith(sendText, "/me ", false))
                    && sendText.equals(channel.roomLogin))) {
                Map chMap = channel.messageBuilder.emotes;
                int length = sendText.length();
                List chars;
                if (length != 0) {
                    if (length != 1) {
                        ArrayList charList = new ArrayList(sendText.length());
                        chars = charList;
                        for (int ci = 0; ci < sendText.length(); ci++) {
                            charList.add(Character.valueOf(sendText.charAt(ci)));
                        }
                    } else {
                        chars = CollectionUtils2.singletonList(sendText.charAt(0));
                    }
                } else {
                    chars = ColorDefaults.EMPTY;
                }
                IntProgression idxRange = CollectionUtils2.indices(chars);
                ArrayList spaces = new ArrayList();
                Iterator spIter = idxRange.iterator();
                while (((IndexIterator) spIter).hasMore) {
                    Object si = ((IndexIterator) spIter).next();
                    if (((Character) chars.get(((Number) si).intValue())).charValue() == ' ') {
                        spaces.add(si);
                    }
                }
                appendMarker: {
                    boolean isCmd = StringsKt.startsWith(sendText, "/", false);
                    boolean isDot = StringsKt.startsWith(sendText, ".", false);
                    List source = isCmd || isDot ? ListUtils.drop(spaces, 1) : spaces;
                    for (Iterator it = source.iterator(); it.hasNext();) {
                        int spaceIdx = ((Number) it.next()).intValue();
                        int start;
                        for (start = spaceIdx; start > 0 && ((Character) chars.get(start - 1)).charValue() != ' '; start--) {
                        }
                        String compare = sendText.substring(start, spaceIdx);
                        int end = spaceIdx + 1;
                        for (; end < chars.size() && ((Character) chars.get(end)).charValue() != ' '; end++) {
                        }
                        String nextWord = sendText.substring(spaceIdx + 1, end);
                        Map effectDefaults = EmoteAnimator.effectFlags;
                        if (EmoteAnimator.shorthandCodes.get(compare) == null && EmoteAnimator.getPlusAlias(compare) == null) {
                            Emote nextEmote = (Emote) chMap.get(nextWord);
                            if ((nextEmote != null ? nextEmote.modifierFlags : null) == null) {
                                Emote serverEmote = (Emote) chMap.get(nextWord);
                                if (serverEmote != null && serverEmote.animated || EmoteAnimator.getPlusAlias(nextWord) != null) {
                                    continue;
                                }
                                sendText = MathUtils.concat(sendText.substring(0, spaceIdx), " ", sendText.substring(spaceIdx));
                                break appendMarker;
                            }
                        }
                    }
                    sendText = sendText.concat(" \u034f");
                }
            }
        }

        MutableState connectionState = this.connectionState;
        TwitchChatClient tc = this.messageSender;
        ConnectedState connectedState = ConnectedState.INSTANCE;

        if (reply != null) {
            String replyId = reply.msgId;
            String replyTo = reply.displayName;
            if (!StringsKt.startsWith(sendText, "/", false)) {
                String lower = replyTo.toLowerCase(Locale.ROOT);
                String prefix = "@" + lower + " ";
                String check = sendText.toLowerCase(Locale.ROOT);
                String stripped;
                if (StringsKt.startsWith(check, prefix, false)) {
                    stripped = sendText.substring(prefix.length());
                } else {
                    stripped = sendText;
                }
                String echoText = "@" + replyTo + " " + stripped;
                if (reply.isGhost) {
                    DeferredValue ffzServer = ShadowChatManager.lazyInstance;
                    return ((ShadowChatManager) ShadowChatManager.lazyInstance.getValue()).sendMessage(channel != null ? channel.getChannelId() : null, echoText, replyId);
                }
                DeferredValue ffzServer2 = ShadowChatManager.lazyInstance;
                if (((ShadowChatManager) ShadowChatManager.lazyInstance.getValue()).isShadowSendEnabled()) {
                    return ((ShadowChatManager) ShadowChatManager.lazyInstance.getValue()).sendMessage(channel != null ? channel.getChannelId() : null, echoText, null);
                }
                if (!Intrinsics.areEqual((ConnectionState) connectionState.getValue(), connectedState)) {
                    return Strings.get("Нет связи с чатом Twitch — сообщение не отправлено.");
                }
                tc.handler.post(new SendMessageTask(tc, (Object) replyId, (Object) channelId, (Object) stripped, (byte) 9));
                if (channel != null) {
                    channel.roomLogin = sendText;
                    channel.createLocalMessage(echoText, myName, reply);
                }
                ChatListStore.Companion.getInstance().touchChat(channelId);
                return null;
            }
        }

        DeferredValue ffzServer3 = ShadowChatManager.lazyInstance;
        if (((ShadowChatManager) ShadowChatManager.lazyInstance.getValue()).isShadowSendEnabled()
                && (!StringsKt.startsWith(sendText, "/", false) || StringsKt.startsWith(sendText, "/me ", false))) {
            return ((ShadowChatManager) ShadowChatManager.lazyInstance.getValue()).sendMessage(channel != null ? channel.getChannelId() : null,
                StringsKt.startsWith(sendText, "/me ", false) ? sendText.substring(4) : sendText, null);
        }
        if (!Intrinsics.areEqual((ConnectionState) connectionState.getValue(), connectedState)) {
            return Strings.get("Нет связи с чатом Twitch — сообщение не отправлено.");
        }

        if (StringsKt.startsWith(sendText, "/me ", false)) {
            String rest = sendText.substring(4);
            String actionMsg = new StringBuilder("\u0001ACTION ").append(rest).append("\u0001").toString();
            tc.handler.post(new SendMessageTask(tc, (Object) null, (Object) channelId, (Object) actionMsg, (byte) 9));
            if (channel != null) {
                channel.roomLogin = sendText;
                Set ids = ChatRoom.roomModeMsgIds;
                channel.createLocalMessage(actionMsg, myName, null);
            }
        } else if (StringsKt.startsWith(sendText, "/", false)) {
            if (channel != null) {
                CoroutineLauncher.launch(App.scope, null,
                    new ChatCommandTask(this, (Object) sendText, (Object) channel, null, (byte) 12), 3);
            }
        } else {
            tc.handler.post(new SendMessageTask(tc, (Object) null, (Object) channelId, (Object) sendText, (byte) 9));
            if (channel != null) {
                channel.roomLogin = sendText;
                Set ids2 = ChatRoom.roomModeMsgIds;
                channel.createLocalMessage(sendText, myName, null);
            }
        }

        if (!StringsKt.startsWith(sendText, "/", false) || StringsKt.startsWith(sendText, "/me ", false)) {
            ChatListStore.Companion.getInstance().touchChat(channelId);
            return null;
        }
        return null;
    }

    public final void setEffectsEnabled(boolean enabled) {
        this.enabled = enabled;
        ChatRoom.chatModeEnabledGlobal = enabled;
        Collection<ChatRoom> rooms = this.channels.values();
        for (ChatRoom room : rooms) {
            room.chatModeChanged();
        }
    }

    public final ArrayList getLiveChannels() {
        Collection<ChatRoom> values = this.channels.values();

        Iterable iterable = values;
        ArrayList dest = new ArrayList();
        Iterator iter = iterable.iterator();
        while (iter.hasNext()) {
            Object o = iter.next();
            ChatRoom r = (ChatRoom) o;
            if (r.chatModeActive) {
                dest.add(o);
            }
        }
        return dest;
    }

    public boolean enabled = true;
}
