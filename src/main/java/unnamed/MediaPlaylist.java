/*
 * Holds a playlist of media entries as parallel arrays: each entry with its type code, duration,
 * name and time range, plus timing values and live and ended flags. The constructor checks that
 * the type, entry and time-range arrays share one length and derives one URI per entry.
 * findNextSelectableIndex walks the type codes, and equals and hashCode cover every stored field
 * except the derived URIs.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;

public final class MediaPlaylist {
   static {
      // Makes sure the shared media utility class is initialized before the field keys.
      String deviceInfo = MathUtil.INFO;
   }

   /**
    * Integer.toString with radix 36 (0x24) gives the keys "0" through "9", then "a" and "b".
    */
   public static final String
      FIELD_INDEX_0 = Integer.toString(0x00, 0x24),
      FIELD_INDEX_1 = Integer.toString(0x01, 0x24),
      FIELD_INDEX_2 = Integer.toString(0x02, 0x24),
      FIELD_INDEX_3 = Integer.toString(0x03, 0x24),
      FIELD_INDEX_4 = Integer.toString(0x04, 0x24),
      FIELD_INDEX_5 = Integer.toString(0x05, 0x24),
      FIELD_INDEX_6 = Integer.toString(0x06, 0x24),
      FIELD_INDEX_7 = Integer.toString(0x07, 0x24),
      FIELD_INDEX_8 = Integer.toString(0x08, 0x24),
      FIELD_INDEX_9 = Integer.toString(0x09, 0x24),
      FIELD_INDEX_A = Integer.toString(0x0a, 0x24),
      FIELD_INDEX_B = Integer.toString(0x0b, 0x24);
   public final long startTimeUs;
   public final MediaEntry[] groups;
   public final int[] trackTypes;
   public final long[] durationsUs;
   public final long targetDurationUs;
   public final boolean isLive;
   public final Uri[] uris;
   public final String[] names;
   public final boolean hasEnded;
   public final TimeRange[] metadata;
   public final int groupIndex;
   public final int trackCount;

   public MediaPlaylist(
         long startTimeUs,
         int groupIndex,
         int trackCount,
         int[] trackTypes,
         MediaEntry[] groups,
         long[] durationsUs,
         long targetDurationUs,
         boolean isLive,
         String[] names,
         TimeRange[] metadata,
         boolean hasEnded
      ) {
      // Only trackTypes, groups and metadata are length-checked; durationsUs and names may differ
      // in length.
      Preconditions2.checkArgument(trackTypes.length == groups.length);
      Preconditions2.checkArgument(trackTypes.length == metadata.length);
      this.startTimeUs = startTimeUs;
      this.groupIndex = groupIndex;
      this.trackCount = trackCount;
      this.trackTypes = trackTypes;
      this.groups = groups;
      this.durationsUs = durationsUs;
      this.targetDurationUs = targetDurationUs;
      this.isLive = isLive;
      // One URI per entry: null where the entry is null, otherwise the URI of the entry's local
      // configuration.
      this.uris = new Uri[groups.length];

      for(int index = 0; index < this.uris.length; ++index) {
         MediaEntry group = groups[index];
         Uri uri;
         if (group == null) {
            uri = null;
         } else {
            LocalConfig source = group.localConfiguration;
            uri = source.uri;
         }

         this.uris[index] = uri;
      }

      this.names = names;
      this.metadata = metadata;
      this.hasEnded = hasEnded;
   }

   /**
    * Returns the first index after index whose type code is 0 or 1, or the first index at or past
    * the end, and a live playlist returns index + 1 at once; e.g. with types [2, 0, 1, 3],
    * starting from 0 gives 1 and starting from 2 gives 4.
    */
   public final int findNextSelectableIndex(int index) {
      int nextIndex = index;

      do {
         ++nextIndex;
         if (nextIndex >= this.trackTypes.length || this.isLive) {
            break;
         }
      } while(this.trackTypes[nextIndex] != 0 && this.trackTypes[nextIndex] != 1);

      return nextIndex;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         result = true;
      } else {
         if (other != null) {
            Class otherClass = other.getClass();
            Class ownClass = MediaPlaylist.class;
            if (ownClass == otherClass) {
               MediaPlaylist playlist = (MediaPlaylist)other;
               // uris are left out because they are derived from groups.
               if (this.startTimeUs == playlist.startTimeUs && this.groupIndex == playlist.groupIndex && this.trackCount == playlist.trackCount && Arrays.equals(this.groups, playlist.groups) && Arrays.equals(this.trackTypes, playlist.trackTypes) && Arrays.equals(this.durationsUs, playlist.durationsUs) && this.targetDurationUs == playlist.targetDurationUs && this.isLive == playlist.isLive && Arrays.equals(this.names, playlist.names) && Arrays.equals(this.metadata, playlist.metadata) && this.hasEnded == playlist.hasEnded) {
                  return true;
               }
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // A 31-based fold over the same fields as equals, with each long folded as (int)(v ^ v >>>
      // 32) and each boolean as 1 or 0.
      int result = (this.groupIndex * 31 + this.trackCount) * 31;
      long startTime = this.startTimeUs;
      result = (Arrays.hashCode(this.groups) + (result + (int)(startTime ^ startTime >>> 32)) * 31) * 31;
      result = (Arrays.hashCode(this.trackTypes) + result) * 31;
      result = (Arrays.hashCode(this.durationsUs) + result) * 31;
      long targetDuration = this.targetDurationUs;
      result = (((result + (int)(targetDuration ^ targetDuration >>> 32)) * 31 + (this.isLive ? 1 : 0)) * 31 + Arrays.hashCode(this.names)) * 31;
      return (Arrays.hashCode(this.metadata) + result) * 31 + (this.hasEnded ? 1 : 0);
   }
}
