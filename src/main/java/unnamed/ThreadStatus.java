/*
 * Four status values whose ordinals follow declaration order.
 */
package unnamed;

public enum ThreadStatus {
    active,
    locked,
    resolved,
    canceled;

    ThreadStatus() {
    }
}
