/*
 * Declares filling a caller-supplied float array for a timestamp, plus reset.
 */
package unnamed;

public interface PoseProvider {
   void fillPose(long timestamp, float[] pose);

   void reset();
}
