/*
 * Maps playback snapshots to PeriodEntry objects stored under generated ids. currentKey names the
 * entry being played, and lastIndex holds the position of the last prepared entry that was ended.
 * getOrCreateEntry finds the best existing match for a window and period or creates one.
 * updateEntry and onSeekRequested use it to mark entries prepared, switch the current entry and
 * call callback.onPeriodReady once per entry. Snapshots positioned before the current entry are
 * ignored.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Random;

// Keeps one entry per window and media period and tracks which entry is the current one.
public final class PlaybackPositionTracker {
    public static final IdGenerator idGenerator = new IdGenerator((byte) 3);
    public static final Random random = new Random();

    public final HashMap entries = new HashMap<>();
    public final PeriodWindow pendingTimeline = new PeriodWindow();
    public final WindowTracker windowTracker = new WindowTracker();
    public Timeline timeline = Timeline.EMPTY;
    public PlaybackCallback callback;
    public String currentKey;
    /**
     * Starts at -1, so before any entry ends, the lowest position accepted is lastIndex + 1 = 0.
     */
    public long lastIndex = -1L;

    /**
     * Records the entry's position only if it has one and was prepared, and clears currentKey in
     * every case; the entry must not be null.
     */
    public final void updateLastIndex(PeriodEntry entry) {
        if (!(entry.positionMs == -1L) && entry.prepared) {
            this.lastIndex = entry.positionMs;
        }

        this.currentKey = null;
    }

    /**
     * When periodId has a position, an entry matches by equal position and ad indices, or, if the
     * entry has no periodId, by equal position for a non-ad request; otherwise it matches by
     * window. Among matches, a positionless entry wins, with the last one seen taking precedence;
     * otherwise the lowest position wins. If nothing matches, a new entry is stored under a fresh
     * id.
     */
    public final PeriodEntry getOrCreateEntry(int windowIndex, PeriodId periodId) {
        HashMap entries = this.entries;
        PeriodEntry best = null;
        long bestPosition = Long.MAX_VALUE;

        for (PeriodEntry entry : (Collection<PeriodEntry>) entries.values()) {
            long positionMs = entry.positionMs;
            PeriodId periodId1 = entry.periodId;
            // An entry without a position takes the requested one once it is not behind the current entry.
            if (positionMs == -1L && windowIndex == entry.windowIndex && periodId != null) {
                long positionMs3 = periodId.positionMs;

                PlaybackPositionTracker owner = entry.owner;
                PeriodEntry current = (PeriodEntry) owner.entries.get(owner.currentKey);
                long minPosition;
                // The minimum is the current entry's position, or lastIndex + 1 when there is no
                // current entry or it has no position. Example: with lastIndex 4 and no current
                // entry, position 5 is adopted but 3 is not.
                if (current == null || (minPosition = current.positionMs) == -1L) {
                    minPosition = owner.lastIndex + 1L;
                }

                if (positionMs3 >= minPosition) {
                    entry.positionMs = positionMs3;
                }
            }

            long requestedPosition;
            if (periodId != null && (requestedPosition = periodId.positionMs) != -1L) {
                if (periodId1 == null
                        ? periodId.isAd() || requestedPosition != entry.positionMs
                        : requestedPosition != periodId1.positionMs || periodId.adGroupIndex != periodId1.adGroupIndex || periodId.adIndex != periodId1.adIndex) {
                    continue;
                }
            } else if (windowIndex != entry.windowIndex) {
                continue;
            }

            long positionMs2 = entry.positionMs;
            // On a tie, the later entry replaces best only when both carry a periodId; best is not
            // null here because bestPosition changes only together with best.
            if (positionMs2 != -1L && positionMs2 >= bestPosition) {
                if (positionMs2 == bestPosition) {
                    String tag = MathUtil.TAG;
                    if (best.periodId != null && periodId1 != null) {
                        best = entry;
                    }
                }
                continue;
            }

            best = entry;
            bestPosition = positionMs2;
        }

        if (best == null) {
            String id = (String) idGenerator.get();
            best = new PeriodEntry(this, id, windowIndex, periodId);
            entries.put(id, best);
        }

        return best;
    }

    /**
     * Resolves the period's window index through the timeline, then returns the id of the matching
     * or new entry.
     */
    public final synchronized String resolveKey(Timeline timeline, PeriodId periodId) {
        return this.getOrCreateEntry(timeline.getPeriodByUid(periodId.periodUid, this.windowTracker).windowIndex, periodId).id;
    }

    /**
     * On an empty timeline this ends the current entry through updateLastIndex. Otherwise it makes
     * the matching entry current and runs updateEntry. For an ad, it then ensures an entry exists
     * for a period built from only the position and uid, unless the previous entry was the same
     * ad.
     */
    public final void onSeekRequested(SessionSnapshot snapshot) {
        Timeline timeline = snapshot.periodIdA;
        int windowIndex = snapshot.windowIndex;
        PeriodId mediaPeriodId = snapshot.mediaPeriodIdA;
        boolean empty = timeline.isEmpty();
        String currentKey = this.currentKey;
        HashMap entries = this.entries;
        if (empty) {
            if (currentKey != null) {
                PeriodEntry entry = (PeriodEntry) entries.get(currentKey);
                this.updateLastIndex(entry);
                return;
            }

        } else {

            // Read before currentKey changes, so it still refers to the entry that was playing.
            PeriodEntry previous = (PeriodEntry) entries.get(currentKey);
            PeriodEntry mediaPeriodKey = this.getOrCreateEntry(windowIndex, mediaPeriodId);
            this.currentKey = mediaPeriodKey.id;
            this.updateEntry(snapshot);

            if (mediaPeriodId != null) {
                long positionMs = mediaPeriodId.positionMs;
                if (mediaPeriodId.isAd()) {
                    if (previous != null && previous.positionMs == positionMs) {
                        PeriodId previousPeriodId = previous.periodId;
                        if (previousPeriodId != null && previousPeriodId.adGroupIndex == mediaPeriodId.adGroupIndex && previousPeriodId.adIndex == mediaPeriodId.adIndex) {
                            return;
                        }
                    }

                    PeriodId adMediaPeriodId = new PeriodId(positionMs, mediaPeriodId.periodUid);
                    this.getOrCreateEntry(windowIndex, adMediaPeriodId);
                    this.callback.getClass();
                }

            }
        }
    }

    /**
     * Ignores empty timelines and snapshots that fall behind the current entry, gets or creates
     * the entry, and makes it current if none is set. It prepares the ad entry and the entry
     * itself once each, and reports onPeriodReady only for the current entry.
     */
    public final synchronized void updateEntry(SessionSnapshot snapshot) {
        Timeline timeline = snapshot.periodIdA;
        this.callback.getClass();
        if (timeline.isEmpty()) {
            return;
        }

        if (snapshot.mediaPeriodIdA != null) {
            // Ignore periods that lie before the current entry.
            if (snapshot.mediaPeriodIdA.positionMs != -1L) {
                PeriodEntry currentEntry = (PeriodEntry) entries.get(this.currentKey);
                long l3 = -1L;
                if (currentEntry == null || currentEntry.positionMs == -1L) {
                    l3 = this.lastIndex + 1L;
                } else {
                    l3 = currentEntry.positionMs;
                }

                // Example: with the current entry at position 7, a snapshot at 6 is dropped and
                // one at 7 continues.
                if (snapshot.mediaPeriodIdA.positionMs < l3) {
                    return;
                }
            }

            // Ignore other windows while the current entry has no position yet.
            PeriodEntry entry = (PeriodEntry) entries.get(this.currentKey);
            if (entry != null && entry.positionMs == -1L) {
                if (entry.windowIndex != snapshot.windowIndex) {
                    return;
                }
            }
        }

        PeriodEntry session = this.getOrCreateEntry(snapshot.windowIndex, snapshot.mediaPeriodIdA);
        // The first entry seen becomes current only when no current entry is set.
        if (currentKey == null) {
            currentKey = session.id;
        }

        if (snapshot.mediaPeriodIdA != null && snapshot.mediaPeriodIdA.isAd()) {
            // Ads get an additional entry keyed by ad group, position and uid; it is marked
            // prepared once, and that ad group is marked on the window tracker.
            PeriodEntry adEntry = this.getOrCreateEntry(snapshot.windowIndex, new PeriodId(snapshot.mediaPeriodIdA.adGroupIndex, snapshot.mediaPeriodIdA.positionMs, snapshot.mediaPeriodIdA.periodUid));
            if (!adEntry.prepared) {
                adEntry.prepared = true;
                timeline.getPeriodByUid(snapshot.mediaPeriodIdA.periodUid, this.windowTracker);
                windowTracker.markAdGroup(snapshot.mediaPeriodIdA.adGroupIndex);
                String tag = MathUtil.TAG;
                this.callback.getClass();
            }
        }

        if (!session.prepared) {
            session.prepared = true;
            this.callback.getClass();
        }

        // The reported flag makes onPeriodReady fire at most once per entry, and only while that
        // entry is current.
        if (session.id.equals(this.currentKey) && !session.reported) {
            session.reported = true;
            this.callback.onPeriodReady(snapshot, session.id);
        }
    }
}
