/*
 * Listens for window layout snapshots, picks the first fold feature that is half opened or is a
 * hinge, and publishes its bounds in density-independent units. The bounds also carry whether the
 * fold is vertical. The result, or null when no such feature exists, is written to the shared
 * FoldStateHolder.currentFold state only when it differs from the current value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Objects;

public final class SelectedRectCollector implements EventHandler {

   public final float density;

   public SelectedRectCollector(float density) {
      this.density = density;
   }

   @Override
   public Object emit(Object value, Continuation continuation) {
      ClosedMarker vertical = ClosedMarker.VERTICAL;
      Iterable features = ((WindowLayoutSnapshot)value).displayFeatures;
      ArrayList foldFeatures = new ArrayList<>();

      // Only FoldFeature entries are kept; other display features are ignored.
      for(Object feature : features) {
         if (feature instanceof FoldFeature) {
            foldFeatures.add(feature);
         }
      }

      // first feature that is half opened or a separating hinge
      Object found = null;
      int size = foldFeatures.size();
      // Stops at the first match in list order, so later features are never considered.
      for (int i = 0; i < size; i++) {
         FoldFeature candidate = (FoldFeature)foldFeatures.get(i);
         FoldState state = candidate.state;
         if (state == FoldState.HALF_OPENED) {
            found = candidate;
            break;
         }

         ClosedMarker type = candidate.type;
         if (type == ClosedMarker.HINGE || (type == ClosedMarker.FOLD && state == FoldState.HALF_OPENED)) {
            found = candidate;
            break;
         }
      }

      FoldFeature feature = (FoldFeature)found;
      FoldData fold;
      if (feature != null) {
         FeatureBounds bounds = feature.bounds;
         Rect rect = bounds.toRect();
         float density = this.density;
         // Each edge is divided by the density; for example, with density 2.0 a left edge of 100
         // px becomes 50.
         Rect2 scaled = new Rect2(rect.left / density, rect.top / density, rect.right / density, rect.bottom / density);
         ClosedMarker orientation = vertical;
         // Wider than tall counts as horizontal; equal width and height stay vertical.
         if (bounds.getWidth() > bounds.getHeight()) {
            orientation = ClosedMarker.HORIZONTAL;
         }

         // The flag is true for vertical folds.
         fold = new FoldData(scaled, orientation == vertical);
      } else {
         fold = null;
      }

      MutableState current = FoldStateHolder.currentFold;
      // Equality check that avoids rewriting the shared state, and so triggering its observers,
      // when the fold is unchanged.
      if (!Intrinsics.areEqual(fold, current.getValue())) {
         current.setValue(fold);
         if (fold != null) {
            Objects.toString(fold.bounds);
         }
      }

      return Unit.INSTANCE;
   }
}
