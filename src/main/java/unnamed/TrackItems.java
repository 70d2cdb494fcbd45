/*
 * Turns a CollabSession's members into option rows. Members are sorted with a Selector, and each
 * becomes an OptionItem whose label joins the display name with formatted viewer counts. Its icon
 * is check for the member whose login equals trackInfoKey and play for every other member.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class TrackItems {

    public static final int DEFAULT_INDEX = 0;

    /**
     * 0.28 seconds converted through Duration.of.
     */
    public static final long DEFAULT_DURATION = Duration.of(0.28F, DurationUnit.SECONDS);

    public static ArrayList buildTrackItems(final CollabSession tracks, final String trackInfoKey) {
        // Both arguments are null-checked up front through getClass().
        tracks.getClass();
        trackInfoKey.getClass();
        Iterable chatMembers = ListUtils.sorted(tracks.getMembers(), new Selector((byte) 17));
        // The list is pre-sized from the sorted members, with 10 passed as the default.
        ArrayList res = new ArrayList(CollectionUtils.sizeOrDefault(chatMembers, 10));
        Iterator itemIt = chatMembers.iterator();
        while (true) {
            String variant;
            if (!itemIt.hasNext()) {
                return res;
            }
            ChatMember track = (ChatMember) itemIt.next();
            // formatQuantity receives the viewer count and three escaped strings, and the space
            // character (char 32) is stripped from the result.
            String viewers = StringRanges.strip(
                                AppUtils2.formatQuantity(
                                    track.viewers,
                                    "\u0437\u0440\u0438\u0442\u0435\u043b\u044c",
                                    "\u0437\u0440\u0438\u0442\u0435\u043b\u044f",
                                    "\u0437\u0440\u0438\u0442\u0435\u043b\u0435\u0439"),
                                (char) 32
                            );
            String name = track.displayName;
            HttpClient formatter = HttpClient.INSTANCE;
            // The label is the name, a middle-dot separator, formatViewerCount's text, a space,
            // and the stripped text.
            String viewers2 = Builder.concat(name, " \u00b7 ", formatter.formatViewerCount(track.viewers), " ", viewers);
            String trackKey = track.login;
            // Login matching is exact and case-sensitive.
            boolean selected = trackKey.equals(trackInfoKey);
            if (selected) {
                variant = "check";
            } else {
                variant = "play";
            }
            TrackAction handle = new TrackAction(track, (byte) 11);
            res.add(
                new OptionItem(viewers2, variant, handle, 4));
        }
    }
}
