// Stand-in for the Compose foundation's onValueChange of a text field: each emitted value goes to
// the listener the field's owner set.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class EditEvents {
    public Function1 onValueChange = value -> kotlin.Unit.INSTANCE;

    public void emit(Object value) {
        this.onValueChange.invoke(value);
    }
}
