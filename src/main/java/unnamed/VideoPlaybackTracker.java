/*
 * Tracks per-channel request times and counts of watched channels. requestChannelUpdate records
 * when a lowercased channel id was last requested and queues a ChannelEvent, at most once per 5 s
 * per id, and shouldRefresh uses those times to decide whether a live stream's data is stale.
 * addWatch and releaseWatch count watchers per id and register or unregister a playback topic on
 * the first and last watch. The methods share plain HashMaps.
 */
package unnamed;

import com.jalnonex.plus.App;

import java.util.HashMap;
import java.util.Locale;

public final class VideoPlaybackTracker {
   public static final DeferredValue DEFAULT_CONFIG;
   /**
    * Queue that receives the ChannelEvent requests from requestChannelUpdate.
    */
   public final EventChannel requestQueue = ComposeUtils.createChannel(16, 5, null);
   /**
    * Maps a lowercased id to a pair of the request time in ms and an optional streamed-at value.
    */
   public final HashMap channelTimestamps = new HashMap();
   public final HashMap lastFetchedTimestamps = new HashMap();
   public final HashMap lowerCaseNames = new HashMap();
   /**
    * Maps an id, as given, to its number of active watches.
    */
   public final HashMap activeWatchCounts = new HashMap();

   static {
      ServiceFactory factory = new ServiceFactory((byte)5);
      DEFAULT_CONFIG = new DeferredValue(factory);
   }

   public VideoPlaybackTracker() {
      AppUtils2.startCoroutine(App.scope, null, new Connector(this, null, (byte)15), 3);
   }

   public final void requestChannelUpdate(String channelId, Long streamedAtSeconds) {
      channelId = channelId.toLowerCase(Locale.ROOT);
      long now = System.currentTimeMillis();
      TimestampPair entry = (TimestampPair)this.channelTimestamps.get(channelId);
      // Within 5000 ms of the last request nothing is queued, but a missing streamed-at value may
      // still be filled in.
      if (entry != null && now - ((Number)entry.fetchedAt).longValue() < 5000L) {
         if (entry.streamedAt == null && streamedAtSeconds != null) {
            this.channelTimestamps.put(channelId, new TimestampPair(entry.fetchedAt, streamedAtSeconds));
         }

      } else {
         // A later request without a streamed-at value keeps the stored one.
         if (streamedAtSeconds == null) {
            TimestampPair previous = (TimestampPair)this.channelTimestamps.get(channelId);
            if (previous != null) {
               streamedAtSeconds = (Long)previous.streamedAt;
            } else {
               streamedAtSeconds = null;
            }
         }

         Long fetchedAt = now;
         this.channelTimestamps.put(channelId, new TimestampPair(fetchedAt, streamedAtSeconds));
         ChannelEvent event = new ChannelEvent(channelId, StreamState.down);
         this.requestQueue.send(event);
      }
   }

   public final boolean shouldRefresh(String channelId, UserProfile stream) {
      boolean live = stream.isLive();
      boolean upToDate = false;
      if (!live) {
         return false;
      } else {
         String key = channelId.toLowerCase(Locale.ROOT);
         long now = System.currentTimeMillis();
         TimestampPair entry = (TimestampPair)this.channelTimestamps.get(key);
         // No entry, or one older than 600000 ms, means a refresh; so does a lastFetched time
         // later than the entry's request time.
         if (entry != null && now - ((Number)entry.fetchedAt).longValue() < 600000L) {
            Number lastFetched = (Long)this.lastFetchedTimestamps.get(key);
            if (lastFetched == null || lastFetched.longValue() <= ((Number)entry.fetchedAt).longValue()) {
               Long startTime = stream.getStartedAt();
               if (startTime != null) {
                  long startTimeValue = startTime;
                  Number streamedAt = (Long)entry.streamedAt;
                  if (streamedAt != null) {
                     // With a known start time, the data counts as current if the start is at most
                     // streamedAt + 1000, or, without streamedAt, at least 30000 ms before the
                     // request.
                     if (startTimeValue <= 1000L + streamedAt.longValue()) {
                        upToDate = true;
                     }
                  } else if (startTimeValue <= ((Number)entry.fetchedAt).longValue() - 30000L) {
                     upToDate = true;
                  }
               } else if (now - ((Number)entry.fetchedAt).longValue() <= 180000L) {
                  upToDate = true;
               }
            }

            if (upToDate) {
               return false;
            }
         }

         return true;
      }
   }

   public final void releaseWatch(String channelId) {
      Integer count = (Integer)this.activeWatchCounts.get(channelId);
      if (count != null) {
         int countValue = count;
         // The last release removes the id and unregisters its topic; unknown ids are ignored.
         if (countValue <= 1) {
            this.activeWatchCounts.remove(channelId);
            DeferredValue config = PlaybackConfig.defaultConfig;
            PlaybackConfig.getShared().unregister(CollectionUtils2.listOf("video-playback-by-id." + channelId));
            return;
         }

         this.activeWatchCounts.put(channelId, countValue - 1);
      }

   }

   public final void addWatch(String channelName, String channelId) {
      channelName = channelName.toLowerCase(Locale.ROOT);
      // Only the name is lowercased; the id is used as given for the counts and topics.
      this.lowerCaseNames.put(channelId, channelName);
      HashMap counts = this.activeWatchCounts;
      Integer count = (Integer)counts.get(channelId);
      counts.put(channelId, (count != null ? count : 0) + 1);
      count = (Integer)counts.get(channelId);
      // Only the first watch registers the topic; later watches just raise the count.
      if (count != null && count == 1) {
         DeferredValue config = PlaybackConfig.defaultConfig;
         PlaybackConfig.getShared().register(CollectionUtils2.listOf("video-playback-by-id." + channelId));
      }

   }

   // Starts (true) or ends (false) one watch of a channel, keyed by the same string.
   public final void setState(String channelId, boolean watched) {
      if (watched) {
         this.addWatch(channelId, channelId);
      } else {
         this.releaseWatch(channelId);
      }
   }
   /** The one tracker of the process, made on first use. */
   public static VideoPlaybackTracker getDefaultInstance() {
      return (VideoPlaybackTracker) DEFAULT_CONFIG.getValue();
   }
}
