/*
 * Mutable holder pairing an input Counter with an output Counter; both fields start null.
 */
package unnamed;

public final class ChannelPair {
    public Counter input;
    public Counter output;
}
