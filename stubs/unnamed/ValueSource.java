// Stand-in for Kotlin's Lazy as a value holder read by getValue under a renamed name; the renamed
// state type Lazy is one.
package unnamed;

public interface ValueSource {
    Object getValue();
}
