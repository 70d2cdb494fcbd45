/*
 * Holds two separate ChannelState objects, a primary and a secondary, made fresh for each
 * instance.
 */
package unnamed;

public final class PairedChannels extends JsonUtils {
   public final ChannelState primaryChannel;
   public final ChannelState secondaryChannel;

   public PairedChannels() {
      this.primaryChannel = new ChannelState();
      this.secondaryChannel = new ChannelState();
   }
}
