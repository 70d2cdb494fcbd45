/*
 * Keeps a per-chat profile of when watching happens in habitsByKey: 24 hour-of-day weights, a
 * total and a last decay time for each lowercased key. The constructor loads profiles from the
 * "watchHabits" preference and launches a background task. recordUsage decays a profile and adds
 * weight to the current local hour. saveIfNeeded writes the map back as JSON, at most every two
 * minutes unless forced. minutesByKey counts calls per key in memory only and is never saved.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class WatchHabitTracker {
   public final HashMap habitsByKey = new HashMap();
   public final HashMap minutesByKey = new HashMap();
   public static final DeferredValue SERIALIZER;
   public boolean dirty;
   public long lastSaveTime;
   public TaskHandle task;

   public WatchHabitTracker() {
      // Any parse failure silently ends loading, keeping only the profiles added before it.
      try {
         String stored = SettingsStore.preferences().getString("watchHabits", null);
         JSONObject root = new JSONObject(stored == null ? "{}" : stored);
         Iterator<String> keys = root.keys();
         keys.getClass();

         while(keys.hasNext()) {
            String key = keys.next();
            JSONObject habit = root.getJSONObject(key);
            double[] hours = new double[24];
            JSONArray arr = habit.optJSONArray("hours");
            if (arr != null) {
               for(int i = 0; i < 24; ++i) {
                  hours[i] = arr.optDouble(i, 0.0D);
               }
            }

            // Hour-of-day buckets keyed by the hour as a string.
            JSONObject hObj = habit.optJSONObject("h");
            if (hObj != null) {
               Iterator<String> hourKeys = hObj.keys();
               hourKeys.getClass();

               while(hourKeys.hasNext()) {
                  String hourKey = hourKeys.next();
                  hourKey.getClass();
                  // Keys that do not parse as base-10 numbers in 0..23 are skipped. A valid key
                  // overrides the value read from "hours" for that hour.
                  Number hour = StringChecks.parseNumberOrNull(hourKey, 10);
                  if (hour != null) {
                     int hourValue = hour.intValue();
                     if (hourValue < 0 || hourValue >= 24) {
                        hour = null;
                     }

                     if (hour != null) {
                        hours[hour.intValue()] = hObj.optDouble(hourKey, 0.0D);
                     }
                  }
               }
            }

            HashMap data = this.habitsByKey;
            key.getClass();
            String normalizedKey = key.toLowerCase(Locale.ROOT);
            normalizedKey.getClass();
            // Keys are lowercased with Locale.ROOT, the same way recordUsage does it, so lookups
            // match; "at" becomes the record's last update time.
            data.put(normalizedKey, new HabitRecord(habit.optDouble("at", 0.0D), hours));
         }
      } catch (Throwable ignored) {
      }

      com.jalnonex.plus.App.instance.registerActivityLifecycleCallbacks(new StartupCallback(this));
      // The flush loop (PlayerPollingTask's default kind) counts the channel watched every 30 s.
      CoroutineLauncher.launch(com.jalnonex.plus.App.scope, null, new PlayerPollingTask((byte) 4, this), 3);
   }

   public final void recordUsage(double durationFraction, String chat) {
      String key = chat.toLowerCase(Locale.ROOT);
      key.getClass();
      // Time is kept as seconds in a double, the same unit that decay and the stored "at" value
      // use.
      double now = (double)System.currentTimeMillis() / 1000.0D;
      HashMap map = this.habitsByKey;
      Object existing = map.get(key);
      if (existing == null) {
         existing = new HabitRecord(now, new double[24]);
         map.put(key, existing);
      }

      HabitRecord record = (HabitRecord)existing;
      decay(record, now);
      double[] hours = record.hours;
      Calendar cal = Calendar.getInstance();
      cal.setTimeInMillis((long)(now * (double)1000.0F));
      // Calendar.HOUR_OF_DAY
      int hour = cal.get(11);
      // Each call adds 30 times durationFraction to the current hour and to the total; for
      // example, 0.5 adds 15.
      hours[hour] += durationFraction * (double)30.0F;
      record.total += durationFraction * 30.0D;
      this.dirty = true;
      HashMap minutes = this.minutesByKey;
      Double previous = (Double)minutes.get(key);
      double previousMinutes = previous != null ? previous : (double)0.0F;
      // minutesByKey grows by a flat 30 per call, whatever durationFraction is.
      double newMinutes = previousMinutes + (double)30.0F;
      minutes.put(key, newMinutes);
      // This is true only on the call that moves the count from below 300 to 300 or more, so
      // addChat runs once per key per process. For example, the 10th call goes from 270 to 300.
      if (newMinutes >= (double)300.0F && newMinutes - (double)30.0F < (double)300.0F) {
         ChatListStore.Companion.getInstance().addChat(key);
      }

      ChatListStore.Companion.getInstance().touchChat(key);
      this.saveIfNeeded(false);
   }

   public final void saveIfNeeded(boolean mustHaveEnough) {
      try {
         // lastSaveTime starts at 0, so the first dirty call saves even when not forced. After
         // that, an unforced save needs more than 120000 ms since the previous one.
         if (this.dirty && (mustHaveEnough || System.currentTimeMillis() - this.lastSaveTime > (long)120000)) {
            HashMap habits = this.habitsByKey;
            if (habits.size() > 300) {
               Set entries = habits.entrySet();
               entries.getClass();
               // Above 300 profiles, the entries that pass the StopComparator filter are cut to
               // the first 300 in iteration order, and every other key is dropped.
               Iterable kept = ListUtils.take(ListUtils.filter((Iterable)entries, new StopComparator((byte) 11)), 300);
               ArrayList keptKeys = new ArrayList(CollectionUtils.capacityFor(kept, 10));
               for (Map.Entry entry : (Iterable<Map.Entry>)kept) {
                  keptKeys.add((String)entry.getKey());
               }

               Set keptKeySet = ListUtils.toSet(keptKeys);
               habits.keySet().retainAll((Collection)keptKeySet);
            }

            JSONObject root = new JSONObject();
            Iterator iterator = habits.entrySet().iterator();

            while(iterator.hasNext()) {
               Map.Entry entry = (Map.Entry)iterator.next();
               String key = (String)entry.getKey();
               HabitRecord rec = (HabitRecord)entry.getValue();
               JSONObject hObj = new JSONObject();

               for(int i = 0; i < 24; ++i) {
                  // Only hours with a weight of at least 1 are written, rounded to whole numbers.
                  // A profile with no such hour is left out of the saved JSON entirely, and the
                  // "hours" array form is never written.
                  if (rec.hours[i] >= (double)1.0F) {
                     hObj.put(String.valueOf(i), Math.round(rec.hours[i]));
                  }
               }

               if (hObj.length() > 0) {
                  root.put(key, (new JSONObject()).put("h", hObj).put("at", Math.round(rec.lastUpdate)));
               }
            }

            SettingsStore.putString("watchHabits", root.toString());
            this.dirty = false;
            this.lastSaveTime = System.currentTimeMillis();
         }
      } catch (Throwable error) {
         // Failures, including JSON errors, reach the caller unchecked instead of being swallowed
         // as in the constructor.
         throw sneakyThrow(error);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public static void decay(HabitRecord record, double now) {
      // Gaps of up to an hour leave the record untouched, lastUpdate included, so short gaps add
      // up until one exceeds an hour. Beyond that, every weight is scaled by 0.5^(dt / 1209600).
      // For example, a gap of 604800 s multiplies the weights by about 0.707.
      double dt = now - record.lastUpdate;
      double decayFactor;
      if (dt <= (double)3600.0F) {
         decayFactor = (double)1.0F;
      } else {
         // Half-life of two weeks.
         decayFactor = Math.pow((double)0.5F, dt / (double)1209600.0F);
      }

      if (!(decayFactor == (double)1.0F)) {
         for(int i = 0; i < 24; ++i) {
            record.hours[i] *= decayFactor;
         }

         record.total *= decayFactor;
         record.lastUpdate = now;
      }
   }

   static {
      SERIALIZER = new DeferredValue(new DeferredInitializer((byte) 25));
   }
}
