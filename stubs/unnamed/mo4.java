// Stand-in for a renamed appcompat reflector: AutoCompleteTextView's hidden popup field, or null where it is absent.
package unnamed;

import android.widget.AutoCompleteTextView;

import java.lang.reflect.Field;

public final class mo4 {
    public static final Field a = find();

    private static Field find() {
        try {
            Field field = AutoCompleteTextView.class.getDeclaredField("mPopup");
            field.setAccessible(true);
            return field;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
