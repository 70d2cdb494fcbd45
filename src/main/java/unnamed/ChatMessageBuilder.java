package unnamed;

import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;

import java.net.URI;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class ChatMessageBuilder {

    public static final HashMap userColors = new HashMap<>();

    public static final int[] EMPTY_INTS = {};

    public static final HashMap emoteCache = new HashMap<>();

    public RoomCache sourceRooms;

    public boolean historyMode;

    public Map emotes;

    public Map badges = emotes = EmptyMaps.INSTANCE;

    public String currentUserLogin = null;

    // Told when the builder's data changes, so its room builds its messages again.
    public kotlin.jvm.functions.Function0 onChange;

    public static void appendStyledText(SpannableStringBuilder builder, String text, ChatTextStyle style, Integer color,
            Object... spans) {
        int start = builder.length();
        builder.append(text);
        builder.setSpan(new TextStyleSpan(style.size, style.weight), start, builder.length(), 33);
        if (color != null) {
            builder.setSpan(new ForegroundColorSpan(color.intValue()), start, builder.length(), 33);
        }
        for (Object span : spans) {
            builder.setSpan(span, start, builder.length(), 33);
        }
    }

    // Drops plus-modifier tokens together with the space that follows each of them.
    public static final void stripSpaceTokens(TokenBuffer buffer) {
        ArrayList kept = new ArrayList<>();
        for (int index = 0; index < ((ArrayList) buffer.items).size(); index++) {
            Object item = ((ArrayList) buffer.items).get(index);
            item.getClass();
            Token token = (Token) item;
            if (token instanceof EmoteToken && ((EmoteToken) token).match.provider == EmoteProvider.plus) {
                int next = index + 1;
                if (next < ((ArrayList) buffer.items).size() && ((ArrayList) buffer.items).get(next) == SpaceToken.INSTANCE) {
                    index = next;
                }
            } else {
                kept.add(token);
            }
        }
        buffer.items = kept;
    }

    public static final void flushTokens(TokenBuffer buffer, ArrayList out, Map emoteMap) {
        Iterator iterator = ((ArrayList) buffer.items).iterator();
        iterator.getClass();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            item.getClass();
            Token token = (Token) item;
            if (token instanceof EmoteToken) {
                EmoteMatch match = ((EmoteToken) token).match;
                String word = match.word;
                Emote emote = (Emote) emoteMap.get(word);
                if (match.provider == EmoteProvider.bttv && emote != null && emote.modifierFlags == null) {
                    token = new GroupToken(new EmoteGroup(emote, false));
                } else {
                    token = new WordToken(word);
                }
            }
            out.add(token);
        }
        buffer.items = new ArrayList<>();
    }

    public static final Integer findLastEmoteIndex(ArrayList tokens) {
        for (int index = tokens.size() - 1; index >= 0; index--) {
            Object item = tokens.get(index);
            item.getClass();
            Token token = (Token) item;
            if (token instanceof GroupToken) {
                return index;
            }
            if (token != SpaceToken.INSTANCE) {
                break;
            }
        }
        return null;
    }

    public static SpannableStringBuilder buildMessageText(ChatMessageBuilder owner, String text, String emotesTag,
            int color, ChatTextStyle style, String login, String userId, String seed, Map roomEmotes, int defaults) {
        Float emoteHeight = 20.0F;
        ChatTextStyle textStyle;
        if ((defaults & 8) != 0) {
            textStyle = null;
        } else {
            textStyle = style;
        }
        if ((defaults & 0x10) != 0) {
            emoteHeight = null;
        }
        Map emoteMap;
        if ((defaults & 0x100) != 0) {
            emoteMap = null;
        } else {
            emoteMap = roomEmotes;
        }
        owner.getClass();
        text.getClass();
        emotesTag.getClass();
        DeferredValue personalEmotesKey = EmoteSetStore.deferred;
        HashMap personalEmotes = ((EmoteSetStore) personalEmotesKey.getValue()).forUser(userId);
        if (emoteMap == null) {
            emoteMap = owner.emotes;
        }
        if (personalEmotes != null) {
            emoteMap = MapUtils.merge(emoteMap, personalEmotes);
        }
        if (textStyle == null) {
            textStyle = ChatStyles.defaultStyle();
        }
        int[] codePoints = text.codePoints().toArray();
        ArrayList references = new ArrayList<>();
        for (String entry : (List<String>) StringRanges.split(emotesTag, new char[]{'/'}, 0, 6)) {
            List parts = StringRanges.split(entry, new char[]{':'}, 2, 2);
            if (parts.size() == 2) {
                for (String range : (List<String>) StringRanges.split((CharSequence) parts.get(1), new char[]{','}, 0, 6)) {
                    List bounds = StringRanges.split(range, new char[]{'-'}, 0, 6);
                    String startText = (String) ListUtils.getOrNull(0, bounds);
                    if (startText != null) {
                        Integer startValue = StringChecks.parseIntOrNull(startText, 10);
                        if (startValue != null) {
                            int start = startValue;
                            String endText = (String) ListUtils.getOrNull(1, bounds);
                            if (endText != null) {
                                Integer endValue = StringChecks.parseIntOrNull(endText, 10);
                                if (endValue != null) {
                                    int end = endValue;
                                    if (bounds.size() == 2 && start <= end && end < codePoints.length) {
                                        String emoteId = (String) parts.get(0);
                                        String code = new String(codePoints, start, end + 1 - start);
                                        emoteId.getClass();
                                        String url = TripleConcat.of("https://static-cdn.jtvnw.net/emoticons/v2/", emoteId,
                                                "/default/dark/3.0");
                                        EmoteProvider2 twitch = EmoteProvider2.twitch;
                                        Emote emote = new Emote(code, url, 28.0F, 28.0F, twitch);
                                        references.add(new EmoteReference(start, end, emote));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (references.size() > 1) {
            Lists.sortWith(new RangeComparator((byte) 13), references);
        }
        Map effectTable = EmoteAnimator.effectFlags;
        boolean effectsEnabled = SettingsStore.getBoolean("emoteEffects");
        boolean registeredUser;
        if (login != null) {
            kotlin.Lazy badgeUsersKey = SubscriptionBadgeManager.lazyInstance;
            if (SubscriptionBadgeManager.lazyInstance.getValue().getRoster().get(login) != null) {
                registeredUser = true;
            } else {
                registeredUser = false;
            }
        } else {
            registeredUser = false;
        }
        boolean hasEffectAccess;
        if (login != null) {
            EmoteCache access = EmoteCache.INSTANCE;
            hasEffectAccess = access.isBlocked(login);
        } else {
            hasEffectAccess = false;
        }
        ArrayList tokens = new ArrayList<>();
        Iterator iterator = references.iterator();
        iterator.getClass();
        int position = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            item.getClass();
            EmoteReference reference = (EmoteReference) item;
            int start = reference.start;
            if (start >= position) {
                if (start > position) {
                    codePoints.getClass();
                    tokenizeWords(tokens, effectsEnabled, registeredUser, emoteMap, new String(codePoints, position, start - position));
                }
                Emote emote = reference.emote;
                EmoteGroup group = new EmoteGroup(emote, true);
                tokens.add(new GroupToken(group));
                position = reference.end + 1;
            }
        }
        if (position < codePoints.length) {
            int remaining = codePoints.length - position;
            tokenizeWords(tokens, effectsEnabled, registeredUser, emoteMap, new String(codePoints, position, remaining));
        }
        boolean empty = tokens.isEmpty();
        SpaceToken space = SpaceToken.INSTANCE;
        ArrayList merged;
        // Attaches modifier tokens and zero-width emotes to the emote they apply to.
        merge: {
            if (!empty) {
                int size = tokens.size();
                int index = 0;
                while (index < size) {
                    Object item = tokens.get(index);
                    index++;
                    Token token = (Token) item;
                    if (!(token instanceof EmoteToken)
                            && (!(token instanceof GroupToken) || !((Emote) ((GroupToken) token).group.emote).zeroWidth)) {
                        continue;
                    }
                    merged = new ArrayList<>();
                    TokenBuffer pending = new TokenBuffer();
                    pending.items = new ArrayList<>();
                    int count = tokens.size();
                    int cursor = 0;
                    EmoteProvider plus;
                    while (true) {
                        plus = EmoteProvider.plus;
                        if (cursor >= count) {
                            break;
                        }
                        Object current = tokens.get(cursor);
                        cursor++;
                        Token currentToken = (Token) current;
                        if (Intrinsics.areEqual(currentToken, space)) {
                            if (((ArrayList) pending.items).isEmpty()) {
                                merged.add(currentToken);
                                continue;
                            }
                            ((Collection) pending.items).add(currentToken);
                            continue;
                        }
                        if (currentToken instanceof EmoteToken) {
                            EmoteMatch match = ((EmoteToken) currentToken).match;
                            EmoteProvider provider = match.provider;
                            String word = match.word;
                            if (provider == EmoteProvider.ffz) {
                                Integer lastEmote = findLastEmoteIndex(merged);
                                EmoteGroup target;
                                if (lastEmote != null) {
                                    Object last = merged.get(lastEmote.intValue());
                                    last.getClass();
                                    target = ((GroupToken) last).group;
                                } else {
                                    target = null;
                                }
                                if (lastEmote != null && target != null && (!match.restricted || hasEffectAccess || registeredUser)) {
                                    if (((ArrayList) pending.items).isEmpty()) {
                                        while (merged.size() > lastEmote.intValue() + 1) {
                                            merged.remove(merged.size() - 1);
                                        }
                                    }
                                    ((ArrayList) target.effects).add(match.effect);
                                    ((ArrayList) target.suffixNames).add(word);
                                } else {
                                    flushTokens(pending, merged, emoteMap);
                                    merged.add(new WordToken(word));
                                }
                            } else {
                                ((Collection) pending.items).add(currentToken);
                            }
                            continue;
                        }
                        if (currentToken instanceof GroupToken) {
                            EmoteGroup group = ((GroupToken) currentToken).group;
                            Iterable pendingItems = (Iterable) pending.items;
                            ArrayList matches = new ArrayList<>();
                            for (Token pendingToken : (Iterable<Token>) pendingItems) {
                                EmoteToken emoteToken;
                                if (pendingToken instanceof EmoteToken) {
                                    emoteToken = (EmoteToken) pendingToken;
                                } else {
                                    emoteToken = null;
                                }
                                EmoteMatch pendingMatch;
                                if (emoteToken != null) {
                                    pendingMatch = emoteToken.match;
                                } else {
                                    pendingMatch = null;
                                }
                                if (pendingMatch != null) {
                                    matches.add(pendingMatch);
                                }
                            }
                            if (!matches.isEmpty()) {
                                boolean fromTwitch = group.fromTwitch;
                                ArrayList prefixNames = (ArrayList) group.prefixNames;
                                ArrayList effects = (ArrayList) group.effects;
                                if (fromTwitch) {
                                    ArrayList plusMatches = new ArrayList<>();
                                    int matchCount = matches.size();
                                    int matchIndex = 0;
                                    while (matchIndex < matchCount) {
                                        Object candidate = matches.get(matchIndex);
                                        matchIndex++;
                                        if (((EmoteMatch) candidate).provider == plus) {
                                            plusMatches.add(candidate);
                                        }
                                    }
                                    stripSpaceTokens(pending);
                                    flushTokens(pending, merged, emoteMap);
                                    int effectCapacity = CollectionUtils.sizeOrDefault(plusMatches, 10);
                                    ArrayList plusEffects = new ArrayList<>(effectCapacity);
                                    int effectCount = plusMatches.size();
                                    int effectIndex = 0;
                                    while (effectIndex < effectCount) {
                                        Object candidate = plusMatches.get(effectIndex);
                                        effectIndex++;
                                        plusEffects.add(((EmoteMatch) candidate).effect);
                                    }
                                    ListUtils2.addAll(effects, plusEffects);
                                    int nameCapacity = CollectionUtils.sizeOrDefault(plusMatches, 10);
                                    ArrayList plusNames = new ArrayList<>(nameCapacity);
                                    int nameCount = plusMatches.size();
                                    int nameIndex = 0;
                                    while (nameIndex < nameCount) {
                                        Object candidate = plusMatches.get(nameIndex);
                                        nameIndex++;
                                        plusNames.add(((EmoteMatch) candidate).word);
                                    }
                                    ListUtils2.addAll(prefixNames, plusNames);
                                    merged.add(currentToken);
                                } else {
                                    pending.items = new ArrayList<>();
                                    int effectCapacity = CollectionUtils.sizeOrDefault(matches, 10);
                                    ArrayList matchEffects = new ArrayList<>(effectCapacity);
                                    int effectCount = matches.size();
                                    int effectIndex = 0;
                                    while (effectIndex < effectCount) {
                                        Object candidate = matches.get(effectIndex);
                                        effectIndex++;
                                        matchEffects.add(((EmoteMatch) candidate).effect);
                                    }
                                    ListUtils2.addAll(effects, matchEffects);
                                    int nameCapacity = CollectionUtils.sizeOrDefault(matches, 10);
                                    ArrayList matchNames = new ArrayList<>(nameCapacity);
                                    int nameCount = matches.size();
                                    int nameIndex = 0;
                                    while (nameIndex < nameCount) {
                                        Object candidate = matches.get(nameIndex);
                                        nameIndex++;
                                        matchNames.add(((EmoteMatch) candidate).word);
                                    }
                                    ListUtils2.addAll(prefixNames, matchNames);
                                    if (effects.contains("no_space")) {
                                        while (!merged.isEmpty() && ListUtils.lastOrNull(merged) == space) {
                                            merged.remove(merged.size() - 1);
                                        }
                                    }
                                    merged.add(currentToken);
                                }
                            } else {
                                flushTokens(pending, merged, emoteMap);
                                Integer lastEmote = findLastEmoteIndex(merged);
                                Emote emote = (Emote) group.emote;
                                if (emote.zeroWidth && lastEmote != null) {
                                    Object last = merged.get(lastEmote);
                                    last.getClass();
                                    EmoteGroup target = ((GroupToken) last).group;
                                    while (merged.size() > lastEmote.intValue() + 1) {
                                        merged.remove(merged.size() - 1);
                                    }
                                    ((ArrayList) target.overlays).add(emote);
                                    ((ArrayList) target.suffixNames).add(emote.name);
                                } else {
                                    merged.add(currentToken);
                                }
                            }
                        } else {
                            if (!(currentToken instanceof WordToken) && !(currentToken instanceof LinkToken)) {
                                ExceptionUtil.unreachable();
                                return null;
                            }
                            flushTokens(pending, merged, emoteMap);
                            merged.add(currentToken);
                        }
                    }
                    Iterable remainingItems = (Iterable) pending.items;
                    ArrayList plusMatches = new ArrayList<>();
                    for (Token pendingToken : (Iterable<Token>) remainingItems) {
                        EmoteToken emoteToken;
                        if (pendingToken instanceof EmoteToken) {
                            emoteToken = (EmoteToken) pendingToken;
                        } else {
                            emoteToken = null;
                        }
                        EmoteMatch pendingMatch;
                        if (emoteToken == null || (pendingMatch = emoteToken.match).provider != plus) {
                            pendingMatch = null;
                        }
                        if (pendingMatch != null) {
                            plusMatches.add(pendingMatch);
                        }
                    }
                    Integer lastEmote = findLastEmoteIndex(merged);
                    if (!plusMatches.isEmpty() && lastEmote != null) {
                        Object last = merged.get(lastEmote);
                        last.getClass();
                        EmoteGroup target = ((GroupToken) last).group;
                        ArrayList effects = (ArrayList) target.effects;
                        int effectCapacity = CollectionUtils.sizeOrDefault(plusMatches, 10);
                        ArrayList plusEffects = new ArrayList<>(effectCapacity);
                        int effectCount = plusMatches.size();
                        int effectIndex = 0;
                        while (effectIndex < effectCount) {
                            Object candidate = plusMatches.get(effectIndex);
                            effectIndex++;
                            plusEffects.add(((EmoteMatch) candidate).effect);
                        }
                        ListUtils2.addAll(effects, plusEffects);
                        ArrayList suffixNames = (ArrayList) target.suffixNames;
                        int nameCapacity = CollectionUtils.sizeOrDefault(plusMatches, 10);
                        ArrayList plusNames = new ArrayList<>(nameCapacity);
                        int nameCount = plusMatches.size();
                        int nameIndex = 0;
                        while (nameIndex < nameCount) {
                            Object candidate = plusMatches.get(nameIndex);
                            nameIndex++;
                            plusNames.add(((EmoteMatch) candidate).word);
                        }
                        ListUtils2.addAll(suffixNames, plusNames);
                        stripSpaceTokens(pending);
                    }
                    flushTokens(pending, merged, emoteMap);
                    break merge;
                }
            }
            merged = tokens;
        }
        SpannableStringBuilder result = new SpannableStringBuilder();
        int size = merged.size();
        int index = 0;
        while (index < size) {
            Object item = merged.get(index);
            index++;
            Token token = (Token) item;
            if (Intrinsics.areEqual(token, space)) {
                appendStyledText(result, " ", textStyle, color);
            } else if (token instanceof WordToken) {
                appendStyledText(result, ((WordToken) token).text, textStyle, color);
            } else if (token instanceof EmoteToken) {
                appendStyledText(result, ((EmoteToken) token).match.word, textStyle, color);
            } else if (token instanceof GroupToken) {
                EmoteGroup group = ((GroupToken) token).group;
                Emote emote = (Emote) group.emote;
                String name = emote.name;
                float textSize = textStyle.size;
                int flags;
                if (effectsEnabled) {
                    Map flagTable = EmoteAnimator.effectFlags;
                    ArrayList effects = (ArrayList) group.effects;
                    int effectCount = effects.size();
                    flags = 0;
                    int effectIndex = 0;
                    while (effectIndex < effectCount) {
                        Object effect = effects.get(effectIndex);
                        effectIndex++;
                        String effectName = (String) effect;
                        Integer flag = (Integer) EmoteAnimator.effectFlags.get(effectName);
                        flags |= flag != null ? flag.intValue() : 0;
                    }
                } else {
                    flags = 0;
                }
                Map flagTable = EmoteAnimator.effectFlags;
                String hashSource = PairConcat.of(seed, name);
                int hash = 0;
                int codePoint;
                for (int offset = 0; offset < hashSource.length(); offset += Character.charCount(codePoint)) {
                    codePoint = hashSource.codePointAt(offset);
                    hash = hash * 31 + codePoint;
                }
                EmoteSpan emoteSpan = new EmoteSpan(emote, textSize, emoteHeight, flags, hash);
                emoteSpan.subEmotes = ListUtils.toMutableList((ArrayList) group.overlays);
                emoteSpan.text = ListUtils.joinToString(
                        ListUtils.plus(ListUtils.plus((ArrayList) group.prefixNames, ListFactory.listOf(name)),
                                (ArrayList) group.suffixNames),
                        " ", null, null, null, 62);
                appendSpan(result, emoteSpan, textStyle);
            } else {
                if (!(token instanceof LinkToken)) {
                    ExceptionUtil.unreachable();
                    return null;
                }
                LinkInfo link = ((LinkToken) token).link;
                String suffix = link.suffix;
                String prefix = link.prefix;
                String url = link.url;
                if (prefix.length() > 0) {
                    appendStyledText(result, prefix, textStyle, color);
                }
                PatternMatcher refPattern = ActionRef.PATTERN;
                ActionRef ref = ActionRef.parse(url);
                String title;
                if (ref != null) {
                    DeferredValue contentKey = ContentCache.LAZY;
                    ContentCache requestCache = ChatUtils.getSharedInstance();
                    requestCache.getClass();
                    if (ChatUtils.isPreviewEnabled(ref)) {
                        requestCache.refresh(ref.key());
                    }
                    ContentCache lookupCache = ChatUtils.getSharedInstance();
                    lookupCache.getClass();
                    if (ChatUtils.isPreviewEnabled(ref)) {
                        if (ref instanceof PostRef) {
                            MediaPost post = lookupCache.getPost(((PostRef) ref).id);
                            if (post != null) {
                                title = post.title;
                            } else {
                                title = null;
                            }
                        } else {
                            if (!(ref instanceof ClipRef)) {
                                ExceptionUtil.unreachable();
                                return null;
                            }
                            Clip clip = lookupCache.getClip(((ClipRef) ref).slug);
                            if (clip != null) {
                                title = clip.title;
                                if (title.length() <= 0) {
                                    title = null;
                                }
                            } else {
                                title = null;
                            }
                        }
                    } else {
                        title = null;
                    }
                    if (title != null) {
                        if (title.length() > 60) {
                            title = StringRanges.take(title, 59).concat("");
                        }
                    } else {
                        title = null;
                    }
                } else {
                    title = null;
                }
                appendStyledText(result, title == null ? link.text : title, textStyle, null, new MentionSpan(url));
                if (ref instanceof ClipRef && title != null) {
                    appendStyledText(result, " (clips.twitch.tv)", textStyle, -7501159);
                }
                if (suffix.length() > 0) {
                    appendStyledText(result, suffix, textStyle, color);
                }
            }
        }
        return result;
    }

    public static final void tokenizeWords(ArrayList out, boolean effectsEnabled, boolean plusAllowed, Map emoteMap,
            String text) {
        char[] separators = new char[1];
        int portIndex = 0;
        separators[0] = ' ';
        int isFirst = 1;
        for (String word : (List<String>) StringRanges.split(text, separators, 0, 6)) {
            if (isFirst == 0) {
                out.add(SpaceToken.INSTANCE);
            }
            handled: {
                if (word.length() != 0) {
                    if (effectsEnabled) {
                        Map effectTable = EmoteAnimator.effectFlags;
                        String bttvEffect = (String) EmoteAnimator.shorthandCodes.get(word);
                        if (bttvEffect != null) {
                            EmoteProvider bttv = EmoteProvider.bttv;
                            EmoteMatch match = new EmoteMatch(word, bttv, bttvEffect, false);
                            out.add(new EmoteToken(match));
                            break handled;
                        }
                        String plusEffect;
                        if (plusAllowed) {
                            plusEffect = EmoteAnimator.getPlusAlias(word);
                        } else {
                            plusEffect = null;
                        }
                        if (plusEffect != null) {
                            EmoteProvider plus = EmoteProvider.plus;
                            EmoteMatch match = new EmoteMatch(word, plus, plusEffect, false);
                            out.add(new EmoteToken(match));
                            break handled;
                        }
                        Emote emote = (Emote) emoteMap.get(word);
                        Integer flags;
                        if (emote != null) {
                            flags = emote.modifierFlags;
                        } else {
                            flags = null;
                        }
                        String ffzEffect;
                        if (flags != null) {
                            int flagBits = flags;
                            if (flagBits != 0) {
                                ffzEffect = (String) EmoteAnimator.ffzAliases.get(word);
                                if (ffzEffect == null) {
                                    Iterator iterator = EmoteAnimator.flagEffectPairs.iterator();
                                    Object candidate;
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                    } while ((((Number) ((s03) candidate).m).intValue() & flagBits) == 0);
                                    s03 pair = (s03) candidate;
                                    if (pair == null) {
                                        ffzEffect = null;
                                    } else {
                                        ffzEffect = (String) pair.n;
                                    }
                                }
                            } else {
                                ffzEffect = null;
                            }
                        } else {
                            ffzEffect = null;
                        }
                        if (ffzEffect != null) {
                            boolean restricted = EmoteAnimator.animatedEffects.contains(ffzEffect);
                            EmoteProvider ffz = EmoteProvider.ffz;
                            EmoteMatch match = new EmoteMatch(word, ffz, ffzEffect, restricted);
                            out.add(new EmoteToken(match));
                            break handled;
                        }
                    }
                    Emote emote = (Emote) emoteMap.get(word);
                    if (emote != null && emote.modifierFlags == null) {
                        EmoteGroup group = new EmoteGroup(emote, false);
                        out.add(new GroupToken(group));
                    } else {
                        DeferredValue domainsKey = TopLevelDomains.LAZY;
                        LinkInfo link;
                        // Detects a web address inside the word, with optional scheme, port and path.
                        detect: {
                            if (StringRanges.containsChar(word, '.')) {
                                int end = word.length();
                                int start;
                                for (start = 0; start < end && StringRanges.containsChar("", word.charAt(start)); start++) {}
                                while (start < end) {
                                    if (StringRanges.containsChar("", word.charAt(end - 1))) {
                                        end--;
                                        continue;
                                    }
                                    String candidate = word.substring(start, end);
                                    String host;
                                    int hasScheme;
                                    if (candidate.length() >= 8) {
                                        String scheme = candidate.substring(0, 4).toLowerCase(Locale.ROOT);
                                        scheme.getClass();
                                        if (scheme.equals("http")) {
                                            String rest = candidate.substring(4);
                                            if (StringChecks.startsWith(rest, "s", false) || StringChecks.startsWith(rest, "S", false)) {
                                                rest = rest.substring(1);
                                            }
                                            if (StringChecks.startsWith(rest, "://", false)) {
                                                host = rest.substring(3);
                                                hasScheme = 1;
                                            } else {
                                                hasScheme = 0;
                                                host = candidate;
                                            }
                                        } else {
                                            hasScheme = 0;
                                            host = candidate;
                                        }
                                    } else {
                                        hasScheme = 0;
                                        host = candidate;
                                    }
                                    if (host.length() != 0) {
                                        int lastDot = -1;
                                        int afterDot = 1;
                                        int position = 0;
                                        int dots = 0;
                                        scan: while (true) {
                                            String path;
                                            if (position < host.length()) {
                                                char ch = host.charAt(position);
                                                if (ch == '.') {
                                                    if (afterDot != 0) {
                                                        break;
                                                    }
                                                    dots++;
                                                    afterDot = 1;
                                                    lastDot = position;
                                                } else {
                                                    afterDot = 0;
                                                }
                                                if (ch == ':') {
                                                    String hostPart = host.substring(0, position);
                                                    path = host.substring(position);
                                                    position++;
                                                    String port = StringRanges.take(host.substring(position), 5);
                                                    int portLength = port.length();
                                                    for (; portIndex < portLength; portIndex++) {
                                                        char portChar = port.charAt(portIndex);
                                                        if (portIndex >= 1
                                                                && (portChar == '/' || portChar == '?' || portChar == '#')) {
                                                            break;
                                                        }
                                                        if ('0' > portChar || portChar >= ':') {
                                                            break scan;
                                                        }
                                                    }
                                                    host = hostPart;
                                                } else {
                                                    if (ch != '#' && ch != '/' && ch != '?') {
                                                        if (ch < '\u0080' && ('0' > ch || ch >= ':')
                                                                && ('A' > ch || ch >= '[')
                                                                && ('a' > ch || ch >= '{') && ch != '_'
                                                                && ch != '-' && ch != '.') {
                                                            break;
                                                        }
                                                        position++;
                                                        portIndex = 0;
                                                        continue;
                                                    }
                                                    String hostPart = host.substring(0, position);
                                                    path = host.substring(position);
                                                    host = hostPart;
                                                }
                                            } else {
                                                path = "";
                                            }
                                            if (afterDot == 0 && lastDot > 0 && lastDot < host.length()) {
                                                lastDot++;
                                                String tld = host.substring(lastDot);
                                                accept: {
                                                    checkDomain: {
                                                        // Four numeric parts below 256 are taken as an IPv4 address.
                                                        if (dots == 3) {
                                                            List octets = StringRanges.split(host, new char[]{'.'}, 0, 6);
                                                            if (octets.size() == 4) {
                                                                if (!octets.isEmpty()) {
                                                                    for (String octet : (List<String>) octets) {
                                                                        if (octet.length() > 0 && octet.length() <= 3) {
                                                                            for (int digitIndex = 0; digitIndex < octet.length(); digitIndex++) {
                                                                                char digit = octet.charAt(digitIndex);
                                                                                if ('0' > digit || digit >= ':') {
                                                                                    break checkDomain;
                                                                                }
                                                                            }
                                                                            if (Integer.parseInt(octet) < 256) {
                                                                                continue;
                                                                            }
                                                                        }
                                                                        break checkDomain;
                                                                    }
                                                                }
                                                                break accept;
                                                            }
                                                        }
                                                    }
                                                    Set domains = (Set) TopLevelDomains.LAZY.getValue();
                                                    String lowerTld = tld.toLowerCase(Locale.ROOT);
                                                    lowerTld.getClass();
                                                    if (!domains.contains(lowerTld)) {
                                                        break;
                                                    }
                                                }
                                                // Keeps balanced closing parentheses that belong to the path.
                                                if (end < word.length() && path.length() > 0) {
                                                    int scanIndex = candidate.length() - path.length() + start;
                                                    int closedEnd = end;
                                                    int depth = 0;
                                                    for (; scanIndex < word.length(); scanIndex++) {
                                                        if (word.charAt(scanIndex) == '(') {
                                                            depth++;
                                                        } else if (depth > 0 && word.charAt(scanIndex) == ')' && --depth == 0) {
                                                            closedEnd = scanIndex + 1;
                                                        }
                                                    }
                                                    if (closedEnd > end) {
                                                        candidate = word.substring(start, closedEnd);
                                                        end = closedEnd;
                                                    }
                                                }
                                                String url = hasScheme != 0 ? candidate : "https://".concat(candidate);
                                                String prefix = word.substring(0, start);
                                                String suffix = word.substring(end);
                                                link = new LinkInfo(prefix, candidate, suffix, url);
                                                break detect;
                                            }
                                            break;
                                        }
                                    }
                                    break;
                                }
                            }
                            link = null;
                        }
                        out.add(link != null ? new LinkToken(link) : new WordToken(word));
                    }
                }
            }
            portIndex = 0;
            isFirst = 0;
        }
    }

    public static ChatMessage eventMessage(ChatMessageBuilder owner, String id, MessageRole role,
            String icon, String text, String body, String emotesTag, long time, String login, String userId,
            boolean withTimestamp, int defaults) {
        return owner.buildNoticeMessage(id, role, icon, text, (defaults & 0x10) != 0 ? null : body,
                (defaults & 0x20) != 0 ? "" : emotesTag, time, (defaults & 0x80) != 0 ? null : login,
                (defaults & 0x100) != 0 ? null : userId, (defaults & 0x200) != 0 ? true : withTimestamp);
    }

    public static ChatMessage fromIrc(ChatMessageBuilder owner, IrcMessage message,
            boolean timestampSetting, Integer noticeColor, int defaults) {
        return owner.parseChatMessage(message, (defaults & 2) != 0 ? false : timestampSetting,
                (defaults & 4) != 0 ? null : noticeColor, (defaults & 8) != 0);
    }

    // fromIrc and systemMessage under the names the Kotlin callers use, with the same defaults.
    public static ChatMessage parseChatMessageWithDefaults(ChatMessageBuilder owner, IrcMessage message, boolean timestampSetting) {
        return fromIrc(owner, message, timestampSetting, null, 12);
    }

    public static ChatMessage createMessageWithRandomId(ChatMessageBuilder owner, String text, MessageRole role, long time) {
        return systemMessage(owner, text, role, time, 20);
    }

    public final ChatMessage parseChatMessage(IrcMessage message, boolean timestampSetting) {
        return fromIrc(this, message, timestampSetting, null, 12);
    }

    public static void appendSpan(SpannableStringBuilder builder, ReplacementSpan span, ChatTextStyle style) {
        int start = builder.length();
        builder.append("\uFFFC");
        builder.setSpan(new TextStyleSpan(style.size, style.weight), start, builder.length(), 33);
        builder.setSpan(span, start, builder.length(), 33);
    }

    public static void appendTimestamp(SpannableStringBuilder builder, long time, boolean setting, boolean notice) {
        if (time >= 1000000000000L && ChatTimesPolicy.isChatTimesAllowed(setting, notice)) {
            Object[] args = new Object[2];
            ZonedDateTime dateTime = Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault());
            Locale locale = Locale.US;
            args[0] = dateTime.getHour();
            args[1] = dateTime.getMinute();
            appendStyledText(builder, String.format(locale, "%d:%02d", Arrays.copyOf(args, 2)), ChatStyles.style(11.5F, 500),
                    -7697771);
            appendStyledText(builder, " ", ChatStyles.defaultStyle(), null);
        }
    }

    public static ChatMessage systemMessage(ChatMessageBuilder owner, String text,
            MessageRole role, long time, int defaults) {
        MessageRole messageRole = (defaults & 2) != 0 ? MessageRole.gen : role;
        String icon = (defaults & 4) != 0 ? null : "sliders";
        long messageTime = (defaults & 8) != 0 ? System.currentTimeMillis() : time;
        boolean withTimestamp = (defaults & 0x10) != 0;
        owner.getClass();
        text.getClass();
        String id = UUID.randomUUID().toString();
        id.getClass();
        return eventMessage(owner, id, messageRole, icon, text, null, null, messageTime, null, null,
                withTimestamp, 432);
    }

    public final ChatMessage buildNoticeMessage(String id, MessageRole role, String icon, String text, String body,
            String emotesTag, long time, String login, String userId, boolean withTimestamp) {
        text.getClass();
        emotesTag.getClass();
        ChatTextStyle regular = ChatStyles.style(13.5F, 400);
        ChatTextStyle bold = ChatStyles.style(13.5F, 700);
        HashMap sizeCache = Dimens.cache;
        float baseSize = BufferUtil.roundToInt(ScreenDensity.value() * 14.0F);
        float iconSize = Dimens.getScale() * baseSize;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        boolean dark = this.historyMode;
        if (withTimestamp) {
            appendTimestamp(builder, time, dark, true);
        }
        if (icon != null) {
            Object spanCompanion = PaintHolder.COMPANION;
            HashMap iconCache = BitmapCache.CACHE;
            Bitmap bitmap = BitmapCache.icon(BufferUtil.roundToInt(iconSize), role.color, icon);
            float textSize = regular.size;
            appendSpan(builder, new PaintHolder(null, bitmap, iconSize, textSize), regular);
            appendStyledText(builder, "  ", regular, null);
        }
        Iterator iterator = StringRanges.splitByDelimiters(text, new String[]{"**"}).iterator();
        int index = 0;
        while (iterator.hasNext()) {
            int next = index + 1;
            String part = (String) iterator.next();
            if (part.length() != 0) {
                if (index % 2 == 1) {
                    appendStyledText(builder, part, bold, -1250319);
                } else {
                    appendStyledText(builder, part, regular, -5395016);
                }
            }
            index = next;
        }
        if (body != null && body.length() != 0) {
            appendStyledText(builder, "\n", regular, null);
            builder.append(buildMessageText(this, body, emotesTag, -1250319, null, login, userId, id, null, 280));
        }
        MessageType event = MessageType.event;
        ChatMessage entry = new ChatMessage(id, event, role, "", builder, time, false, false, dark, null, null, null);
        entry.rebuild = new NoticeRebuilder(this, dark, id, role, icon, text, body, emotesTag, time, login, userId,
                withTimestamp);
        return entry;
    }

    public final ChatMessage parseChatMessage(IrcMessage message, boolean timestampSetting, Integer noticeColor,
            boolean withTimestamp) {
        try {
            message.getClass();
            Map tags = message.tags;
            if (Intrinsics.areEqual(message.command, "PRIVMSG") || noticeColor != null) {
                String text = message.text();
                if (text != null) {
                    boolean startsAction = StringChecks.startsWith(text, "\u0001ACTION ", false);
                    MessageType action = MessageType.action;
                    MessageType type;
                    if (startsAction && text.endsWith("\u0001")) {
                        text = text.substring(8, text.length() - 1);
                        type = action;
                    } else {
                        type = MessageType.message;
                    }
                    String login;
                    if (Intrinsics.areEqual(message.command, "USERNOTICE")) {
                        login = (String) tags.get("login");
                        if (login == null) {
                            login = "";
                        }
                    } else {
                        String prefix = message.prefix;
                        if (prefix != null) {
                            login = StringRanges.substringBefore(prefix, '!');
                        } else {
                            login = null;
                        }
                        if (login == null) {
                            login = "";
                        }
                    }
                    String displayName = Names.displayName((String) tags.get("display-name"), login);
                    kotlin.Lazy badgeUsersKey = SubscriptionBadgeManager.lazyInstance;
                    RosterEntry user = (RosterEntry) SubscriptionBadgeManager.lazyInstance.getValue().getRoster().get(login);
                    SubscriptionBadgeManager.lazyInstance.getValue().ensureUserLoaded(login);
                    DeferredValue trackerKey = UserTrackerKey.LAZY;
                    UserTracker.getInstance().record((String) tags.get("user-id"), (String) tags.get("room-id"));
                    SevenTvCosmeticsCache cosmeticsKey = SevenTvCosmeticsCache.getInstance();
                    SevenTvCosmeticsCache.getInstance().recordUserId((String) tags.get("user-id"), login);
                    Integer userColor;
                    int color;
                    if (user != null && (userColor = user.color) != null) {
                        color = userColor;
                    } else {
                        color = ChatStyles.resolveColor((String) tags.get("color"), login);
                    }
                    Integer boxedColor = color;
                    HashMap colors = ChatMessageBuilder.userColors;
                    colors.put(login, boxedColor);
                    if (colors.size() > 20000) {
                        colors.clear();
                    }
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    int originalCount = text.codePointCount(0, text.length());
                    String replyDisplayName = (String) tags.get("reply-parent-display-name");
                    String separator = " ";
                    boolean repliesToMe;
                    SpannableStringBuilder replyBuilder;
                    if (replyDisplayName != null && replyDisplayName.length() != 0) {
                        String replyLogin = (String) tags.get("reply-parent-user-login");
                        if (replyLogin != null) {
                            if (replyLogin.length() <= 0) {
                                replyLogin = null;
                            }
                            if (replyLogin == null) {
                                replyLogin = replyDisplayName.toLowerCase(Locale.ROOT);
                                replyLogin.getClass();
                            }
                        } else {
                            replyLogin = replyDisplayName.toLowerCase(Locale.ROOT);
                            replyLogin.getClass();
                        }
                        // Removes the leading "@name " mention of the replied-to user.
                        for (String mention : (List<String>) ListFactory.listOfNotNull(new String[]{replyDisplayName, replyLogin})) {
                            Locale locale = Locale.ROOT;
                            String lowerText = text.toLowerCase(locale);
                            lowerText.getClass();
                            String lowerMention = mention.toLowerCase(locale);
                            lowerMention.getClass();
                            if (StringChecks.startsWith(lowerText, "@" + lowerMention + " ", false)) {
                                text = text.substring(mention.length() + 2);
                                break;
                            }
                        }
                        String parentBody = (String) tags.get("reply-parent-msg-body");
                        if (parentBody == null) {
                            parentBody = "";
                        }
                        String threadName = (String) tags.get("reply-thread-parent-display-name");
                        if (threadName != null) {
                            Locale locale = Locale.ROOT;
                            String lowerBody = parentBody.toLowerCase(locale);
                            lowerBody.getClass();
                            String lowerThreadName = threadName.toLowerCase(locale);
                            lowerThreadName.getClass();
                            if (StringChecks.startsWith(lowerBody, "@" + lowerThreadName + " ", false)) {
                                parentBody = parentBody.substring(threadName.length() + 2);
                            }
                        }
                        String me = this.currentUserLogin;
                        if (me != null) {
                            String lowerLogin = replyLogin.toLowerCase(Locale.ROOT);
                            lowerLogin.getClass();
                            repliesToMe = me.equals(lowerLogin);
                        } else {
                            repliesToMe = false;
                        }
                        String replyName = Names.displayName(replyDisplayName, replyLogin);
                        String replyKey = replyLogin.toLowerCase(Locale.ROOT);
                        replyKey.getClass();
                        String replyUserId = (String) tags.get("reply-parent-user-id");
                        Integer grey = -5395016;
                        ChatTextStyle replyStyle = ChatStyles.style(13.0F, 400);
                        ChatTextStyle replyNameStyle = ChatStyles.style(13.0F, 600);
                        kotlin.Lazy replyUsersKey = SubscriptionBadgeManager.lazyInstance;
                        SubscriptionBadgeManager.lazyInstance.getValue().ensureUserLoaded(replyKey);
                        SevenTvCosmeticsCache replyCosmeticsKey = SevenTvCosmeticsCache.getInstance();
                        SevenTvCosmeticsCache.getInstance().recordUserId(
                                replyUserId != null && replyUserId.length() > 0 ? replyUserId : null, replyKey);
                        replyBuilder = new SpannableStringBuilder();
                        HashMap sizeCache = Dimens.cache;
                        float iconSize = BufferUtil.roundToInt(ScreenDensity.value() * 15.0F) * Dimens.getScale();
                        Object spanCompanion = PaintHolder.COMPANION;
                        Bitmap bitmap = ChatStyles.replyIcon(BufferUtil.roundToInt(iconSize));
                        float textSize = replyStyle.size;
                        appendSpan(replyBuilder, new PaintHolder(null, bitmap, iconSize, textSize), replyStyle);
                        appendStyledText(replyBuilder, LocalizedFormat.format(" \u0412 \u043e\u0442\u0432\u0435\u0442 "),
                                replyStyle, grey);
                        int nameStart = replyBuilder.length();
                        replyBuilder.append("@" + replyName);
                        RosterEntry replyUser = (RosterEntry) SubscriptionBadgeManager.lazyInstance.getValue().getRoster().get(replyKey);
                        Integer knownColor;
                        int replyColor;
                        if ((replyUser == null || (knownColor = replyUser.color) == null)
                                && (knownColor = (Integer) colors.get(replyKey)) == null) {
                            replyColor = -5395016;
                        } else {
                            replyColor = knownColor;
                        }
                        float nameSize = replyNameStyle.size;
                        short nameWeight = replyNameStyle.weight;
                        replyBuilder.setSpan(new UserSpan(replyKey, replyColor, nameSize, nameWeight), nameStart,
                                replyBuilder.length(), 33);
                        appendStyledText(replyBuilder, ": ".concat(StringChecks.replace(parentBody, "\n", " ")),
                                replyStyle, grey);
                    } else {
                        replyBuilder = null;
                        repliesToMe = false;
                    }
                    String channelParam = (String) ListUtils.firstOrNull(message.params);
                    String channel = StringRanges.substringAfter(channelParam == null ? "" : channelParam, '#');
                    String sentText = (String) tags.get("tmi-sent-ts");
                    Long sentValue;
                    long sentAt;
                    if (sentText != null && (sentValue = StringChecks.toLongOrNull(sentText)) != null) {
                        sentAt = sentValue;
                    } else {
                        sentAt = System.currentTimeMillis();
                    }
                    HashMap sizeCache = Dimens.cache;
                    float baseSize = BufferUtil.roundToInt(ScreenDensity.value() * 18.0F);
                    float badgeSize = Dimens.getScale() * baseSize;
                    ChatTextStyle style = ChatStyles.defaultStyle();
                    float textSize = style.size;
                    if (withTimestamp) {
                        appendTimestamp(builder, sentAt, timestampSetting, false);
                    }
                    String sourceRoomId = (String) tags.get("source-room-id");
                    if (sourceRoomId == null || (sourceRoomId.length() <= 0 || sourceRoomId.equals(tags.get("room-id")))) {
                        sourceRoomId = null;
                    }
                    RoomCache rooms;
                    RoomInfo sourceRoom;
                    if (sourceRoomId != null && (rooms = this.sourceRooms) != null) {
                        sourceRoom = (RoomInfo) rooms.get(sourceRoomId);
                    } else {
                        sourceRoom = null;
                    }
                    if (sourceRoomId != null) {
                        Object spanCompanion = PaintHolder.COMPANION;
                        String avatar;
                        String avatarCheck;
                        if (sourceRoom != null) {
                            avatar = sourceRoom.avatarUrl;
                            avatarCheck = avatar;
                        } else {
                            avatar = null;
                            avatarCheck = null;
                        }
                        Bitmap bitmap;
                        if (avatarCheck == null) {
                            HashMap iconCache = BitmapCache.CACHE;
                            bitmap = BitmapCache.icon(BufferUtil.roundToInt(badgeSize), -4675600, "link");
                        } else {
                            bitmap = null;
                        }
                        appendSpan(builder, new PaintHolder(avatar, bitmap, badgeSize, textSize), style);
                        appendStyledText(builder, " ", style, null);
                    }
                    RaidTracker raids = (RaidTracker) RaidTracker.state.getValue();
                    String roomId = (String) tags.get("room-id");
                    raids.getClass();
                    channel.getClass();
                    ArrayList raidEntries = raids.recentRaids;
                    // Looks for the latest raid this sender arrived with, within its time window.
                    ListIterator iterator = raidEntries.listIterator(raidEntries.size());
                    Object found;
                    while (true) {
                        if (!iterator.hasPrevious()) {
                            found = null;
                            break;
                        }
                        found = iterator.previous();
                        RaidEntry candidate = (RaidEntry) found;
                        String raidRoomId = candidate.roomId;
                        String raidChannel = candidate.targetLogin;
                        if ((raidRoomId.length() > 0 && raidRoomId.equals(roomId)
                                || raidChannel.length() > 0 && raidChannel.equals(channel))
                                && candidate.raiders.contains(login)) {
                            long raidTime = candidate.timestamp;
                            if (sentAt >= raidTime - 45000L) {
                                long windowEnd = raidTime + 300000L;
                                if (sentAt <= windowEnd + (raidRoomId.length() == 0 ? 120000 : 0)) {
                                    break;
                                }
                            }
                        }
                    }
                    RaidEntry raid = (RaidEntry) found;
                    String raidSource;
                    if (raid != null) {
                        raidSource = raid.sourceLogin;
                    } else {
                        raidSource = null;
                    }
                    if (raidSource != null) {
                        String raidAvatar = (String) ((RaidTracker) RaidTracker.state.getValue()).avatars.get(raidSource);
                        Object spanCompanion = PaintHolder.COMPANION;
                        Bitmap bitmap;
                        if (raidAvatar == null) {
                            HashMap iconCache = BitmapCache.CACHE;
                            bitmap = BitmapCache.icon(BufferUtil.roundToInt(badgeSize), -4675600, "evRaid");
                        } else {
                            bitmap = null;
                        }
                        appendSpan(builder, new PaintHolder(raidAvatar, bitmap, badgeSize, textSize), style);
                        appendStyledText(builder, " ", style, null);
                    }
                    String badgeTag;
                    if (sourceRoomId == null || (badgeTag = (String) tags.get("source-badges")) == null) {
                        badgeTag = (String) tags.get("badges");
                    }
                    Map badgeMap;
                    if (sourceRoom == null || (badgeMap = sourceRoom.badges) == null) {
                        badgeMap = this.badges;
                    }
                    for (String badgeKey : (List<String>) StringRanges.split(badgeTag == null ? "" : badgeTag,
                            new char[]{','}, 0, 6)) {
                        if (badgeKey.length() != 0) {
                            BadgeSet badge = (BadgeSet) badgeMap.get(badgeKey);
                            if (badge != null) {
                                Object spanCompanion = PaintHolder.COMPANION;
                                String url = badge.imageUrl;
                                appendSpan(builder, new PaintHolder(url, null, badgeSize, textSize), style);
                                appendStyledText(builder, " ", style, null);
                            }
                        }
                    }
                    SevenTvCosmeticsCache badgeCosmeticsKey = SevenTvCosmeticsCache.getInstance();
                    SevenTvBadge userBadge = SevenTvCosmeticsCache.getInstance().getBadge((String) tags.get("user-id"));
                    if (userBadge != null) {
                        Object spanCompanion = PaintHolder.COMPANION;
                        String url = userBadge.url;
                        appendSpan(builder, new PaintHolder(url, null, badgeSize, textSize), style);
                        appendStyledText(builder, " ", style, null);
                    }
                    if (user != null && user.hasBadge) {
                        Object spanCompanion = PaintHolder.COMPANION;
                        kotlin.Lazy userBadgeKey = SubscriptionBadgeManager.lazyInstance;
                        String url = SubscriptionBadgeManager.lazyInstance.getValue().getBadgeUrl(user);
                        appendSpan(builder, new PaintHolder(url, null, badgeSize, textSize), style);
                        appendStyledText(builder, " ", style, null);
                    }
                    int nameStart = builder.length();
                    builder.append(displayName);
                    float nameSize = ChatStyles.style(14.5F, 700).size;
                    short nameWeight = ChatStyles.style(14.5F, 700).weight;
                    builder.setSpan(new UserSpan(login, color, nameSize, nameWeight), nameStart, builder.length(), 33);
                    appendStyledText(builder, type != action ? ": " : separator, style, -1250319);
                    boolean highlighted;
                    if (!login.equals(this.currentUserLogin)) {
                        if (!repliesToMe) {
                            String me = this.currentUserLogin;
                            if (me != null ? !StringRanges.containsText(text, me, true) : true) {
                                HighlightRules rules = (HighlightRules) HighlightRules.LAZY.getValue();
                                rules.getClass();
                                PatternMatcher highlightPattern = rules.pattern;
                                if (highlightPattern != null && text.length() != 0
                                        ? !highlightPattern.pattern.matcher(text).find() : true) {
                                    highlighted = false;
                                } else {
                                    highlighted = true;
                                }
                            } else {
                                highlighted = true;
                            }
                        } else {
                            highlighted = true;
                        }
                    } else {
                        highlighted = false;
                    }
                    PatternMatcher gifPattern = GifRef.ID_PATTERN;
                    String gifsTag = (String) tags.get("gifs");
                    int removed = originalCount - text.codePointCount(0, text.length());
                    List emptyList = EmptyLists.INSTANCE;
                    List gifs;
                    if (gifsTag != null && gifsTag.length() != 0) {
                        int currentCount = text.codePointCount(0, text.length());
                        ArrayList gifList = new ArrayList<>();
                        for (String gifEntry : (List<String>) StringRanges.split(gifsTag, new char[]{','}, 0, 6)) {
                            List fields = StringRanges.split(gifEntry, new char[]{':'}, 3, 2);
                            if (fields.size() == 3) {
                                List range = StringRanges.split((CharSequence) fields.get(0), new char[]{'-'}, 0, 6);
                                if (range.size() == 2) {
                                    Integer startValue = StringChecks.toIntOrNull((String) range.get(0));
                                    if (startValue != null) {
                                        int rawStart = startValue;
                                        Integer endValue = StringChecks.toIntOrNull((String) range.get(1));
                                        if (endValue != null) {
                                            int rawEnd = endValue;
                                            if (rawStart <= rawEnd) {
                                                int start = rawStart - removed;
                                                int end = rawEnd - removed;
                                                if (start >= 0 && end < currentCount) {
                                                    String gifId = (String) fields.get(1);
                                                    gifId.getClass();
                                                    if (GifRef.ID_PATTERN.matches(gifId)) {
                                                        if (!UrlChecks.isValid((String) fields.get(2))) {
                                                            continue;
                                                        }
                                                        String gifUrl = (String) fields.get(2);
                                                        URI uri = new URI(gifUrl);
                                                        String path = uri.getPath();
                                                        path.getClass();
                                                        Iterable segments = StringRanges.split(path, new char[]{'/'}, 0, 6);
                                                        ArrayList nonEmpty = new ArrayList<>();
                                                        for (Object segment : segments) {
                                                            if (((String) segment).length() > 0) {
                                                                nonEmpty.add(segment);
                                                            }
                                                        }
                                                        int mediaIndex = nonEmpty.indexOf("media");
                                                        if (mediaIndex >= 0) {
                                                            mediaIndex++;
                                                            if (mediaIndex < nonEmpty.size()
                                                                    && Intrinsics.areEqual(nonEmpty.get(mediaIndex), gifId)) {
                                                                String mediaUrl = "https://" + uri.getHost() + "/media/"
                                                                        + gifId;
                                                                gifList.add(new GifRef(start, end, gifId, mediaUrl));
                                                                if (gifList.size() < 2) {
                                                                    continue;
                                                                }
                                                                break;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        gifs = gifList;
                    } else {
                        gifs = emptyList;
                    }
                    PatternMatcher shownGifPattern = GifRef.ID_PATTERN;
                    String body;
                    // A message made only of a single shown GIF gets no text.
                    if (SettingsStore.getBoolean("gifShow") && gifs.size() == 1) {
                        GifRef gif = (GifRef) gifs.get(0);
                        gif.getClass();
                        if (gif.start == 0 && gif.end >= text.codePointCount(0, text.length()) - 1) {
                            body = "";
                        } else {
                            body = text;
                        }
                    } else {
                        body = text;
                    }
                    String emotesTag = (String) tags.get("emotes");
                    String shiftedEmotes = ChatStyles.shiftEmoteRanges(emotesTag == null ? "" : emotesTag,
                            originalCount - text.codePointCount(0, text.length()));
                    String usedEmotes = body.length() == 0 ? "" : shiftedEmotes;
                    int bodyColor = type == action ? color : -1250319;
                    String userId = (String) tags.get("user-id");
                    String seedTag = (String) tags.get("id");
                    String seed = seedTag == null ? text : seedTag;
                    builder.append(buildMessageText(this, body, usedEmotes, bodyColor, null, login, userId, seed,
                            sourceRoom != null ? sourceRoom.emotes : null, 24));
                    String messageId = (String) tags.get("id");
                    if (messageId == null) {
                        messageId = UUID.randomUUID().toString();
                        messageId.getClass();
                    }
                    boolean firstMessage = Intrinsics.areEqual(tags.get("first-msg"), "1");
                    String senderId = (String) tags.get("user-id");
                    MessageRole gen = MessageRole.gen;
                    ChatMessage entry = new ChatMessage(messageId, type, gen, login, builder, sentAt, highlighted,
                            firstMessage, timestampSetting, noticeColor, message, senderId);
                    entry.replyHeader = replyBuilder;
                    ArrayList links = new ArrayList<>();
                    int length = builder.length();
                    int index = 0;
                    Object[] spans = builder.getSpans(0, length, MentionSpan.class);
                    spans.getClass();
                    for (MentionSpan span : (List<MentionSpan>) ArrayUtils.sortedWith(spans,
                            new SpanComparator(builder, (byte) 0))) {
                        PatternMatcher refPattern = ActionRef.PATTERN;
                        ActionRef ref = ActionRef.parse(span.url);
                        if (ref == null || links.contains(ref)) {
                            continue;
                        }
                        links.add(ref);
                        if (links.size() >= 3) {
                            break;
                        }
                    }
                    entry.links = links;
                    ArrayList previews = new ArrayList<>();
                    int size = links.size();
                    while (index < size) {
                        Object item = links.get(index);
                        index++;
                        ActionRef ref = (ActionRef) item;
                        DeferredValue contentKey = ContentCache.LAZY;
                        if (ChatUtils.isPreviewEnabled(ref)) {
                            ContentCache cache = ChatUtils.getSharedInstance();
                            cache.getClass();
                            if (ref instanceof PostRef) {
                                if (cache.getPost(((PostRef) ref).id) == null) {
                                    continue;
                                }
                            } else {
                                if (!(ref instanceof ClipRef)) {
                                    ExceptionUtil.unreachable();
                                    return null;
                                }
                                if (cache.getClip(((ClipRef) ref).slug) == null) {
                                    continue;
                                }
                            }
                            previews.add(item);
                        }
                    }
                    entry.previews = ListUtils.take(previews, 3);
                    PatternMatcher entryGifPattern = GifRef.ID_PATTERN;
                    entry.gifs = !SettingsStore.getBoolean("gifShow") ? emptyList : gifs;
                    return entry;
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final ChatMessage buildEmoteChangeMessage(String actor, EmoteSetChange change, long time, String id) {
        Integer bright = -1250319;
        Integer grey = -5395016;
        id.getClass();
        ChatTextStyle regular = ChatStyles.style(13.5F, 400);
        ChatTextStyle bold = ChatStyles.style(13.5F, 700);
        HashMap sizeCache = Dimens.cache;
        float baseSize = BufferUtil.roundToInt(ScreenDensity.value() * 14.0F);
        float iconSize = Dimens.getScale() * baseSize;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        appendSpan(builder, new PaintHolder("asset://Images/logo7tv.png", null, iconSize, regular.size), regular);
        appendStyledText(builder, "  ", regular, null);
        PendingError summary;
        if (change instanceof EmoteAdded) {
            List changed = ((EmoteAdded) change).emotes;
            String actorText = changed.size() > 1
                    ? LocalizedFormat.format("\u0434\u043e\u0431\u0430\u0432\u0438\u043b \u0441\u043c\u0430\u0439\u043b\u0438\u043a\u0438:")
                    : LocalizedFormat.format("\u0434\u043e\u0431\u0430\u0432\u0438\u043b \u0441\u043c\u0430\u0439\u043b\u0438\u043a:");
            String passiveText = changed.size() > 1
                    ? LocalizedFormat.format("\u0414\u043e\u0431\u0430\u0432\u043b\u0435\u043d\u044b \u0441\u043c\u0430\u0439\u043b\u0438\u043a\u0438:")
                    : LocalizedFormat.format("\u0414\u043e\u0431\u0430\u0432\u043b\u0435\u043d \u0441\u043c\u0430\u0439\u043b\u0438\u043a:");
            summary = new PendingError(changed, actorText, passiveText);
        } else if (change instanceof EmoteRemoved) {
            List changed = ((EmoteRemoved) change).emotes;
            String actorText = changed.size() > 1
                    ? LocalizedFormat.format("\u0443\u0434\u0430\u043b\u0438\u043b \u0441\u043c\u0430\u0439\u043b\u0438\u043a\u0438:")
                    : LocalizedFormat.format("\u0443\u0434\u0430\u043b\u0438\u043b \u0441\u043c\u0430\u0439\u043b\u0438\u043a:");
            String passiveText = changed.size() > 1
                    ? LocalizedFormat.format("\u0423\u0434\u0430\u043b\u0435\u043d\u044b \u0441\u043c\u0430\u0439\u043b\u0438\u043a\u0438:")
                    : LocalizedFormat.format("\u0423\u0434\u0430\u043b\u0451\u043d \u0441\u043c\u0430\u0439\u043b\u0438\u043a:");
            summary = new PendingError(changed, actorText, passiveText);
        } else if (change instanceof EmoteRenamed) {
            List changed = ((EmoteRenamed) change).emotes;
            String actorText = LocalizedFormat.format("\u043f\u0435\u0440\u0435\u0438\u043c\u0435\u043d\u043e\u0432\u0430\u043b \u0441\u043c\u0430\u0439\u043b\u0438\u043a:");
            String passiveText = LocalizedFormat.format("\u041f\u0435\u0440\u0435\u0438\u043c\u0435\u043d\u043e\u0432\u0430\u043d \u0441\u043c\u0430\u0439\u043b\u0438\u043a:");
            summary = new PendingError(changed, actorText, passiveText);
        } else if (change instanceof EmoteReplaced) {
            List changed = ((EmoteReplaced) change).emotes;
            String actorText = LocalizedFormat.format("\u0437\u0430\u043c\u0435\u043d\u0438\u043b \u0441\u043c\u0430\u0439\u043b\u0438\u043a:");
            String passiveText = LocalizedFormat.format("\u0417\u0430\u043c\u0435\u043d\u0451\u043d \u0441\u043c\u0430\u0439\u043b\u0438\u043a:");
            summary = new PendingError(changed, actorText, passiveText);
        } else {
            if (!(change instanceof EmoteSetChanged)) {
                ExceptionUtil.unreachable();
                return null;
            }
            String actorText = LocalizedFormat.format("\u0441\u043c\u0435\u043d\u0438\u043b \u043d\u0430\u0431\u043e\u0440 \u0441\u043c\u0430\u0439\u043b\u0438\u043a\u043e\u0432:");
            String passiveText = LocalizedFormat.format("\u0421\u043c\u0435\u043d\u0451\u043d \u043d\u0430\u0431\u043e\u0440 \u0441\u043c\u0430\u0439\u043b\u0438\u043a\u043e\u0432:");
            EmptyLists none = EmptyLists.INSTANCE;
            summary = new PendingError(none, actorText, passiveText);
        }
        List changed = (List) summary.first;
        String actorText = (String) summary.second;
        String passiveText = (String) summary.third;
        if (actor != null) {
            appendStyledText(builder, actor, bold, bright);
            appendStyledText(builder, TripleConcat.of(" ", actorText, " "), regular, grey);
        } else {
            appendStyledText(builder, passiveText.concat(" "), regular, grey);
        }
        if (change instanceof EmoteSetChanged) {
            appendStyledText(builder, ((EmoteSetChanged) change).setName, bold, bright);
        }
        boolean removal = change instanceof EmoteRemoved;
        Iterator iterator = ListUtils.take(changed, 15).iterator();
        int index = 0;
        while (iterator.hasNext()) {
            int next = index + 1;
            EmoteEntry emoteEntry = (EmoteEntry) iterator.next();
            if (index > 0) {
                appendStyledText(builder, ", ", regular, grey);
            }
            Emote emote = emoteEntry.emote;
            String name = emoteEntry.name;
            String oldName = emoteEntry.oldName;
            if (emote != null) {
                Emote shown = emoteEntry.emote;
                float textSize = regular.size;
                Float height = (float) BufferUtil.roundToInt(ScreenDensity.value() * 22.0F);
                appendSpan(builder, new EmoteSpan(shown, textSize, height, 0, 0), regular);
                appendStyledText(builder, " ", regular, null);
            }
            if (oldName != null && !oldName.equals(name)) {
                appendStyledText(builder, oldName, regular, grey);
                appendStyledText(builder, "", regular, grey);
            }
            appendStyledText(builder, name, bold, removal ? -5395016 : -1250319);
            index = next;
        }
        if (changed.size() > 15) {
            appendStyledText(builder, LocalizedFormat.format("", changed.size() - 15), regular, grey);
        }
        MessageType event = MessageType.event;
        MessageRole stv = MessageRole.stv;
        ChatMessage entry = new ChatMessage(id, event, stv, "", builder, time, false, false, false, null, null, null);
        entry.rebuild = () -> buildEmoteChangeMessage(actor, change, time, id);
        return entry;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** historyMode under the name the older-history loader sets. */
    public final boolean getLoadingHistory() {
        return this.historyMode;
    }

    public final void setLoadingHistory(boolean loading) {
        this.historyMode = loading;
    }

    /** The emote sets known to the app (EmoteCache's set infos), by set id. */
    public final java.util.Map<String, EmoteSetInfo> getEmoteSets() {
        return EmoteCache.INSTANCE.getEmoteSetInfos();
    }
}
