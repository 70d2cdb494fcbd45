/*
 * Builds an instance of the named media3 class by reflection with videoGraphArgs and calls
 * loadVideoGraph on it; any reflective or cast failure becomes an IllegalStateException.
 */
package unnamed;

public final class VideoGraphLoader {
   public final VideoGraphArgs videoGraphArgs = new VideoGraphArgs();

   public final void loadVideoGraph() {
      VideoGraphLoader loader;
      try {
         loader = (VideoGraphLoader)Class.forName("androidx.media3.effect.SingleInputVideoGraph$Factory").getConstructor(VideoGraphArgs.class).newInstance(this.videoGraphArgs);
      } catch (Exception e) {
         throw new IllegalStateException(e);
      }

      loader.loadVideoGraph();
   }
}
