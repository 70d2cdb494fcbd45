/*
 * Composes small UI on Robolectric's application through a ComposeHost and checks the composed
 * tree with TreeReader, reading its texts and clicking by text. The toggle test keeps a mutable
 * value outside the composition, flips it from the click action and reads it back in the label, so
 * each click must be followed by snapshot apply notifications and a main-looper idle before the
 * new label can be seen. The showcase test picks its screen through a shared launch argument and
 * clears it afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComposablesTest {
    @Test
    public void basicTextShowsItsText() {
        ComposeHost host = new ComposeHost(RuntimeEnvironment.getApplication());
        host.setContent((composer, changed) -> {
            // Mask 62: style, colour, modifier, spacing and lines all take their defaults.
            ComposablesKt.BasicText("Hello", null, 0L, null, 0.0f, 0, (ComposeContext) composer, 0, 62);
            return Unit.INSTANCE;
        });
        assertTrue(TreeReader.texts(host.root).contains("Hello"));
    }

    @Test
    public void toggleButtonClickFlipsItsState() {
        MutableValue on = StateFactory.mutable(Boolean.FALSE);
        // Inverts whatever the value holds now, so from FALSE one click gives TRUE and a second
        // click gives FALSE again.
        Action onClick = () -> {
            on.setValue(!(Boolean) on.getValue());
            return Unit.INSTANCE;
        };
        // Reads the state during composition, so the label follows the value whenever the content
        // recomposes.
        ComposableFunction3 label = (scope, composer, changed) -> {
            String text = (Boolean) on.getValue() ? "On" : "Off";
            ComposablesKt.BasicText(text, null, 0L, null, 0.0f, 0, (ComposeContext) composer, 0, 62);
            return Unit.INSTANCE;
        };
        ComposeHost host = new ComposeHost(RuntimeEnvironment.getApplication());
        host.setContent((composer, changed) -> {
            // Mask 62: modifier, colour role, compact, active and size take their defaults.
            ComposablesKt.ToggleButton(onClick, null, null, false, false, null, label, (ComposeContext) composer, 0, 62);
            return Unit.INSTANCE;
        });
        assertTrue(TreeReader.texts(host.root).contains("Off"));

        assertTrue(TreeReader.click(host.root, "Off"));
        // Announces the state write to snapshot observers and runs the looper's queued work, so
        // recomposition happens before the tree is read again.
        Snapshot.Companion.sendApplyNotifications();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, on.getValue());
        assertTrue(TreeReader.texts(host.root).contains("On"));

        assertTrue(TreeReader.click(host.root, "On"));
        Snapshot.Companion.sendApplyNotifications();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.FALSE, on.getValue());
        assertTrue(TreeReader.texts(host.root).contains("Off"));
    }

    @Test
    public void showcaseArgumentComposesTheChatListNotesAtTheRoot() {
        // The argument lives in a shared map, so the finally block removes it and later tests
        // compose without the showcase screen.
        LaunchArguments.values.put("screen", "showcase");
        try {
            ComposeHost host = new ComposeHost(RuntimeEnvironment.getApplication());
            host.setContent((composer, changed) -> new ComposeBlockDispatch((byte) 0).invoke(composer, 0));
            java.util.List<String> texts = TreeReader.texts(host.root);
            assertTrue(texts.contains(Strings.localize("\u043e\u0442\u043a\u0440\u044b\u0442 \u0441\u043f\u0440\u0430\u0432\u0430")));
            assertTrue(texts.contains(Strings.localize("\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u0447\u0430\u0442 \u0441\u043b\u0435\u0432\u0430")));
        } finally {
            LaunchArguments.values.remove("screen");
        }
    }
}
