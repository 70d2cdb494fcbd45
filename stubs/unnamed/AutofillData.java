// Stand-in for the Compose UI toolkit's autofill value semantics: the platform AutofillValue a node
// offers.
package unnamed;

import android.view.autofill.AutofillValue;

public final class AutofillData {
    public final AutofillValue value;

    public AutofillData(AutofillValue value) {
        this.value = value;
    }
}
