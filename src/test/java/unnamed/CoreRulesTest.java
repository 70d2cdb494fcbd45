/*
 * Checks three core pieces without Android. An int-keyed map is compared with java.util.HashMap
 * under a seeded random mix of inserts and reads. A sublist view writes through to its backing
 * list and follows its own size changes. A forwarding flow must cancel a running transform when a
 * newer upstream value arrives.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;

public class CoreRulesTest {

    @Test
    public void intObjectMapKeepsEveryValueThroughGrowthRemovalAndReuse() {
        // Seed 7 makes the 20,000 steps repeat exactly. Keys run from -100 to 499, so negative
        // keys occur and keys are reused many times; about one step in three is a read.
        IntObjectMap map = new IntObjectMap();
        HashMap<Integer, Object> expected = new HashMap<>();
        Random random = new Random(7);
        for (int i = 0; i < 20_000; i++) {
            int key = random.nextInt(600) - 100;
            if (random.nextInt(3) == 0) {
                // getValue is compared with HashMap.remove, and the size check after it must
                // match. So getValue both returns the stored value (null if absent) and takes the
                // key out.
                assertEquals(expected.remove(key), map.getValue(key));
            } else {
                Object value = "v" + i;
                map.insert(key, value);
                expected.put(key, value);
            }
            assertEquals(expected.size(), map.size);
        }
        // Draining every key in range must return each remaining value and leave size 0.
        for (int key = -100; key < 500; key++) {
            assertEquals(expected.remove(key), map.getValue(key));
        }
        assertEquals(0, map.size);
    }

    @Test
    public void subListWindowWritesThroughAndFollowsItsOwnChanges() {
        List<Object> backing = new ArrayList<>(Arrays.asList("a", "b", "c", "d", "e", "f"));
        // The window spans backing indices 2 up to 5: c, d and e.
        SubListView window = new SubListView(backing, 2, 5, (byte) 0);
        assertEquals(Arrays.asList("c", "d", "e"), new ArrayList<>(window));

        // The add lands at the window's end in the backing list, before f, and the window grows by
        // one.
        window.add("x");
        assertEquals(Arrays.asList("a", "b", "c", "d", "e", "x", "f"), backing);
        assertEquals("c", window.remove(0));
        assertEquals(2, window.indexOf("x"));
        // f lies past the window's end, so it is not found.
        assertEquals(-1, window.indexOf("f"));

        // The window is now d, e, x; clearing its sublist 1 up to 3 removes e and x from the
        // backing list. The window shrinks to d alone, so index 1 is out of range.
        window.subList(1, 3).clear();
        assertEquals(Arrays.asList("a", "b", "d", "f"), backing);
        assertEquals(Arrays.asList("d"), new ArrayList<>(window));
        try {
            window.get(1);
            fail();
        } catch (IndexOutOfBoundsException expectedError) {
        }
    }

    @Test
    public void transformLatestCancelsTheRunningTransformWhenANewValueComes() throws Exception {
        List<Object> cancelled = new ArrayList<>();
        // For slow, the transform registers a completion handler on its own job and then suspends
        // for 2 s; any other value is emitted at once.
        ThreeArgFunction transform = (collector, value, continuation) -> {
            Continuation k = (Continuation) continuation;
            if ("slow".equals(value)) {
                JobKt.getJob(k.getContext()).invokeOnCompletion(cause -> {
                    cancelled.add(cause);
                    return kotlin.Unit.INSTANCE;
                });
                return DelayKt.delay(2_000L, k);
            }
            return ((FlowCollector) collector).emit("got " + value, k);
        };
        // The upstream emits slow then fast with no pause, so fast arrives while slow's transform
        // is still suspended.
        FlowSource upstream = (collector, k) -> FlowKt.flowOf("slow", "fast").collect(collector, k);
        ForwardingFlow flow = new ForwardingFlow(transform, upstream, EmptyCoroutineContext.INSTANCE, -2, OverflowPolicy.SUSPEND);
        List<Object> out = new ArrayList<>();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, k) -> FlowKt.toList(flow, out, k));
        // Only fast's output reaches the list. Slow's transform was cancelled, and its handler
        // recorded exactly one CancellationException.
        assertEquals(Arrays.asList("got fast"), out);
        assertEquals(1, cancelled.size());
        assertTrue(cancelled.get(0) instanceof java.util.concurrent.CancellationException);
    }
}
