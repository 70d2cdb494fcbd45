/*
 * Wraps another layout scope so that every density, unit and lookahead query is forwarded to it
 * unchanged, while the layout direction comes from its own field. Its one piece of real logic is
 * layout, which clamps and range-checks a requested size before building the result object.
 */
package unnamed;

import java.util.Map;

public final class DensityWrapper implements LayoutScope, MeasureScope {

   /**
    * Receives every conversion and density query; this class only adds the layout direction on top
    * of it.
    */
   public final LayoutScope measureScope;

   public final LayoutDirection layoutDirection;

   public DensityWrapper(LayoutScope measureScope, LayoutDirection layoutDirection) {
      this.measureScope = measureScope;
      this.layoutDirection = layoutDirection;
   }

   @Override
   public float textUnitToPx(long value) {
      return this.measureScope.textUnitToPx(value);
   }

   /**
    * Builds the measured-layout result, with the alignment lines and rulers passed through as they
    * are.
    */
   @Override
   public SessionSource layout(int width, int height, Map alignmentLines, DispatchFunction2 rulers, Callback placement) {
      // Negative sizes are clamped to zero rather than rejected; for example, width -5 becomes 0.
      if (width < 0) {
         width = 0;
      }

      if (height < 0) {
         height = 0;
      }

      // each dimension has to fit into 24 bits
      if ((width & -16777216) != 0 || (height & -16777216) != 0) {
         Checks.throwIllegalArgument("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and " + 16777215 + '.');
      }

      return new ParsedResponse(width, height, alignmentLines, rulers);
   }

   @Override
   public int roundToPx(float value) {
      return this.measureScope.roundToPx(value);
   }

   @Override
   public float getDensity() {
      return this.measureScope.getDensity();
   }

   @Override
   public long dpSizeToSize(long value) {
      return this.measureScope.dpSizeToSize(value);
   }

   @Override
   public float textUnitToDp(long value) {
      return this.measureScope.textUnitToDp(value);
   }

   /**
    * Answered from this wrapper's field, not from the wrapped scope, which is the one difference
    * from a pure pass-through.
    */
   @Override
   public LayoutDirection getLayoutDirection() {
      return this.layoutDirection;
   }

   @Override
   public long floatToSp(float value) {
      return this.measureScope.floatToSp(value);
   }

   @Override
   public float getFontScale() {
      return this.measureScope.getFontScale();
   }

   @Override
   public float intToDp(int value) {
      return this.measureScope.intToDp(value);
   }

   @Override
   public boolean isLookingAhead() {
      return this.measureScope.isLookingAhead();
   }

   @Override
   public long dpToSp(float value) {
      return this.measureScope.dpToSp(value);
   }

   @Override
   public float dpToPx(float value) {
      return this.measureScope.dpToPx(value);
   }

   @Override
   public long sizeToDpSize(long value) {
      return this.measureScope.sizeToDpSize(value);
   }

   @Override
   public float floatToDp(float value) {
      return this.measureScope.floatToDp(value);
   }
}
