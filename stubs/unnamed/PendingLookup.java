// Stand-in for the pending state of a DNS lookup task: the lookup has been asked for and not
// settled.
package unnamed;

public final class PendingLookup implements LookupState {
}
