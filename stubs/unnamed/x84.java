// Stand-in for the Compose foundation's TextFieldScrollerPosition under its obfuscated name: how far
// a single-field text is scrolled (a, snapshot state) and how far it can be; an update scrolls just
// enough to keep the cursor in view.
package unnamed;

public final class x84 {
    public final FloatCounter a = new FloatCounter(0f);
    public float maximum;
    public qf3 previousCursorRect;

    /** update(orientation, cursorRect, containerSize, textFieldSize). */
    public void a(Axis orientation, qf3 cursorRect, int containerSize, int textFieldSize) {
        maximum = Math.max(0, textFieldSize - containerSize);
        float cursorStart = orientation == Axis.Vertical ? cursorRect.b : cursorRect.a;
        float cursorEnd = orientation == Axis.Vertical ? cursorRect.d : cursorRect.c;
        float start = a.h();
        float end = start + containerSize;
        float difference;
        if (cursorEnd > end) {
            difference = cursorEnd - end;
        } else if (cursorStart < start && cursorEnd - cursorStart <= containerSize) {
            difference = cursorStart - start;
        } else {
            difference = 0f;
        }
        a.i(Math.max(0f, Math.min(maximum, start + difference)));
        previousCursorRect = cursorRect;
    }
}
