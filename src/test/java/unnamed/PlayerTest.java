package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The player's live-latency bookkeeping (the monitor's sample windows), without network.
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    @Test
    public void paceWindowDropsOldSamplesAndResetKeepsTheTarget() {
        SampleBuffer buffer = new SampleBuffer();
        ArrayList results = buffer.results;
        results.add(new PaceSample(10.0, 2.0, 2.0));
        results.add(new PaceSample(100.0, 3.0, 2.0));
        // At 200 s the pace window (120 s) keeps only the sample from 100 s.
        ListUtils2.removeIf(results, new BanRecord(200.0, (byte) 2));
        assertEquals(1, results.size());
        assertEquals(100.0, ((PaceSample) results.get(0)).time, 0.0);

        assertEquals(3.0, SampleBuffer.median(new ArrayList(Arrays.asList(4.0, 1.0, 3.0, 2.0))), 0.0);

        buffer.scale = 3.4;
        buffer.lastValue = 50.0;
        buffer.ready = true;
        buffer.sortedValues.add(7.0);
        buffer.resetWithWindow(10.0);
        assertNull(buffer.lastValue);
        assertFalse(buffer.ready);
        assertEquals(0, buffer.sortedValues.size());
        assertEquals(3.4, buffer.scale, 0.0);
        assertEquals(1, results.size());
    }
}
