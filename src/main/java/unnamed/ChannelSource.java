package unnamed;

/**
 * Something that loads a channel's data on request; the retry and refresh actions call load, and
 * its answer is what the action returns.
 */
public interface ChannelSource {
    Object load();
}
