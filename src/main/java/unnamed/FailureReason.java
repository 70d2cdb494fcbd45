/*
 * Three failure categories, declared in the order offline, forbidden, bad.
 */
package unnamed;

public enum FailureReason {
    offline,
    forbidden,
    bad;

    FailureReason() {
    }
}
