/*
 * Wraps a touch view for autofill. It marks the view with importantForAutofill value 1, then
 * captures its AutofillId and fails construction with an illegal-state error if the view reports
 * none.
 */
package unnamed;

import android.view.autofill.AutofillId;

public final class AutofillViewWrapper implements AutofillHandler {
    public final TouchView view;
    public final AutofillRegistry listener;
    public final AutofillId autofillId;

    public AutofillViewWrapper(TouchView view, AutofillRegistry listener) {
        this.view = view;
        this.listener = listener;
        // This is set before the id is read. A view with no autofill id makes the constructor
        // throw, so no wrapper ever holds a null id.
        view.setImportantForAutofill(1);
        AutofillId autofillId = view.getAutofillId();
        if (autofillId == null) {
            throw MathUtils.illegalState("Required value was null.");
        }
        this.autofillId = autofillId;
    }
}
