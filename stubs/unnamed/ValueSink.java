// Stand-in for a text field's onValueChange under the name its selection manager calls it by (b):
// the field takes the new value.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ValueSink {
    public final Function1 onValueChange;

    public ValueSink(Function1 onValueChange) {
        this.onValueChange = onValueChange;
    }

    public void b(TextValue value) {
        onValueChange.invoke(value);
    }
}
