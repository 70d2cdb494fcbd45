// Stand-in for the Compose UI toolkit's AutofillTree (the autofill nodes of a compose view): kept
// by reference by the view's autofill; nothing reads it here.
package unnamed;

public interface AutofillRegistry {
}
