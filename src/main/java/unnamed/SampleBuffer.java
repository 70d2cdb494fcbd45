/*
 * Holds numeric samples, derived statistics and processing settings for one labelled series, and
 * offers a median helper plus a reset that keeps the label and scale.
 */
package unnamed;

import java.util.ArrayList;

public final class SampleBuffer {

   public String label = "";
   public double scale = 2.5;
   public double windowSize = 10.0;
   public final ArrayList sortedValues = new ArrayList<>();
   public final ArrayList samples = new ArrayList<>();
   public Double minValue;
   public Double upperBound;
   public Double peakValue;
   public Double midValue;
   public Double lowerBound;
   public Double lastValue;
   public final ArrayList history = new ArrayList<>();
   public boolean ready;
   public final ArrayList results = new ArrayList<>();

   /**
    * Takes the element at index size / 2 of a sorted copy, so even sizes give the upper middle;
    * for example, 1, 3, 2, 4 sorts to 1, 2, 3, 4 and returns 3. An empty list throws.
    */
   public static double median(ArrayList values) {
      return ((Number)ListUtils.sorted(values).get(values.size() / 2)).doubleValue();
   }

   /**
    * Clears the working samples and the last, mid and peak values, but leaves minValue, the
    * bounds, history, results, label and scale as they were.
    */
   public final void resetWithWindow(double windowSize) {
      this.lastValue = null;
      this.windowSize = windowSize;
      this.ready = false;
      this.midValue = null;
      this.sortedValues.clear();
      this.peakValue = null;
      this.samples.clear();
   }
}
