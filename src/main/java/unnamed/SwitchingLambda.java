/*
 * Two-argument function object whose g runs one of sixteen numbered cases or a default, chosen by
 * variant, and casts captured, first and second to whatever that case expects. The cases order two
 * layout items by position, emit composable UI, resend subscription JSON over the shared
 * EventTarget after a login or connection change, reset and refill the shared-ban lookup queue,
 * react to sets of changed objects, search text for characters and compute an alignment offset.
 * Most cases return vi4.a; the others return a comparison, a string, a pair, an offset or null.
 */
package unnamed;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public final class SwitchingLambda implements xb1 {
   /**
    * Picks the branch in g; the caller must pair it with a captured object of the type that branch
    * casts to, or g throws ClassCastException.
    */
   public final byte variant;
   public final Object captured;

   public SwitchingLambda(Object captured, int arity, byte variant) {
      this.variant = variant;
      this.captured = captured;
   }

   public SwitchingLambda(Object captured, byte variant) {
      this.variant = variant;
      this.captured = captured;
   }

   @Override
   public final Object g(Object first, Object second) {
      byte variant = this.variant;
      JSONObject account = null;
      qv continuation = null;
      Object result = null;
      Object captured = this.captured;
      switch (variant) {
         // Comparator for two items: each item's box is placed in container space and the pair is
         // ordered by left edge or by top edge depending on how the boxes overlap.
         case 0: {
            ww1 container = (ww1) captured;
            jp2 left = (jp2) first;
            jp2 right = (jp2) second;
            // An item whose c() is null keeps an all-zero box at the origin.
            ww1 leftCoordinates = left.c();
            ww1 rightCoordinates = right.c();
            long rightTopLeft = 0L;
            long leftTopLeft;
            long leftBottomRight;
            if (leftCoordinates != null) {
               // s maps the item's local origin into container space; points are two floats packed
               // with x in the high 32 bits and y in the low 32.
               leftTopLeft = container.s(leftCoordinates, 0L);
               // The two halves of K() are added as ints to x and y, giving the opposite corner:
               // top-left (10, 20) with halves 30 and 40 gives (40, 60).
               float x = Float.intBitsToFloat((int) (leftTopLeft >> 32)) + (int) (leftCoordinates.K() >> 32);
               float y = Float.intBitsToFloat((int) (leftTopLeft & 0xffffffffL)) + (int) (leftCoordinates.K() & 0xffffffffL);
               leftBottomRight = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
            } else {
               leftTopLeft = 0L;
               leftBottomRight = 0L;
            }

            long rightBottomRight;
            if (rightCoordinates != null) {
               rightTopLeft = container.s(rightCoordinates, 0L);
               float x = Float.intBitsToFloat((int) (rightTopLeft >> 32)) + (int) (rightCoordinates.K() >> 32);
               float y = Float.intBitsToFloat((int) (rightTopLeft & 0xffffffffL)) + (int) (rightCoordinates.K() & 0xffffffffL);
               long xBits = Float.floatToRawIntBits(x);
               rightBottomRight = Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
            } else {
               rightBottomRight = 0L;
            }

            float leftBottom = Float.intBitsToFloat((int) (leftBottomRight & 0xffffffffL));
            float leftTop = Float.intBitsToFloat((int) (leftTopLeft & 0xffffffffL));
            float leftHeight = leftBottom - leftTop;
            float leftRight = Float.intBitsToFloat((int) (leftBottomRight >> 32));
            float leftLeft = Float.intBitsToFloat((int) (leftTopLeft >> 32));
            float leftWidth = leftRight - leftLeft;
            float rightBottom = Float.intBitsToFloat((int) (rightBottomRight & 0xffffffffL));
            float rightTop = Float.intBitsToFloat((int) (0xffffffffL & rightTopLeft));
            float rightHeight = rightBottom - rightTop;
            float rightRight = Float.intBitsToFloat((int) (rightBottomRight >> 32));
            float rightLeft = Float.intBitsToFloat((int) (rightTopLeft >> 32));
            float rightWidth = rightRight - rightLeft;
            float top = Math.max(leftTop, rightTop);
            // Overlaps are clamped at zero, so separated boxes give 0 rather than a negative gap.
            float verticalOverlap = Math.max(0.0F, Math.min(leftBottom, rightBottom) - top);
            float start = Math.max(leftLeft, rightLeft);
            float horizontalOverlap = Math.max(0.0F, Math.min(leftRight, rightRight) - start);
            // Items sharing a row are ordered by x, everything else by y.
            boolean sameRow = verticalOverlap >= leftHeight * 0.5F || verticalOverlap >= rightHeight * 0.5F;
            boolean sameColumn = !(horizontalOverlap < leftWidth * 0.5F && horizontalOverlap < rightWidth * 0.5F);
            // Left edges decide only when the items share a row and neither is half covered
            // horizontally. Example: left box (0,0)-(50,40), right box (60,5)-(110,45): vertical
            // overlap 35 >= 20, horizontal overlap 0, so x is compared and the result is -1.
            return sameRow && !sameColumn
                  ? Float.valueOf(leftLeft).compareTo(Float.valueOf(rightLeft))
                  : Float.valueOf(leftTop).compareTo(Float.valueOf(rightTop));
         }
         case 1: {
            // Composable body that builds a modifier from a PollTask over counter and emits one
            // layout node configured through as1.I.
            Counter counter = (Counter) captured;
            tc1 composer = (tc1) first;
            int changed = (Integer) second;
            // The second argument to V is false only when the low two bits of changed are 2:
            // changed 6 (binary 110) gives false, 5 gives true.
            if (composer.V(changed & 1, (changed & 3) != 2)) {
               em2 modifierCompanion = em2.a;
               Object remembered = composer.Q();
               // A PollTask is created and handed to n0 only when Q yields vb0.a; any other value
               // from Q is used as the task instead.
               if (remembered == vb0.a) {
                  remembered = new PollTask(counter, (byte) 3);
                  composer.n0(remembered);
               }

               hm2 modifier = mh.m0(modifierCompanion, (jb1) remembered);
               aa2 measurePolicy = tp.c(tk3.o, false);
               int keyHash = Long.hashCode(composer.T);
               r23 locals = composer.m();
               hm2 materialized = mh.k0(composer, modifier);
               zv1 factory = lx1.e0;
               composer.h0();
               // S chooses between l(factory) and q0(); either way the same four as1.I settings
               // follow in the same order.
               if (composer.S) {
                  composer.l(factory);
               } else {
                  composer.q0();
               }

               as1.I(lf1.w, composer, measurePolicy);
               as1.I(lf1.v, composer, locals);
               Integer keyHashBoxed = keyHash;
               as1.I(lf1.x, composer, keyHashBoxed);
               as1.E(composer);
               as1.I(lf1.u, composer, materialized);
               mh.u(0, composer);
               composer.r(true);
            } else {
               composer.Y();
            }

            return vi4.a;
         }
         case 2: {
            // Forwards the payload only when loggedIn is true; otherwise onAccount receives null,
            // since account starts as null.
            MirrorController controller = (MirrorController) captured;
            boolean loggedIn = (Boolean) first;
            JSONObject payload = (JSONObject) second;
            if (loggedIn) {
               account = payload;
            }

            controller.onAccount(account);
            return vi4.a;
         }
         case 3: {
            // The flag is stored on every call, even on logout. On login, each room key in
            // roomRefCounts gets one gsub message, then a saved lastRequest is resent if it is
            // under 60000 ms (one minute) old.
            ShadowChatManager manager = (ShadowChatManager) captured;
            boolean loggedIn = (Boolean) first;
            manager.loggedIn = loggedIn;
            if (loggedIn) {
               for (Object roomKey : manager.roomRefCounts.keySet()) {
                  String room = (String) roomKey;
                  EventTarget client = (EventTarget) EventTarget.SHARED_LOGGER.getValue();
                  Map map = e92.P(new s03("op", "gsub"), new s03("room", room));
                  client.sendJson(new JSONObject(map));
               }

               ModeratorState lastRequest = manager.lastRequest;
               // A request older than a minute is neither sent nor cleared; only a sent one is set
               // to null.
               if (lastRequest != null && System.currentTimeMillis() - lastRequest.createdAt < 60000L) {
                  ((EventTarget) EventTarget.SHARED_LOGGER.getValue()).sendJson(lastRequest.payload);
                  manager.lastRequest = null;
               }
            }

            return vi4.a;
         }
         case 4: {
            SharedBanManager manager = (SharedBanManager) captured;
            boolean connected = (Boolean) first;
            HashMap watchedRooms = manager.watchedRooms;
            kotlin.Unit unit = vi4.a;
            EventChannel events = manager.updateSignal;
            // Read before the overwrite so that a drop from connected to disconnected can be told
            // apart from a repeated disconnect.
            boolean wasConnected = manager.connected;
            manager.connected = connected;
            // Shared bans are read only for an account the app server verified.
            manager.ready = connected;
            // All lookup progress is reset on every call, in either direction, so a reconnect
            // starts from checkIndex 0 with empty queues.
            manager.pending.clear();
            manager.checkIndex = 0;
            manager.watchSent = false;
            manager.syncing = connected;
            ArrayList queue = manager.pendingLookups;
            queue.clear();
            HashSet queued = manager.queuedNames;
            queued.clear();
            if (!connected) {
               // Only a real drop clears bansState to EmptyMaps and fires updateSignal; a
               // disconnect while already disconnected does nothing further.
               if (wasConnected) {
                  EmptyMaps emptyState = EmptyMaps.INSTANCE;
                  manager.bansState.setValue(emptyState);
                  events.r(unit);
               }
            } else {
               // With no watched rooms only refreshQueuedBans and the signal run; no watch
               // messages or lookups follow.
               if (!watchedRooms.isEmpty()) {
                  // One sbwatch message per watched room, with the room's mapped login and mbdedup
                  // set to 1.
                  for (Object item : watchedRooms.entrySet()) {
                     Map.Entry entry = (Map.Entry) item;
                     String room = (String) entry.getKey();
                     String login = (String) entry.getValue();
                     EventTarget client = (EventTarget) EventTarget.SHARED_LOGGER.getValue();
                     s03[] fields = new s03[4];
                     fields[0] = new s03("op", "sbwatch");
                     fields[1] = new s03("login", login);
                     fields[2] = new s03("room", room);
                     Integer dedup = 1;
                     fields[3] = new s03("mbdedup", dedup);
                     Map map = e92.P(fields);
                     client.sendJson(new JSONObject(map));
                  }

                  // Marked only after every watch message has been sent.
                  manager.watchSent = true;
                  manager.refreshQueuedBans();
                  long now = System.currentTimeMillis();
                  for (Object item : manager.userRooms.entrySet()) {
                     Map.Entry entry = (Map.Entry) item;
                     String user = (String) entry.getKey();
                     String room = (String) entry.getValue();
                     // Caps the queue at 2000 names; once full, the loop stops at the next entry
                     // it sees.
                     if (queue.size() >= 2000) {
                        break;
                     }

                     if (watchedRooms.containsKey(room)) {
                        LookupEntry lastCheck = (LookupEntry) manager.lookupCache.get(user);
                        // Skip users checked within the last 30 minutes or already queued.
                        if (lastCheck != null && now - lastCheck.fetchedAt < 1800000L || !queued.add(user)) {
                           continue;
                        }

                        queue.add(user);
                     }
                  }

                  // scheduleFlush runs only on this path, after the queue is filled; the early
                  // return skips the refresh and signal further down.
                  manager.scheduleFlush();
                  events.r(unit);
                  return unit;
               }

               manager.refreshQueuedBans();
               events.r(unit);
            }

            return unit;
         }
         case 5: {
            // Under observer.a's lock, tests changed against the observer: with d null through
            // c80.F0 and b, otherwise against every live element of the scatter set d.
            xx3 observer = (xx3) captured;
            Set changed = (Set) first;
            synchronized (observer.a) {
               oq2 scatterSet = observer.d;
               if (scatterSet == null) {
                  if (c80.F0((Iterable) changed, observer.b)) {
                     continuation = observer.f;
                  }
               } else {
                  Object[] elements = scatterSet.b;
                  long[] metadata = scatterSet.a;
                  // Scanning stops at the word at length - 2; with fewer than two words nothing is
                  // scanned.
                  int lastGroup = metadata.length - 2;
                  if (lastGroup >= 0) {
                     int group = 0;
                     // Walk the occupied slots of the scatter set, eight per metadata word.
                     search: while (true) {
                        long word = metadata[group];
                        // A byte sets its result high bit only when its own bit 7 is set and bit 0
                        // clear; if all eight bytes do, the word has no live slot and is skipped.
                        if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                           // slots is 8 for groups before lastGroup and 7 for lastGroup: group 0
                           // with lastGroup 1 gives ~(-1) >>> 31 = 0, group 1 gives ~0 >>> 31 = 1.
                           int slots = 8 - (~(group - lastGroup) >>> 31);
                           for (int slot = 0; slot < slots; slot++) {
                              // A byte below 128 marks an occupied slot, whose element index is
                              // group * 8 + slot.
                              if ((0xffL & word) < 128L && changed.contains(elements[(group << 3) + slot])) {
                                 continuation = observer.f;
                                 break search;
                              }

                              word >>= 8;
                           }

                           // A short group is the last one, so the search ends there.
                           if (slots != 8) {
                              break;
                           }
                        }

                        if (group == lastGroup) {
                           break;
                        }

                        group++;
                     }
                  }
               }
            }

            // f is taken under the lock but t is called on it only after the lock is released, and
            // only on a match.
            if (continuation != null) {
               continuation.t(vi4.a);
            }

            return vi4.a;
         }
         case 6: {
            a04 observer = (a04) captured;
            Set changed = (Set) first;
            AtomicReference pending = observer.b;
            // Lock-free merge: read the pending value, build a combined collection from it and
            // changed, and publish with compareAndSet.
            retry: while (true) {
               Object current = pending.get();
               Collection updated;
               // null takes changed as is; a stored Set is joined with changed through x7.c0, a
               // stored List through c80.T0 with x7.b0(changed).
               if (current == null) {
                  updated = changed;
               } else if (current instanceof Set) {
                  updated = x7.c0(new Set[]{(Set) current, changed});
               } else {
                  // Any other stored type ends in xb0.b and wi0.c, and g returns null.
                  if (!(current instanceof List)) {
                     xb0.b("Unexpected notification");
                     wi0.c();
                     return result;
                  }

                  updated = c80.T0((Collection) current, x7.b0(changed));
               }

               // The inner loop repeats compareAndSet only while the reference still holds
               // current; once another thread replaces it, the merge is rebuilt from the new
               // value.
               while (!pending.compareAndSet(current, updated)) {
                  if (pending.get() != current) {
                     continue retry;
                  }
               }

               // A p62 task is handed to observer.a only when observer.b() is true, after the
               // merge is published.
               if (observer.b()) {
                  observer.a.b(new p62(observer, (byte) 29));
               }

               return vi4.a;
            }
         }
         case 7: {
            // Composable row: the selected language's label as BasicText, then st1.h with
            // "chevronDown", both in AppTheme.contentColor.
            LanguageSelection selection = (LanguageSelection) captured;
            tc1 composer = (tc1) first;
            int changed = (Integer) second;
            if (composer.V(changed & 1, (changed & 3) != 2)) {
               hm2 modifier = jp.f0(em2.a, 8.0F, 4.0F, 0.0F, 4.0F, 4);
               tn verticalAlignment = tk3.y;
               Log2 spacingCallback = new Log2((byte) 5);
               ol3 measurePolicy = ml3.a(new lf(4.0F, true, spacingCallback), verticalAlignment, composer, 54);
               int keyHash = Long.hashCode(composer.T);
               r23 locals = composer.m();
               hm2 materialized = mh.k0(composer, modifier);
               zv1 factory = lx1.e0;
               composer.h0();
               if (composer.S) {
                  composer.l(factory);
               } else {
                  composer.q0();
               }

               as1.I(lf1.w, composer, measurePolicy);
               as1.I(lf1.v, composer, locals);
               Integer keyHashBoxed = keyHash;
               as1.I(lf1.x, composer, keyHashBoxed);
               as1.E(composer);
               as1.I(lf1.u, composer, materialized);
               String label;
               // A non-empty code picks the first option with an equal code; an unknown code falls
               // back to option 0, so options en and de with code fr show en's label. An empty
               // code uses a fixed localized string.
               if (selection.selectedCode().length() != 0) {
                  ArrayList languages = AppUtils.buildLanguageOptions();
                  int size = languages.size();
                  int index = 0;
                  while (index < size) {
                     Object item = languages.get(index);
                     index++;
                     if (st1.n(((LanguageOption) item).code, selection.selectedCode())) {
                        // result doubles as the match slot here; it stays null when nothing
                        // matches.
                        result = item;
                        break;
                     }
                  }

                  LanguageOption match = (LanguageOption) result;
                  label = (match == null ? (LanguageOption) AppUtils.buildLanguageOptions().get(0) : match).label;
               } else {
                  label = Strings.localized("\u041b\u044e\u0431\u043e\u0439 \u044f\u0437\u044b\u043a");
               }

               ra4 style = AppTheme.textStyle(12.0F, 600);
               long color = AppTheme.contentColor;
               ComposablesKt.BasicText(label, (TextAppearance) style, color, null, 0.0F, 1, (ComposeContext) composer, 196608, 24);
               st1.h("chevronDown", 8.0F, color, null, null, composer, 54, 24);
               composer.r(true);
            } else {
               composer.Y();
            }

            return vi4.a;
         }
         case 8: {
            // Looks for any of the captured chars in text from startIndex with n34.k0; a hit at
            // index 4 yields the pair (4, 1), one character long, and a negative result yields
            // null.
            char[] chars = (char[]) captured;
            CharSequence text = (CharSequence) first;
            int startIndex = (Integer) second;
            int found = n34.k0(text, chars, startIndex, false);
            if (found >= 0) {
               Integer foundBoxed = found;
               Integer lengthBoxed = 1;
               result = new s03(foundBoxed, lengthBoxed);
            }

            return result;
         }
         case 9: {
            // Reads the classification label between e0 and r(false); a null label becomes the
            // string "null" through String.valueOf.
            TextClassification classification = (TextClassification) captured;
            tc1 composer = (tc1) first;
            composer.e0(950061013);
            String label = String.valueOf(classification.getLabel());
            composer.r(false);
            return label;
         }
         case 10: {
            // Same shape as case 9 for a RemoteAction title, converted with toString.
            RemoteAction action = (RemoteAction) captured;
            tc1 composer = (tc1) first;
            composer.e0(-1376593684);
            String title = action.getTitle().toString();
            composer.r(false);
            return title;
         }
         case 11: {
            // Cases 11, 12, 14 and 15 ignore second and call one composable with the composer from
            // first and a flags value from eo1.T.
            ComposableLambdaImpl block = (ComposableLambdaImpl) captured;
            tc1 composer = (tc1) first;
            block.g(composer, eo1.T(1));
            return vi4.a;
         }
         case 12: {
            PendingError error = (PendingError) captured;
            tc1 composer = (tc1) first;
            CommonUtilsKt.DeletedThreadNotice(error, (Composer) composer, eo1.T(1));
            return vi4.a;
         }
         case 13: {
            // Stores the flag on every call; on connect, sends a sub message per subscribed room,
            // then a typing message per typing room. A disconnect sends nothing.
            FlowHolder holder = (FlowHolder) captured;
            boolean connected = (Boolean) first;
            holder.connected = connected;
            if (connected) {
               for (Object roomKey : holder.subscribedRooms.keySet()) {
                  String room = (String) roomKey;
                  EventTarget client = (EventTarget) EventTarget.SHARED_LOGGER.getValue();
                  Map map = e92.P(new s03("op", "sub"), new s03("room", room));
                  client.sendJson(new JSONObject(map));
               }

               for (Object roomKey : holder.typingRooms.keySet()) {
                  String room = (String) roomKey;
                  EventTarget client = (EventTarget) EventTarget.SHARED_LOGGER.getValue();
                  Map map = e92.P(new s03("op", "typing"), new s03("room", room));
                  client.sendJson(new JSONObject(map));
               }
            }

            return vi4.a;
         }
         case 14: {
            ModLogSource source = (ModLogSource) captured;
            tc1 composer = (tc1) first;
            IrcMessageParser.showModLog(source, composer, eo1.T(9));
            return vi4.a;
         }
         case 15: {
            ScreenState state = (ScreenState) captured;
            tc1 composer = (tc1) first;
            ScreenStateViews.render(state, composer, eo1.T(1));
            return vi4.a;
         }
         default: {
            // Any variant outside 0 to 15, including a negative byte, lands here. The alignment is
            // applied to a zero-sized item within size's width, taken from the high 32 bits of
            // size.a, and the result becomes x in the high half with y 0: if align returns 50,
            // offset is 50 << 32.
            sn alignment = (sn) captured;
            bt1 size = (bt1) first;
            LayoutDirection layoutDirection = (LayoutDirection) second;
            long offset = (long) alignment.align(0, (int) (size.a >> 32), layoutDirection) << 32;
            return new us1(offset);
         }
      }
   }
}
