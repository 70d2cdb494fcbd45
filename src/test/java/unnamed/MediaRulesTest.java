/*
 * Checks several media-pipeline objects directly, each built by hand without the local services:
 * the playback service's session, a bandwidth estimate fed by transfer callbacks, a track
 * selection over bitrates, a clipping source fed refreshed timelines, numbered futures for session
 * results, and a block encoder's output bytes. Each test drives the object's callbacks itself and
 * then checks its fields and return values. Time moves only through Robolectric's shadow clock, so
 * every elapsed time the code measures is exactly what the test advanced.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class MediaRulesTest {

    /** One transfer of bytes over ms on the listener's data source. */
    private static void transfer(AbstractTransferListener source, DataSpec spec, int bytes, long ms) {
        source.onTransferInitialized(spec);
        source.addBytesTransferred(bytes);
        // The clock moves only between the bytes being added and the end, so the listener measures
        // exactly ms for this transfer.
        ShadowSystemClock.advanceBy(Duration.ofMillis(ms));
        source.onTransferEnd();
    }

    @Test
    public void playbackServiceBuildsItsSessionOnThePresentersPlayerAndReleasesIt() {
        org.robolectric.android.controller.ServiceController<com.jalnonex.plus.watch.PlaybackService> controller =
                org.robolectric.Robolectric.buildService(com.jalnonex.plus.watch.PlaybackService.class).create();
        PlaybackSession session = controller.get().session;
        // The session wraps the very player the presenter holds, not a copy.
        assertSame(Clamp.getPresenter().player.player, session.getPlayer().player);
        // SESSIONS is keyed by session id; the service adds its session on create and the destroy
        // below must remove it.
        assertTrue(PlaybackSession.SESSIONS.containsKey(session.getId()));
        controller.destroy();
        assertFalse(PlaybackSession.SESSIONS.containsKey(session.getId()));
    }

    @Test
    public void bandwidthEstimateWaitsForEnoughDataAndSkipsFlaggedTransfers() {
        AbstractTransferListener source = new AbstractTransferListener(true) {};
        TransferStats stats = new TransferStats();
        List<long[]> samples = new ArrayList<>();
        // Each sample is stored as {elapsedMs, bytes, estimate}, which is how the indexes 1 and 2
        // below are read.
        stats.listeners.add((elapsedMs, bytes, estimate) -> samples.add(new long[] {elapsedMs, bytes, estimate}));
        source.onTransferStart(stats);
        // A second start with the same stats still leaves count at 1.
        source.onTransferStart(stats);
        assertEquals(1, source.count);

        transfer(source, new DataSpec(0), 250_000, 1000);
        // A single 250,000-byte transfer over one second is enough for an estimate and one sample.
        assertEquals(1_000_000L, stats.bitrateEstimate);
        assertEquals(250_000L, samples.get(0)[1]);
        // A spec built with 8 instead of 0 produces no sample, so the list stays at one entry.
        transfer(source, new DataSpec(8), 900_000, 1000);
        assertEquals(1, samples.size());
        // 300,000 bytes in 1.2 s is 300,000 × 8 / 1.2 = 2,000,000 bits per second, the value
        // asserted next.
        transfer(source, new DataSpec(0), 300_000, 1200);
        assertEquals(2_000_000L, stats.bitrateEstimate);
        assertEquals(2_000_000L, samples.get(1)[2]);
        // Every initialized transfer was ended, so no transfer is left open.
        assertEquals(0, stats.openCount);
    }

    @Test
    public void trackSelectionSortsByBitrateAndNeverExcludesTheLastUsableTrack() {
        qa1 low = new qa1(100);
        qa1 high = new qa1(300);
        // The int array selects group entries 0 and 1, so the 200-bitrate format in the group is
        // not part of the selection.
        TrackSelectionBase selection = new TrackSelectionBase(0, new uc4(low, high, new qa1(200)), new int[] {0, 1}) {
            @Override
            public int n() {
                return 0;
            }
        };
        assertSame(high, selection.l());
        assertEquals(1, selection.j());
        assertEquals(1, selection.u(0));
        assertEquals(-1, selection.u(2));

        assertTrue(selection.o(0, 60_000));
        assertFalse(selection.o(1, 60_000));
        assertTrue(selection.c(0, android.os.SystemClock.elapsedRealtime()));
        assertFalse(selection.c(1, android.os.SystemClock.elapsedRealtime()));
        selection.s();
        assertTrue(selection.o(1, 60_000));
    }

    /**
     * One seekable window over one period, whose default position and duration come from the
     * arguments; getPeriod hands back the period it was given.
     */
    private static Timeline window(long defaultPositionUs, long durationUs) {
        return new Timeline() {
            @Override public int getWindowCount() { return 1; }
            @Override public PeriodWindow getWindow(int index, PeriodWindow window, long projectionUs) {
                window.defaultPositionUs = defaultPositionUs;
                window.durationUs = durationUs;
                window.isSeekable = true;
                return window;
            }
            @Override public int getPeriodCount() { return 1; }
            @Override public Period getPeriod(int index, Period period, boolean setIds) { return period; }
            @Override public int getIndexOfPeriod(Object uid) { return 0; }
            @Override public Object getUidOfPeriod(int index) { return "p"; }
        };
    }

    /**
     * The inner source does nothing, so the results depend only on the clip's start and end and
     * the refreshed timeline.
     */
    private static ClippingMediaSource clipping(long startUs, long endUs) {
        MediaSourceBase inner = new MediaSourceBase() {
            @Override public MediaEntry getItem() { return null; }
            @Override public boolean canUpdateItem(MediaEntry item) { return false; }
            @Override public void updateItem(MediaEntry item) { }
            @Override public MediaPeriod createPeriod(PeriodId id, BufferAllocator allocator, long positionUs) { return null; }
            @Override public void releasePeriod(MediaPeriod period) { }
            @Override public void maybeThrowSourceInfoRefreshError() { }
            @Override public void onPrepare() { }
            @Override public void onRelease() { }
        };
        ClippingConfigBuilder config = new ClippingConfigBuilder();
        config.startPositionUs = startUs;
        config.endPositionUs = endUs;
        return new ClippingMediaSource(new HttpResponse(inner, config));
    }

    @Test
    public void clippingBoundsFollowTheWindowAndAnInvalidClipIsKeptAsTheError() throws Exception {
        ClippingMediaSource source = clipping(2_000_000L, 5_000_000L);
        source.onSourceInfoRefreshed(window(1_000_000L, 10_000_000L));
        // Both bounds are offset by the window's default position: 2,000,000 + 1,000,000 =
        // 3,000,000 and 5,000,000 + 1,000,000 = 6,000,000, giving a duration of 3,000,000.
        assertEquals(3_000_000L, source.startUs);
        assertEquals(6_000_000L, source.endUs);
        ClippedTimeline clipped = (ClippedTimeline) source.timeline;
        assertEquals(3_000_000L, clipped.durationUs);

        // The start, 12 s, lies beyond the 10 s window below; an end of Long.MIN_VALUE is stored
        // unchanged.
        ClippingMediaSource invalid = clipping(12_000_000L, Long.MIN_VALUE);
        invalid.onSourceInfoRefreshed(window(0L, 10_000_000L));
        assertEquals(Long.MIN_VALUE, invalid.endUs);
        assertNull(invalid.timeline);
        // Even though a 20 s window could hold the clip, the earlier failure stays and no timeline
        // is built.
        invalid.onSourceInfoRefreshed(window(0L, 20_000_000L));
        assertNull(invalid.timeline);
        try {
            invalid.maybeThrowSourceInfoRefreshError();
            fail();
        } catch (Exception e) {
            assertEquals(2, ((ClippingException) e).reason);
        }
        // Release clears the kept error, so the same 20 s window now clips to 20,000,000 −
        // 12,000,000 = 8,000,000.
        invalid.onRelease();
        invalid.onSourceInfoRefreshed(window(0L, 20_000_000L));
        assertEquals(8_000_000L, ((ClippedTimeline) invalid.timeline).durationUs);
    }

    @Test
    public void sequencedFuturesCompleteOnlyWithTheExpectedTypeAndCloseCancelsTheRest() throws Exception {
        SequencedFutureManager manager = new SequencedFutureManager();
        // closedResult is the value every still-pending future receives when the manager is
        // closed.
        SessionResult closedResult = new SessionResult(-100);
        SequencedFuture first = manager.createFuture(closedResult);
        SequencedFuture second = manager.createFuture(closedResult);
        SequencedFuture third = manager.createFuture(closedResult);
        assertEquals(first.sequenceNumber + 1, second.sequenceNumber);

        SessionResult answer = new SessionResult(0);
        manager.completeFuture(first.sequenceNumber, answer);
        assertSame(answer, first.get());
        // A value that is not a SessionResult does not complete the future; it stays pending.
        manager.completeFuture(second.sequenceNumber, "wrong type");
        assertFalse(second.isDone());

        manager.closeAll();
        assertSame(closedResult, third.get());
        // A future created after closeAll is completed at once with the closed result.
        assertSame(closedResult, manager.createFuture(closedResult).get());
    }

    @Test
    public void blockEncoderWritesTheIvAfterItsSizeAddsAClearHeaderAndWalksTheRuns() {
        TimelineState track = new TimelineState();
        // A single match block, flagged true, carrying the four bytes 9, 8, 7, 6 that appear after
        // the size byte in the output.
        track.matchBlocks = new MatchBlock[] {new MatchBlock(true, 0, new byte[] {9, 8, 7, 6})};
        List<Byte> written = new ArrayList<>();
        LzOutput output = new LzOutput() {
            @Override public void format(qa1 format) { }
            @Override public void write(ByteBuffer2 data, int length, int part) {
                for (int i = 0; i < length; i++) {
                    written.add((byte) data.readUnsignedByte());
                }
            }
        };
        BlockEncoder encoder = new BlockEncoder(output, new EncoderParams(track, new int[] {1, 1, 1}), null, new qa1(0, "audio/mp4a-latm"));
        // Before any match is found, nothing is written and only the low flag bit is set.
        assertEquals(0, encoder.writeBlock(0, 0));
        assertEquals(1, encoder.getFlags());

        encoder.matchFound = true;
        encoder.matchFinder.state = new MatchState(0);
        encoder.matchFinder.runLengths = new int[] {2, 1};
        encoder.matchFinder.keyFlags = new boolean[] {true, false, false};
        assertEquals(0x40000001, encoder.getFlags());
        // Output is a size byte of 4 followed by the four IV bytes: 1 + 4 = 5.
        assertEquals(5, encoder.writeBlock(0x01020304, 0));
        assertEquals(Arrays.asList((byte) 4, (byte) 9, (byte) 8, (byte) 7, (byte) 6), written);
        written.clear();
        // Passing 5 sets the size byte's top bit (0x80 | 4 = 0x84) and appends eight bytes after
        // the IV, ending with 0x01020304 in big-endian order: 1 + 4 + 8 = 13.
        assertEquals(13, encoder.writeBlock(0x01020304, 5));
        assertEquals(Arrays.asList((byte) 0x84, (byte) 9, (byte) 8, (byte) 7, (byte) 6,
                (byte) 0, (byte) 1, (byte) 0, (byte) 5, (byte) 1, (byte) 2, (byte) 3, (byte) 4), written);

        // Stepping through runLengths {2, 1}: the first step clears the low flag bit, and each
        // later step raises repeatIndex by one.
        assertTrue(encoder.advance());
        assertEquals(0x40000000, encoder.getFlags());
        assertFalse(encoder.advance());
        assertEquals(1, encoder.repeatIndex);
        assertFalse(encoder.advance());
        assertEquals(2, encoder.repeatIndex);
    }
}
