// Stand-in for the Compose UI toolkit's Autofill: what a compose view offers autofill through.
package unnamed;

/** The view-backed autofill (AutofillViewWrapper) is the one kind; callers use it by type only. */
public interface AutofillHandler {
}
