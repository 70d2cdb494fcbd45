// Stand-in for the renamed key function that orders audio channel masks by their channel count.
package unnamed;

import java.util.function.Function;

public final class ChannelMaskKey implements Function<Integer, Integer> {
    @Override
    public Integer apply(Integer channelMask) {
        return Integer.bitCount(channelMask);
    }
}
