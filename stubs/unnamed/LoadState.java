// Stand-in for a lateinit marker: whether a requester was set yet.
package unnamed;

public enum LoadState {
    Uninitialized,
    Initialized
}
