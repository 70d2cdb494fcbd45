/*
 * Static helpers shared across the app. Compose helpers keep objects in remembered slots and
 * register disposable effects. Text-selection helpers pick a selection anchor from raw handle
 * offsets and packed word or line bounds. diffEmotes and its helpers apply a JSON emote update to
 * a caller-owned HashMap: they remove matched emotes, put parsed ones back under their names,
 * record changes, and raise flags that the caller reads from the returned EmoteDiff. Other helpers
 * cover lenient string formatting, continuation wrapping, byte masking, drawing and MIME
 * selection. removeKeyFromState is the only method that writes shared global state, the
 * Revocable.activeItems flow, and it does so through a compare-and-set retry loop.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.Layout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class AppUtils {
  public static final void observeSnapshot(Node node, ContentLambda2 callback) {
    // Reuses the NodeState cached on the node. One is created and stored on the first call only,
    // so repeated calls observe with the same scope object.
    NodeState existing = node.ownerScope;
    NodeState state;
    if (existing == null) {
      // The cast requires the node to also be a NodeStateHost; otherwise a ClassCastException is
      // thrown before any state is stored.
      state = new NodeState((NodeStateHost) node);
      node.ownerScope = state;
    } else {
      state = existing;
    }
    SnapshotObserver snapshotObserver = Hash.requireOwner(node).getSnapshotObserver();
    Joiner readsChanged = NodeState.onReadsChanged;
    // Reads made while the callback runs are tracked against this state, and
    // NodeState.onReadsChanged is the handler passed in for later changes to those reads.
    snapshotObserver.handler.observeReads(state, readsChanged, callback);
  }

  public static ImageSource resolveImageSource(String source) {
    PatternMatcher regex = ActionRef.PATTERN;
    // A parsed reference takes priority over URL detection. Only text that is not a recognised
    // reference falls through to the http(s) prefix check, and anything else returns null.
    ActionRef ref = ActionRef.parse(source);
    if (ref instanceof PostRef) {
      DeferredValue registry = ContentCache.LAZY;
      MediaPost post = ChatUtils.getSharedInstance().getPost(((PostRef) ref).id);
      // An unknown post id still yields a source: the original text is treated as a plain URL.
      return post != null ? new EmoteSource(post) : new UrlSource(source);
    }
    if (ref instanceof ClipRef) {
      return new DirectSource(((ClipRef) ref).slug);
    }
    // Any other reference subtype goes to throwUnexpected, and the null return only happens if
    // that call comes back.
    if (ref != null) {
      ExceptionUtil.throwUnexpected();
      return null;
    }
    if (StringChecks.startsWith(source, "https://", false) || StringChecks.startsWith(source, "http://", false)) {
      return new UrlSource(source);
    }
    return null;
  }

  public static void removeKeyFromState(EventHelper key) {
    MutableStateFlow stateFlow;
    OrderedSet current;
    OrderedSet updated;
    // Lock-free update. The new set is built from a snapshot, and the loop retries when another
    // writer replaced the value between getValue and compareAndSet.
    do {
      stateFlow = Revocable.activeItems;
      current = (OrderedSet) stateFlow.getValue();
      PersistentMap pm = current.links;
      MapEntry pair = (MapEntry) pm.get(key);
      // If the key is absent, updated is the same object as current, so the loop condition ends
      // without any write.
      if (pair == null) {
        updated = current;
      } else {
        Object prevKey = pair.previous;
        Object nextKey = pair.next;
        PersistentNode node = pm.root;
        // A null key is hashed as 0. If the root node comes back identical, nothing was removed
        // and pm is kept as it is.
        PersistentNode builderWithRemove = node.remove(key != null ? key.hashCode() : 0, key, 0);
        if (node != builderWithRemove) {
          // A null root after removal means the map is now empty, so the shared EMPTY instance is
          // used; otherwise the size drops by one.
          pm = builderWithRemove == null ? PersistentMap.EMPTY : new PersistentMap(builderWithRemove, pm.size - 1);
        }
        // END is the sentinel meaning "no neighbour". Each entry links to its previous and next
        // keys, which keeps insertion order.
        Object obj = CacheDefaults2.END;
        if (prevKey != obj) {
          Object previousValue = pm.get(prevKey);
          // The neighbour must be present, or getClass throws a NullPointerException; this depends
          // on the prev/next links staying consistent with the map.
          previousValue.getClass();
          MapEntry previousEntry = (MapEntry) previousValue;
          pm = pm.put(prevKey, new MapEntry(previousEntry.previous, nextKey));
        }
        if (nextKey != obj) {
          Object nextValue = pm.get(nextKey);
          nextValue.getClass();
          MapEntry nextEntry = (MapEntry) nextValue;
          pm = pm.put(nextKey, new MapEntry(prevKey, nextEntry.next));
        }
        // Example with A<->B<->C: removing A gives prevKey END and nextKey B, so first becomes B,
        // last stays C, and B's entry is relinked to (END, C).
        Object newFirst = prevKey != obj ? current.first : nextKey;
        Object newLast = nextKey != obj ? current.last : prevKey;
        updated = new OrderedSet(newFirst, newLast, pm);
      }
    } while (current != updated && !stateFlow.compareAndSet(current, updated));
  }

  /**
   * Codes 1 through 5 map to mode names; every other value, including 0 and negatives, yields
   * "Invalid".
   */
  public static String ellipsizeModeName(int i) {
    if (i == 1) {
      return "Clip";
    }
    if (i == 2) {
      return "Ellipsis";
    }
    if (i == 5) {
      return "MiddleEllipsis";
    }
    if (i == 3) {
      return "Visible";
    }
    return i == 4 ? "StartEllipsis" : "Invalid";
  }

  // XORs every byte reachable through the cursor with the repeating mask key.
  public static void xorBytesInPlace(ByteReader byteReader, byte[] maskKey) {
    // Both arguments must be non-null. An empty key makes i % length throw ArithmeticException as
    // soon as any byte is present.
    byteReader.getClass();
    maskKey.getClass();
    int length = maskKey.length;
    int i = 0;
    long offset;
    do {
      byte[] bArr = byteReader.data;
      int start = byteReader.start;
      int end = byteReader.end;
      if (bArr != null) {
        while (start < end) {
          // i carries the key position across segments, so the mask continues seamlessly. With a
          // 4-byte key and a 6-byte first segment, the key indices used are 0,1,2,3,0,1, and the
          // next segment starts at index 2.
          int keyIndex = i % length;
          bArr[start] ^= maskKey[keyIndex];
          start++;
          i = keyIndex + 1;
        }
      }
      long j = byteReader.offset;
      SourceBuffer sourceBuffer = byteReader.buffer;
      sourceBuffer.getClass();
      // Reaching the end of the underlying buffer stops the loop; this path also logs a warning.
      if (j == sourceBuffer.size) {
        Log2.warn("no more bytes");
        return;
      }
      offset = byteReader.offset;
    } while (byteReader.seek(offset == -1L ? 0L : offset + (byteReader.end - byteReader.start)) != -1);
  }

  public static final SelectionAnchor resolveCursorOffset(SelectionContext buffer, SelectableEntry content, SelectionAnchor anchor) {
    // Only the handle being dragged matters here; the other handle's offset is used only inside
    // the fallback computation.
    int rawOffset = buffer.isStartHandle() ? content.rawStartOffset : content.rawEndOffset;
    int currentSlot = buffer.isStartHandle() ? buffer.startSlot() : buffer.endSlot();
    int slot = content.slot;
    TextLayoutInfo layoutCache = content.layout;
    int previousPosition = content.rawPreviousHandleOffset;
    // A handle outside this entry's slot is placed at its raw offset without any word snapping.
    if (currentSlot != slot) {
      return content.anchorFor(rawOffset);
    }
    // Both values are lazy. The line lookup and the fallback bounds computation run only on the
    // paths that read them, and each at most once.
    LazyRef currentLine = new LazyValue(new Sender(content, rawOffset, (byte) 3));
    int otherOffset = buffer.isStartHandle() ? content.rawEndOffset : content.rawStartOffset;
    LazyRef fallbackAnchor = new LazyValue(new BoundsRequest(content, rawOffset, otherOffset, buffer, currentLine));
    // An anchor from another selectable cannot be compared by offset, so the fallback bounds are
    // used.
    if (content.selectableId != anchor.selectableId) {
      return (SelectionAnchor) ((LazyValue) fallbackAnchor).getValue();
    }
    // An unmoved handle keeps its previous anchor unchanged.
    if (rawOffset == previousPosition) {
      return anchor;
    }
    int previousLine = layoutCache.paragraphs.lineForOffset(previousPosition);
    // Moving to a different line than the previous position always uses the fallback anchor.
    if (((Number) ((LazyValue) currentLine).getValue()).intValue() != previousLine) {
      return (SelectionAnchor) ((LazyValue) fallbackAnchor).getValue();
    }
    int anchorOffset = anchor.offset;
    long wordBoundary = layoutCache.getWordBoundary(anchorOffset);
    boolean isStart = buffer.isStartHandle();
    // The first condition matches movement that shrinks the selection. For a start handle that has
    // not crossed, this is moving forward (raw >= previous); for an end handle, it is moving
    // backward; crossing flips both. A shrinking move snaps to the exact raw offset.
    if (previousPosition != -1 && (rawOffset == previousPosition
        || (isStart ^ content.rawCrossStatus() == CrossState.CROSSED ? rawOffset >= previousPosition : rawOffset <= previousPosition))) {
      return content.anchorFor(rawOffset);
    }
    int rangeMarker = TextRange.defaultValue;
    // The packed word boundary holds one bound in the high 32 bits and the other in the low 32
    // bits. If the current anchor sits inside a word rather than on one of its edges, the raw
    // offset is used; otherwise the fallback anchor is used.
    if (anchorOffset != (int) (wordBoundary >> 32) && anchorOffset != (int) (wordBoundary & 0xffffffffL)) {
      return content.anchorFor(rawOffset);
    }
    return (SelectionAnchor) ((LazyValue) fallbackAnchor).getValue();
  }

  public static final TransitionHolder AnimatedVisibility(Boolean visible, Composer composer, int i) {
    // The transition is created once per slot and kept across recompositions; after that it only
    // receives new targets.
    Object remembered = composer.rememberedValue();
    Object empty = Composer.Empty;
    if (remembered == empty) {
      remembered = new TransitionHolder(new Node2(visible, (byte) 24), null, "AnimatedVisibility");
      composer.updateRememberedValue(remembered);
    }
    TransitionHolder transition = (TransitionHolder) remembered;
    // Since i & 8 is a subset of i & 14, the flags equal (i & 14) | 48. For example, i = 6 gives
    // 54.
    transition.animateTo(visible, composer, (i & 8) | 48 | (i & 14));
    Object remembered2 = composer.rememberedValue();
    if (remembered2 == empty) {
      remembered2 = new ColorMapperLambda(transition, (byte) 20);
      composer.updateRememberedValue(remembered2);
    }
    // The remembered callback is tied to this transition and registered as its disposable effect.
    Coroutines2.disposableEffect(transition, (Callback) remembered2, composer);
    return transition;
  }

  public static Object invokeWithContinuation(SuspendFunction suspendFunction, Object receiver, Continuation completion) {
    suspendFunction.getClass();
    CoroutineContext context = completion.getContext();
    // The completion is wrapped in one of two continuation types, depending on whether its context
    // is the empty context; the wrapper is what the function receives.
    BaseContinuationImpl continuation = context == EmptyCoroutineContext.INSTANCE ? new SuspendLambdaA(completion) : new SuspendLambdaB(completion, context);
    yh4.j(2, suspendFunction);
    // The function is invoked as a two-argument call (receiver, continuation), and its raw result
    // is returned unchanged.
    return suspendFunction.invoke(receiver, continuation);
  }

  /**
   * Each %s is replaced in order, and leftover arguments are appended in brackets.
   * formatMessage("x %s", 1, 2, 3) gives "x 1 [2, 3]". Surplus placeholders stay literal:
   * formatMessage("a %s b %s", 1) gives "a 1 b %s".
   */
  public static String formatMessage(String template, Object... varargs) {
    int length = varargs.length;
    int length2 = template.length();
    // The initial capacity guesses 16 characters per argument plus the template length.
    StringBuilder sb = new StringBuilder((length << 4) + length2);
    int i = 0;
    int i2 = 0;
    int length3;
    while (true) {
      length3 = varargs.length;
      if (i >= length3) {
        break;
      }
      int placeholder = template.indexOf("%s", i2);
      if (placeholder == -1) {
        break;
      }
      sb.append((CharSequence) template, i2, placeholder);
      sb.append(safeToString(varargs[i]));
      // Scanning resumes just after the two-character placeholder, so text before the next %s is
      // copied verbatim.
      i2 = placeholder + 2;
      i++;
    }
    sb.append((CharSequence) template, i2, template.length());
    // Bracketed output appears only when arguments outnumber the placeholders found.
    if (i < length3) {
      String separator = " [";
      while (true) {
        int length4 = varargs.length;
        if (i >= length4) {
          break;
        }
        sb.append(separator);
        sb.append(safeToString(varargs[i]));
        i++;
        separator = ", ";
      }
      sb.append(']');
    }
    return sb.toString();
  }

  public static String safeToString(Object obj) {
    // Null is rendered as the text "null" instead of throwing.
    if (obj == null) {
      return "null";
    }
    try {
      return obj.toString();
    } catch (Exception e) {
      String fullName = Builder.concat(obj.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(obj)));
      Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(fullName), (Throwable) e);
      return Builder.concat("<", fullName, " threw ", e.getClass().getName(), ">");
    }
  }

  public static final void bindLocalValue(Object key, int index, PinnedItemList itemList, kotlin.jvm.functions.Function2 content, Composer composer, int changedFlags) {
    composer.startRestartGroup(872548579);
    // Each parameter contributes a "changed" or "same" bit (4/2, 32/16, 256/128), which are ORed
    // with the caller's flags.
    int dirty = (composer.changedInstance(key) ? 4 : 2) | changedFlags | (composer.changed(index) ? 32 : 16) | (composer.changedInstance(itemList) ? 256 : 128);
    // The second argument is false only when the masked bits equal the all-same pattern 1170 (bits
    // 2, 16, 128, 1024 set and bit 0 clear). In that case the body may be skipped.
    if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
      boolean keysChanged = composer.changed(key) | composer.changed(itemList);
      Object remembered = composer.rememberedValue();
      Object empty = Composer.Empty;
      // A new PinnedItem is created whenever key or itemList changes; the index is updated on the
      // existing item instead.
      if (keysChanged || remembered == empty) {
        remembered = new PinnedItem(key, itemList);
        composer.updateRememberedValue(remembered);
      }
      PinnedItem item = (PinnedItem) remembered;
      item.index = index;
      MutableState parentState = item.parentState;
      CompositionLocalKey localPinnedItem = PinnableContainerKt.LocalPinnableContainer;
      PinnedItem overridingLocalState = (PinnedItem) composer.consume(localPinnedItem);
      SegmentOwner snapshot = ChatUtils.currentSnapshot();
      Callback readObserver = snapshot != null ? snapshot.readObserver() : null;
      // The parent-state read and write run under the prepared snapshot. The finally block
      // restores the previous snapshot and read observer even if pin or release throws.
      SegmentOwner previousSnapshot = ChatUtils.prepareSnapshot(snapshot);
      try {
        if (overridingLocalState != (PinnedItem) parentState.getValue()) {
          parentState.setValue(overridingLocalState);
          // The pin is transferred only while this item is itself pinned: the old parent is
          // released, the new parent is pinned, and the new parent is recorded.
          if (item.pinCount > 0) {
            PinnedItem parent = item.pinnedParent;
            if (parent != null) {
              parent.release();
            }
            if (overridingLocalState != null) {
              overridingLocalState.pin();
            }
            item.pinnedParent = overridingLocalState;
          }
        }
      } finally {
        ChatUtils.setReadObserver(snapshot, previousSnapshot, readObserver);
      }
      boolean itemChanged = composer.changed(item);
      Object remembered2 = composer.rememberedValue();
      if (itemChanged || remembered2 == empty) {
        remembered2 = new TaggedLambda(item, (byte) 7);
        composer.updateRememberedValue(remembered2);
      }
      Coroutines2.disposableEffect(item, (Callback) remembered2, composer);
      // The content sees this item as the local pinnable container; nested items read it back as
      // their overriding parent.
      ComposeUtils.provideLocal(localPinnedItem.provides(item), content, composer, 56);
    } else {
      composer.skipToGroupEnd();
    }
    Stoppable scope = composer.endRestartGroup();
    if (scope != null) {
      // The restart block re-invokes this method with the same arguments when the group
      // recomposes.
      scope.updateBlock = new BindLocalRestart(key, index, itemList, content, changedFlags);
    }
  }

  public static final long packFloats(float f, float f2) {
    // The first float's bits go in the high 32 bits. The mask stops a negative bit pattern in the
    // second float, such as -1.0f, from sign-extending over the high word.
    return ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L);
  }

  public static final void addAppShareItems(ContextNode contextNode, Context context, boolean isMention, CharSequence cleanBody, long selection) {
    // Nothing is added for a collapsed selection or an empty body.
    if (TextRange.isCollapsed(selection) || cleanBody.length() == 0) {
      return;
    }
    PackageManager packageManager = context.getPackageManager();
    List<ResolveInfo> handlers = (List) ChatComposeUtilsKt.processTextActivities.resolve(context);
    // Returning here avoids adding separators around an empty group.
    if (handlers.isEmpty()) {
      return;
    }
    contextNode.addSeparator();
    int size = handlers.size();
    for (int i = 0; i < size; i++) {
      ResolveInfo handler = handlers.get(i);
      // Menu items are keyed by their position in the resolved handler list.
      Object itemKey = Integer.valueOf(i);
      String label = handler.loadLabel(packageManager).toString();
      ProcessTextAction action = new ProcessTextAction(context, handler, isMention, cleanBody, selection);
      MenuItem menuItem = new MenuItem(itemKey, label, 0, action);
      contextNode.items.add(menuItem);
    }
    contextNode.addSeparator();
  }

  public static final SelectionBounds mapSelectionRange(SelectionContext range, BoundaryAdjuster adjuster) {
    // Both ends share one crossed flag, which decides which half of each adjusted pair is used.
    boolean crossed = range.crossStatus() == CrossState.CROSSED;
    return new SelectionBounds(resolveOffset(range.startInfo(), crossed, true, range.startSlot(), adjuster), resolveOffset(range.endInfo(), crossed, false, range.endSlot(), adjuster), crossed);
  }

  public static final SelectionAnchor resolveOffset(SelectableEntry entry, boolean crossed, boolean isStart, int i, BoundaryAdjuster adjuster) {
    int i2;
    if (isStart) {
      i2 = entry.rawStartOffset;
    } else {
      i2 = entry.rawEndOffset;
    }
    // A handle outside this entry's slot keeps its raw offset; the adjuster runs only for the
    // entry that owns the slot.
    if (i != entry.slot) {
      return entry.anchorFor(i2);
    }
    long adjusted = adjuster.adjust(entry, i2);
    int rangeMarker = TextRange.defaultValue;
    // The adjuster returns two packed offsets. The high half is used when exactly one of isStart
    // and crossed is true. For example, a start handle that has not crossed takes the high half,
    // and a crossed start handle takes the low half.
    return entry.anchorFor((int) (isStart ^ crossed ? adjusted >> 32 : adjusted & 4294967295L));
  }

  /**
   * Only LF, CR and the double quote are percent-encoded; everything else, including backslashes,
   * is copied as is. For example, a"b becomes "a%22b".
   */
  public static void appendEscapedQuoted(StringBuilder out, String value) {
    value.getClass();
    out.append('\"');
    for (int i = 0; i < value.length(); i++) {
      char charAt = value.charAt(i);
      if (charAt == '\n') {
        out.append("%0A");
      } else if (charAt == '\r') {
        out.append("%0D");
      } else if (charAt != '\"') {
        out.append(charAt);
      } else {
        out.append("%22");
      }
    }
    out.append('\"');
  }

  public static EmoteDiff diffEmotes(HashMap emotes, JSONObject update) {
    try {
      update.getClass();
      // The two flags and the change list are filled while the emote map is mutated in place; all
      // three are returned together at the end.
      Flag mapChanged = new Flag();
      Flag needsReload = new Flag();
      ArrayList changes = new ArrayList();
      ArrayList pushedList = extractEmoteObjects(update, "pushed", "value");
      ArrayList pulledList = extractEmoteObjects(update, "pulled", "old_value");
      // Marks pushed entries already paired with a pulled entry, so each pushed entry is used at
      // most once and is skipped in the final additions pass.
      boolean[] matched = new boolean[pushedList.size()];
      int size = pulledList.size();
      int i = 0;
      while (i < size) {
        JSONObject pulled = (JSONObject) pulledList.get(i);
        i++;
        // Look for an unmatched pushed emote with the same id first.
        Iterator candidates = Coroutines2.indices(pushedList).iterator();
        Object match;
        int index;
        do {
          IndexIterator cursor = (IndexIterator) candidates;
          if (!cursor.hasMore) {
            match = null;
            break;
          }
          match = cursor.next();
          index = ((Number) match).intValue();
        } while (matched[index] || (Json.optString("id", (JSONObject) pushedList.get(index)) == null
            || !Intrinsics.areEqual(Json.optString("id", (JSONObject) pushedList.get(index)), Json.optString("id", pulled))));
        Integer integer = (Integer) match;
        if (integer == null) {
          // Fall back to matching by name.
          Iterator nameCandidates = Coroutines2.indices(pushedList).iterator();
          Object nameMatch;
          int nameIndex;
          do {
            IndexIterator cursor = (IndexIterator) nameCandidates;
            if (!cursor.hasMore) {
              nameMatch = null;
              break;
            }
            nameMatch = cursor.next();
            nameIndex = ((Number) nameMatch).intValue();
          } while (matched[nameIndex] || (Json.optString("name", (JSONObject) pushedList.get(nameIndex)) == null
              || !Intrinsics.areEqual(Json.optString("name", (JSONObject) pushedList.get(nameIndex)), Json.optString("name", pulled))));
          integer = (Integer) nameMatch;
        }
        // Any old emote matching the pulled entry is removed from the map here, whether or not a
        // pushed counterpart exists.
        Emote previous = takeMatchingEmote(emotes, mapChanged, pulled);
        if (integer == null) {
          // A pulled entry with no pushed counterpart becomes a removal, but only if the map
          // actually held it.
          if (previous != null) {
            changes.add(new ThirdItem(previous, previous.name));
          }
        } else {
          matched[integer.intValue()] = true;
          // The pushed entry is parsed with the removed emote as a fallback, so it can inherit url
          // and size when the pushed data has no files.
          addEmoteChange(changes, previous, (JSONObject) pushedList.get(integer), parseEmote(needsReload, emotes, mapChanged, (JSONObject) pushedList.get(integer), previous));
        }
      }
      for (JSONObject updatedRoot : (List<JSONObject>) Json.asObjectList(Json.optArray("updated", update))) {
        // An "origins" update changes no emote here; it only asks the caller to reload.
        if (Intrinsics.areEqual(Json.optString("key", updatedRoot), "origins")) {
          needsReload.value = true;
        } else if (Intrinsics.areEqual(Json.optString("key", updatedRoot), "emotes")) {
          JSONObject oldValue = Json.optObject("old_value", updatedRoot);
          if (oldValue == null) {
            oldValue = new JSONObject();
          }
          JSONObject newValue = Json.optObject("value", updatedRoot);
          if (newValue == null) {
            newValue = new JSONObject();
          }
          // A missing id or name is copied from the old value, so matching and fallback parsing
          // still work on partial updates.
          if (!newValue.has("id")) {
            String oldId = Json.optString("id", oldValue);
            if (oldId != null) {
              newValue.put("id", oldId);
            }
          }
          if (!newValue.has("name")) {
            String oldName = Json.optString("name", oldValue);
            if (oldName != null) {
              newValue.put("name", oldName);
            }
          }
          Emote matchedEmote = takeMatchingEmote(emotes, mapChanged, oldValue);
          // The removed emote is passed as a fallback only when its id equals the new id, which
          // prevents copying another emote's media.
          addEmoteChange(changes, matchedEmote, newValue, parseEmote(needsReload, emotes, mapChanged, newValue, Intrinsics.areEqual(matchedEmote != null ? matchedEmote.id : null, Json.optString("id", newValue)) ? matchedEmote : null));
        }
      }
      int pushedIndex = 0;
      for (JSONObject pushed : (List<JSONObject>) pushedList) {
        // Pushed entries left unmatched are additions. parseEmote may already have put the parsed
        // emote into the map, overwriting an existing entry with the same name.
        if (!matched[pushedIndex]) {
          String pushedName = Json.optString("name", pushed);
          Emote existing = pushedName != null ? (Emote) emotes.get(pushedName) : null;
          Emote parsed = parseEmote(needsReload, emotes, mapChanged, pushed, null);
          if (existing == null || parsed == null) {
            if (parsed != null) {
              changes.add(new FirstItem(parsed, parsed.name));
            } else if (!Intrinsics.areEqual(pushed.opt("data"), JSONObject.NULL)) {
              String name = Json.optString("name", pushed);
              if (name != null) {
                changes.add(new FirstItem(null, name));
              }
            }
          } else if (!Intrinsics.areEqual(existing.id, parsed.id)) {
            changes.add(new SecondItem(parsed, existing.name, parsed.name));
          }
        }
        pushedIndex++;
      }
      return new EmoteDiff(mapChanged.value, needsReload.value, changes);
    } catch (Throwable thrown) {
      // Any Throwable, including checked JSON exceptions, is rethrown unchanged without being
      // wrapped.
      throw sneakyThrow(thrown);
    }
  }

  public static final ArrayList extractEmoteObjects(JSONObject object, String listKey, String valueKey) {
    Iterable entries = Json.asObjectList(Json.optArray(listKey, object));
    ArrayList emoteEntries = new ArrayList();
    for (Object next : entries) {
      // Only entries whose "key" is "emotes" are kept. Entries without the value object are
      // dropped, so result indices need not line up with the source array.
      if (Intrinsics.areEqual(Json.optString("key", (JSONObject) next), "emotes")) {
        emoteEntries.add(next);
      }
    }
    ArrayList result = new ArrayList();
    for (Object entry : emoteEntries) {
      JSONObject value = Json.optObject(valueKey, (JSONObject) entry);
      if (value != null) {
        result.add(value);
      }
    }
    return result;
  }

  public static final void addEmoteChange(ArrayList changes, Emote previous, JSONObject object, Emote parsed) {
    String newName;
    // A change is only recorded against an existing emote; without one the method returns
    // immediately.
    if (previous == null) {
      return;
    }
    if (parsed == null || (newName = parsed.name) == null) {
      String name = Json.optString("name", object);
      // The name comes from the parsed emote first, then from the JSON; if both are missing, the
      // empty string makes the method return.
      newName = name == null ? "" : name;
    }
    if (newName.length() == 0) {
      return;
    }
    String oldName = previous.name;
    String id = Json.optString("id", object);
    EmoteChangeItem change;
    // Example: previous id "a" named "X" and object id "a" named "Y" gives RenamedItem(parsed,
    // "X", "Y"). A missing or different id gives SecondItem instead.
    if (id != null && id.equals(previous.id)) {
      if (Intrinsics.areEqual(oldName, newName)) {
        return;
      }
      change = new RenamedItem(parsed, oldName, newName);
    } else {
      change = new SecondItem(parsed, oldName, newName);
    }
    changes.add(change);
  }

  public static final Emote parseEmote(Flag needsReload, HashMap map, Flag mapChanged, JSONObject object, Emote fallback) {
    JSONObject host;
    JSONArray files;
    JSONObject data = Json.optObject("data", object);
    // Full parsing is attempted only when data.host.files exists and is non-empty; any missing
    // level counts as zero files.
    int length = (data == null || (host = Json.optObject("host", data)) == null || (files = Json.optArray("files", host)) == null) ? 0 : files.length();
    Emote parsed;
    if (length > 0) {
      EmoteCache cache = EmoteCache.INSTANCE;
      parsed = cache.parseSeventvEmote(object, false);
    } else {
      parsed = null;
    }
    String name = Json.optString("name", object);
    // The fallback path is skipped when parsing succeeded, there is no fallback, or the JSON name
    // is missing or empty.
    if (parsed != null || fallback == null || name == null || name.length() == 0) {
      if (parsed == null) {
        // The reload flag is set unless "data" is explicitly JSON null; an absent "data" (opt
        // returns null) also sets it.
        if (!Intrinsics.areEqual(object.opt("data"), JSONObject.NULL)) {
          needsReload.value = true;
        }
        return null;
      }
      map.put(parsed.name, parsed);
      mapChanged.value = true;
      return parsed;
    }
    String id = Json.optString("id", object);
    // The fallback is copied under the new name only if the JSON id is absent or equal to the
    // fallback's id.
    if (id == null || id.equals(fallback.id)) {
      parsed = new Emote(name, fallback.url, fallback.width, fallback.height, fallback.provider, fallback.animated, fallback.zeroWidth, fallback.id, fallback.modifierFlags);
    }
    if (parsed == null) {
      if (!Intrinsics.areEqual(object.opt("data"), JSONObject.NULL)) {
        needsReload.value = true;
      }
      return null;
    }
    // Successful results are stored under their own name, replacing any emote already held under
    // that name.
    map.put(parsed.name, parsed);
    mapChanged.value = true;
    return parsed;
  }

  public static final Emote takeMatchingEmote(HashMap map, Flag mapChanged, JSONObject object) {
    Object found;
    String name = Json.optString("name", object);
    String id = Json.optString("id", object);
    // A name hit is accepted only if the JSON has no id or the ids match; otherwise the search
    // falls through to a scan by id.
    if (name != null) {
      Emote byName = (Emote) map.get(name);
      if (byName != null && (id == null || Intrinsics.areEqual(byName.id, id))) {
        map.remove(name);
        mapChanged.value = true;
        return byName;
      }
    }
    Emote match = null;
    if (id == null) {
      return match;
    }
    // This is a linear scan over the map values. The first emote with the id is removed by its map
    // key, which can differ from the JSON name after a rename.
    Iterator it = map.entrySet().iterator();
    while (true) {
      if (it.hasNext()) {
        found = it.next();
        if (Intrinsics.areEqual(((Emote) ((Map.Entry) found).getValue()).id, id)) {
          break;
        }
      } else {
        found = null;
        break;
      }
    }
    Map.Entry entry = (Map.Entry) found;
    if (entry != null) {
      String entryKey = (String) entry.getKey();
      match = (Emote) entry.getValue();
      map.remove(entryKey);
      mapChanged.value = true;
    }
    return match;
  }

  public static final SelectionAnchor withOffset(SelectionAnchor anchor, SelectableEntry entry, int i) {
    // The new anchor keeps the selectable id and takes the bidi run direction at the new offset.
    return new SelectionAnchor(entry.layout.getBidiRunDirection(i), i, anchor.selectableId);
  }

  public static String sanitizeName(String value) {
    value.getClass();
    StringBuilder sb = new StringBuilder();
    int i = 0;
    int i2 = 0;
    // At most 40 code points are kept. Surrogate pairs advance i by two but count once. Control
    // characters and ignored code points are dropped without counting, so a name with 50 letters
    // keeps its first 40.
    while (i < value.length() && i2 < 40) {
      int codePointAt = value.codePointAt(i);
      i += Character.charCount(codePointAt);
      if (!Character.isISOControl(codePointAt) && !TypingTracker.ignoredCodePoints.contains(codePointAt)) {
        sb.appendCodePoint(codePointAt);
        i2++;
      }
    }
    return sb.toString();
  }

  public static Continuation createContinuation(Continuation result, Continuation completion, SuspendFunction suspendFunction) {
    suspendFunction.getClass();
    // A function that is already a continuation implementation builds its own continuation;
    // otherwise it is wrapped according to whether the completion's context is empty.
    if (suspendFunction instanceof BaseContinuationImpl) {
      return ((BaseContinuationImpl) suspendFunction).create(completion, result);
    }
    CoroutineContext context = completion.getContext();
    if (context == EmptyCoroutineContext.INSTANCE) {
      return new SuspendLambdaC(completion, result, suspendFunction);
    }
    return new SuspendLambdaD(completion, context, suspendFunction, result);
  }

  public static final DeferredTransition rememberTransition(TransitionHolder transition, SettingsPair converter, String label, Composer composer) {
    boolean transitionChanged = composer.changed(transition);
    Object remembered = composer.rememberedValue();
    Object empty = Composer.Empty;
    // A new deferred transition is created whenever the parent transition object changes.
    if (transitionChanged || remembered == empty) {
      remembered = new DeferredTransition(transition, converter, label);
      composer.updateRememberedValue(remembered);
    }
    DeferredTransition deferred = (DeferredTransition) remembered;
    boolean changed = composer.changed(transition) | composer.changedInstance(deferred);
    Object remembered2 = composer.rememberedValue();
    if (changed || remembered2 == empty) {
      remembered2 = new DeferredUpdateLambda(transition, deferred, (byte) 27);
      composer.updateRememberedValue(remembered2);
    }
    Coroutines2.disposableEffect(deferred, (Callback) remembered2, composer);
    // While the parent is seeking, the current segment's initial and target values and spec are
    // pushed into the animation during composition.
    if (transition.isSeeking()) {
      DeferredAnimationData animationData = (DeferredAnimationData) deferred.data.getValue();
      if (animationData != null) {
        TransitionHolder parent = deferred.transition;
        animationData.animation.update(animationData.targetValueByState.invoke(parent.segment().initialState), animationData.targetValueByState.invoke(parent.segment().targetState), (Limit) animationData.transitionSpec.invoke(parent.segment()));
      }
    }
    return deferred;
  }

  public static final MutableFloatState dpFromFloat(float f) {
    return new MutableFloatState(f);
  }

  public static final void drawScaledDrawable(Drawable drawable, Canvas canvas, RectF rectF, float alpha) {
    drawable.getClass();
    canvas.getClass();
    int intrinsicWidth = drawable.getIntrinsicWidth();
    int intrinsicHeight = drawable.getIntrinsicHeight();
    // Nothing is drawn when the drawable has no intrinsic size or the target rectangle is empty or
    // inverted.
    if (intrinsicWidth > 0 && intrinsicHeight > 0 && !(rectF.width() <= 0.0f) && !(rectF.height() <= 0.0f)) {
      Rect bounds = drawable.getBounds();
      bounds.getClass();
      // Bounds are reset only when they differ from (0, 0, intrinsic width, intrinsic height), so
      // an unchanged drawable is not re-bounded on each draw.
      if (bounds.left != 0 || bounds.top != 0 || bounds.right != intrinsicWidth || bounds.bottom != intrinsicHeight) {
        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
      }
      // Alpha below 1 uses an offscreen layer with alpha clamped to 0..255; 0.5 gives 127.
      // Otherwise a plain save is used. Both return the count that restoreToCount uses.
      int i = alpha < 1.0f ? canvas.saveLayerAlpha(rectF, Preconditions2.coerceIn((int) (alpha * 255.0f), 0, 255)) : canvas.save();
      canvas.translate(rectF.left, rectF.top);
      // Translate-then-scale maps the intrinsic box onto the rectangle. A 24x24 drawable in a
      // 48x36 rectangle is scaled by 2 horizontally and 1.5 vertically.
      canvas.scale(rectF.width() / intrinsicWidth, rectF.height() / intrinsicHeight);
      drawable.draw(canvas);
      canvas.restoreToCount(i);
    }
  }

  public static ArrayList buildLanguageOptions() {
    // The order is fixed: the empty code comes first, "OTHER" comes last, and some labels are run
    // through localize.
    Iterable pairs = Coroutines2.listOf(new HttpResponse[]{new HttpResponse("", LocalizedFormat.localize("\u041b\u044e\u0431\u043e\u0439")), new HttpResponse("RU", LocalizedFormat.localize("\u0420\u0443\u0441\u0441\u043a\u0438\u0439")), new HttpResponse("EN", "English"), new HttpResponse("ID", "Bahasa Indonesia"), new HttpResponse("CA", "Catal\u00e0"), new HttpResponse("DA", "Dansk"), new HttpResponse("DE", "Deutsch"), new HttpResponse("ES", "Espa\u00f1ol"), new HttpResponse("FR", "Fran\u00e7ais"), new HttpResponse("IT", "Italiano"), new HttpResponse("HU", "Magyar"), new HttpResponse("NL", "Nederlands"), new HttpResponse("NO", "Norsk"), new HttpResponse("PL", "Polski"), new HttpResponse("PT", "Portugu\u00eas"), new HttpResponse("RO", "Rom\u00e2n\u0103"), new HttpResponse("SK", "Sloven\u010dina"), new HttpResponse("FI", "Suomi"), new HttpResponse("SV", "Svenska"), new HttpResponse("TL", "Tagalog"), new HttpResponse("VI", "Ti\u1ebfng Vi\u1ec7t"), new HttpResponse("TR", "T\u00fcrk\u00e7e"), new HttpResponse("CS", "\u010ce\u0161tina"), new HttpResponse("EL", "\u0395\u03bb\u03bb\u03b7\u03bd\u03b9\u03ba\u03ac"), new HttpResponse("BG", LocalizedFormat.localize("\u0411\u044a\u043b\u0433\u0430\u0440\u0441\u043a\u0438")), new HttpResponse("UK", LocalizedFormat.localize("\u0423\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0430")), new HttpResponse("AR", "\u0627\u0644\u0639\u0631\u0628\u064a\u0629"), new HttpResponse("MS", "\u0628\u0647\u0627\u0633 \u0645\u0644\u0627\u064a\u0648"), new HttpResponse("HI", "\u092e\u093e\u0928\u0915 \u0939\u093f\u0928\u094d\u0926\u0940"), new HttpResponse("TH", "\u0e20\u0e32\u0e29\u0e32\u0e44\u0e17\u0e22"), new HttpResponse("ZH", "\u4e2d\u6587"), new HttpResponse("JA", "\u65e5\u672c\u8a9e"), new HttpResponse("KO", "\ud55c\uad6d\uc5b4"), new HttpResponse("ASL", "American Sign Language"), new HttpResponse("OTHER", LocalizedFormat.localize("\u041f\u0440\u043e\u0447\u0435\u0435"))});
    // The pairs are converted in order into LanguageOption values, with the size hint used as the
    // list capacity.
    ArrayList options = new ArrayList(CollectionUtils.sizeOrDefault(pairs, 10));
    for (HttpResponse pair : (Iterable<HttpResponse>) pairs) {
      options.add(new LanguageOption((String) pair.first, (String) pair.second));
    }
    return options;
  }

  public static String resolveMimeType(ArrayList toEncode) {
    String mime = null;
    boolean audio = false;
    int i = 0;
    while (i < toEncode.size()) {
      EncoderParams params = (EncoderParams) toEncode.get(i);
      i++;
      String media = params.input.format.mimeType;
      // Any video track decides the result at once, so later entries are not inspected.
      if (MimeTypeUtils.isVideo(media)) {
        return "video/mp4";
      }
      // Audio outranks images. For example, [image/heic, audio/aac] yields "audio/mp4".
      if (MimeTypeUtils.isAudio(media)) {
        audio = true;
      } else if (MimeTypeUtils.isImage(media)) {
        // Only HEIC and AVIF change the image type, and a later one overwrites an earlier one;
        // other images such as JPEG leave it unchanged.
        if (Objects.equals(media, "image/heic")) {
          mime = "image/heif";
        } else if (Objects.equals(media, "image/avif")) {
          mime = "image/avif";
        }
      }
    }
    if (audio) {
      return "audio/mp4";
    }
    return mime != null ? mime : "application/mp4";
  }

  public static final int getLineForOffsetAdjusted(Layout layout, int offset, boolean preferPrevious) {
    // Out-of-range offsets are clamped to the first or last line before the layout is queried.
    if (offset <= 0) {
      return 0;
    }
    if (offset >= layout.getText().length()) {
      return layout.getLineCount() - 1;
    }
    int line = layout.getLineForOffset(offset);
    int lineStart = layout.getLineStart(line);
    int lineEnd = layout.getLineEnd(line);
    if (lineStart == offset) {
      if (preferPrevious) {
        return line - 1;
      }
    } else if (lineEnd == offset && !preferPrevious) {
      return line + 1;
    }
    return line;
  }

  public static final int getMainAxisSize(PagerLayoutInfo layoutInfo) {
    // The viewport size is packed into one long: a vertical pager uses the low 32 bits and any
    // other orientation uses the high 32 bits.
    return (int) (layoutInfo.orientation == Axis.Vertical ? layoutInfo.viewportSize() & 4294967295L : layoutInfo.viewportSize() >> 32);
  }

  public static final NodeCoordinates findRootNode(NodeCoordinates coordinates) {
    // Climbs through parents' lookahead roots until the parent has none, giving the outermost
    // lookahead root.
    LayoutNode rootNode = coordinates.node.lookaheadRoot;
    while (true) {
      LayoutNode parent = rootNode.parent();
      if ((parent != null ? parent.lookaheadRoot : null) == null) {
        break;
      }
      rootNode = rootNode.parent().lookaheadRoot;
      rootNode.getClass();
    }
    NodeCoordinates lookaheadDelegate = ((InnerNodeCoordinator) rootNode.nodes.innerCoordinator).lookaheadDelegate();
    // A missing lookahead delegate fails here with a NullPointerException instead of returning
    // null.
    lookaheadDelegate.getClass();
    return lookaheadDelegate;
  }

  public static SubscriptionBadgeManager getDefaultSettings() {
    // Returns the value held by lazyInstance, so the first call creates it and later calls share
    // it.
    return (SubscriptionBadgeManager) SubscriptionBadgeManager.lazyInstance.getValue();
  }

  public static Registry getDefaultRegistry() {
    // Returns the value held by lazyInstance, created on first access and shared afterwards.
    return (Registry) Registry.lazyInstance.getValue();
  }

  public static EventTracker getDefaultTracker() {
    // Returns the value held by lazyInstance, created on first access and shared afterwards.
    return (EventTracker) EventTracker.lazyInstance.getValue();
  }

  public static Continuation interceptContinuation(Continuation continuation) {
    continuation.getClass();
    // Only ContinuationImpl instances are intercepted and cached; any other continuation is
    // returned as passed.
    ContinuationImpl continuationImpl = continuation instanceof ContinuationImpl ? (ContinuationImpl) continuation : null;
    if (continuationImpl != null) {
      continuation = continuationImpl.intercepted;
      if (continuation == null) {
        // The interceptor is looked up in the context. Without one, the continuation itself is
        // cached, so the lookup runs only once per instance.
        ContinuationInterceptor dispatcher = (ContinuationInterceptor) continuationImpl.getContext().get(ContinuationInterceptor.Key);
        Continuation intercepted;
        if (dispatcher != null) {
          intercepted = new InterceptedContinuation(dispatcher, continuationImpl);
        } else {
          intercepted = continuationImpl;
        }
        continuationImpl.intercepted = intercepted;
        return intercepted;
      }
    }
    return continuation;
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased at runtime, so any Throwable propagates as is. The
    // RuntimeException return type lets callers write throw sneakyThrow(e).
    throw (T) thrown;
  }
}
