// Stand-in for the state of a DNS lookup task: no-op, pending or done.
package unnamed;

public interface LookupState {
}
