/*
 * Single-argument callback whose behaviour is picked by kind. The kinds cover small mappers for
 * chat messages, pairs, map entries and labels, drawing routines for a DrawContext, formatting of
 * query-string pairs, regex-match filters, and the launch of an auth task. Each case casts its
 * input to the type it expects, so an instance must only receive values of that type. The getClass
 * calls work as null checks and throw NullPointerException on null input.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import com.jalnonex.plus.App;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import kotlin.text.MatchResult;

public final class ItemMapper implements Callback {
    public final byte kind;
    public ItemMapper(byte kind) {
        this.kind = kind;
    }
    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0: {
                ChatMessage entry = (ChatMessage) input;
                return Boolean.TRUE;
            }
            case 1:
                // True when the message has a thread id, false otherwise.
                return ((ChatMessage) input).threadId() != null;
            case 2: {
                HttpResponse pair = (HttpResponse) input;
                pair.getClass();
                Object key = pair.first;
                Object value = pair.second;
                // Concatenates first and second with no separator, so a and b give "ab"; a null
                // part prints as "null".
                return "" + key + value;
            }
            case 3: {
                Long time = (Long) input;
                time.longValue();
                // The time is only unboxed, which fails on null. The returned localized text does
                // not depend on it, and case 5 works the same way.
                return Strings.get("Вы забанены в этом канале.");
            }
            case 4: {
                Integer number = (Integer) input;
                number.intValue();
                return number;
            }
            case 5: {
                Long time = (Long) input;
                time.longValue();
                return Strings.get("В теневом чате писать нельзя.");
            }
            case 6: {
                // Diagonal stripes clipped to a rounded outline
                DrawContext drawContext = (DrawContext) input;
                drawContext.getClass();
                // The outline is built from the full size, with 2 dp converted to pixels. Its path
                // becomes the clip for the stripes below.
                final Canvas2 outline = ComposablesKt.buildOutlinePath(Lazies.create(0L, drawContext.getSizeBits()), drawContext.toPx(2.0f), 1, false);
                final RecordingCanvas canvas = drawContext.getCanvas();
                long previousSize = canvas.getSize();
                // The save here and the restore in finally keep the clip from leaking into later
                // drawing, even if a draw throws. The canvas size is put back as well.
                canvas.getDrawTarget().save();
                try {
                    ((RecordingCanvas) ((CanvasTransform) canvas.nodeProvider).delegate).getDrawTarget().clipPath(outline.path);
                    float strokeWidth = drawContext.toPx(2.0f);
                    // x starts at minus the height and runs up to the width in 7 dp steps, so
                    // stripes starting left of the box still cross into it. For a 100 by 40 box, x
                    // begins at -40.
                    float step = drawContext.toPx(7.0f);
                    for (float x = -Float.intBitsToFloat((int) (drawContext.getSizeBits() & 0xffffffffL));
                            x < Float.intBitsToFloat((int) (drawContext.getSizeBits() >> 32)); x += step) {
                        long color = Color.copy(0.06f, j80.c);
                        float height = Float.intBitsToFloat((int) (drawContext.getSizeBits() & 0xffffffffL));
                        // Points pack x in the high 32 bits and y in the low 32 bits. The start is
                        // (x, height) and the end is (x + height, 0), because its low half is
                        // zero, so each stripe rises at 45 degrees from the bottom edge to the
                        // top.
                        long start = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
                        long end = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawContext.getSizeBits() & 0xffffffffL)) + x) << 32;
                        drawContext.drawSegment(color, start, end, strokeWidth);
                    }
                } finally {
                    canvas.getDrawTarget().restore();
                    canvas.setSize(previousSize);
                }

                return Unit.INSTANCE;
            }
            case 7: {
                // EventTarget.disconnect hands its Sender (the connect to run once a ticket is in).
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) input;
                action.getClass();
                AuthManager2 authManager = ChatComposeUtilsKt.getSettingsInstance();
                authManager.getClass();
                CoroutineScope scope = App.scope;
                // The Function0 goes to AuthStateTask together with the settings instance, and the
                // task is launched on App.scope rather than on a caller scope.
                CoroutineLauncher.launch(scope, null, new AuthStateTask(authManager, action, null, (byte) 2), 3);
                return Unit.INSTANCE;
            }
            case 8: {
                // Three short horizontal lines around the vertical centre
                DrawContext drawContext2 = (DrawContext) input;
                drawContext2.getClass();
                // Each line spans half the width and is centred horizontally. For a width of 40,
                // lines are 20 long and start at x = 10.
                final float lineLength = Float.intBitsToFloat((int) (drawContext2.getSizeBits() >> 32)) * 0.5f;
                float startX = (Float.intBitsToFloat((int) (drawContext2.getSizeBits() >> 32)) - lineLength) / 2.0f;
                for (int i = -1; i < 2; i++) {
                    long color = Colors.DEFAULT;
                    float halfHeight = Float.intBitsToFloat((int) (drawContext2.getSizeBits() & 0xffffffffL)) / 2.0f;
                    // i runs over -1, 0 and 1, so the lines sit 6 dp above, on and 6 dp below the
                    // vertical centre, each 1.5 dp thick.
                    float offset = i * 6;
                    float startY = drawContext2.getDensity() * offset + halfHeight;
                    long start = Float.floatToRawIntBits(startY) & 0xffffffffL | (long) Float.floatToRawIntBits(startX) << 32;
                    float endHalfHeight = Float.intBitsToFloat((int) (drawContext2.getSizeBits() & 0xffffffffL)) / 2.0f;
                    float endY = drawContext2.getDensity() * offset + endHalfHeight;
                    long end = (long) Float.floatToRawIntBits(startX + lineLength) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL;
                    drawContext2.drawSegment(color, start, end, drawContext2.getDensity() * 1.5f);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                String text = (String) input;
                text.getClass();
                return text;
            }
            case 10: {
                Map.Entry entry = (Map.Entry) input;
                entry.getClass();
                Object key = entry.getKey();
                Object value = entry.getValue();
                value.getClass();
                // Values are joined with commas, so key a with [1, 2] gives "a:1,2". The value
                // must be an Iterable.
                String joined = ListUtils.joinToString((Iterable) value, ",", null, null, null, 62);
                return key + ":" + joined;
            }
            case 11: {
                ChatMemberLabel label = (ChatMemberLabel) input;
                label.getClass();
                return label.text;
            }
            case 12: {
                TitledItem item = (TitledItem) input;
                item.getClass();
                return item.title;
            }
            case 13: {
                DrawContext drawContext3 = (DrawContext) input;
                drawContext3.getClass();
                // The width is 9/32 of the canvas width, taken as 9/16 and then halved; 320 px
                // gives 90 px.
                float width = Float.intBitsToFloat((int) (drawContext3.getSizeBits() >> 32)) * 9.0f / 16.0f / 2.0f;
                ChatComposeUtilsKt.drawEdgeEffectVertical(drawContext3, false, true, width, Float.intBitsToFloat((int) (drawContext3.getSizeBits() & 0xffffffffL)));
                return Unit.INSTANCE;
            }
            case 14: {
                DrawContext drawContext4 = (DrawContext) input;
                drawContext4.getClass();
                ChatComposeUtilsKt.drawEdgeEffectVertical(drawContext4, true, true, 0.0f, Float.intBitsToFloat((int) (drawContext4.getSizeBits() & 0xffffffffL)));
                return Unit.INSTANCE;
            }
            case 15: {
                Long time = (Long) input;
                time.getClass();
                return Unit.INSTANCE;
            }
            case 16: {
                Object node = input;
                LayoutNode message = node instanceof LayoutNode ? (LayoutNode) node : null;
                // Only a deactivated LayoutNode triggers the warning; any other input is ignored.
                if (message != null && message.deactivated) {
                    Log2.warn("Apply is called on deactivated node " + node);
                }
                return Unit.INSTANCE;
            }
            case 17:
                // False only for ComposeContentWrapper inputs, true for everything else.
                return !(input instanceof ComposeContentWrapper);
            case 18: {
                Tree tree = (Tree) input;
                return Unit.INSTANCE;
            }
            case 19: {
                NodeFactory element = (NodeFactory) input;
                // Narrows the element to TargetElement, or returns null when it is of another
                // type.
                return element instanceof TargetElement ? (TargetElement) element : null;
            }
            case 20: {
                File file = (File) input;
                file.getClass();
                return State2.readFileText(file);
            }
            case 21: {
                List list = (List) input;
                // Expects at least two elements, an Integer then a Float. The whole list is also
                // handed to the ListDispatchTask.
                Object first = list.get(0);
                first.getClass();
                int intValue = (Integer) first;
                Object second = list.get(1);
                second.getClass();
                float floatValue = (Float) second;
                ListDispatchTask task = new ListDispatchTask(list, (byte) 2);
                return new PagerState(intValue, floatValue, task);
            }
            case 22: {
                final org.w3c.dom.Node node = (org.w3c.dom.Node) input;
                node.getClass();
                return node.getNodeValue();
            }
            case 23:
                return BufferUtil.wrap(input);
            case 24: {
                Predicates predicates = Predicates.IS_TRUE;
                MatchResult match = (MatchResult) input;
                match.getClass();
                // When the test on group 2 is true the match is removed by returning an empty
                // string; otherwise the matched text is kept.
                Boolean matched = (Boolean) predicates.test(match.getGroups().get(2));
                if (!matched.booleanValue()) {
                    return match.getValue();
                }
                return "";
            }
            case 25: {
                Predicates predicates = Predicates.IS_TRUE;
                MatchResult match = (MatchResult) input;
                match.getClass();
                // Same filter as above, but the test runs on the whole matched text.
                Boolean matched = (Boolean) predicates.test(match.getValue());
                if (!matched.booleanValue()) {
                    return match.getValue();
                }
                return "";
            }
            case 26: {
                TimeValue value = (TimeValue) input;
                return Unit.INSTANCE;
            }
            case 27: {
                Marker marker = (Marker) input;
                return Boolean.TRUE;
            }
            case 28: {
                // Form-style "key=value" with spaces encoded as %20
                HttpResponse pair = (HttpResponse) input;
                pair.getClass();
                Object key = pair.first;
                String encoded;
                try {
                    // URLEncoder writes spaces as "+", which the next step turns into "%20". A
                    // literal plus has already become "%2B" here, so only spaces change. For
                    // example, key q with value "a b" gives "q=a%20b".
                    encoded = URLEncoder.encode((String) pair.second, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    // Java requires every platform to support UTF-8, so this branch is not
                    // expected to run.
                    throw sneakyThrow(e);
                }
                encoded.getClass();
                String escaped = StringChecks.replace(encoded, "+", "%20");
                return key + "=" + escaped;
            }
            default: {
                String text = (String) input;
                text.getClass();
                Object defaults = TextSections.DEFAULT;
                // The default kind hands the string to the shared text consumer and returns Unit.
                MiscUtils.getTextConsumer().accept(text);
                return Unit.INSTANCE;
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original exception propagates unchanged. The
        // method never returns normally, which is why callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
