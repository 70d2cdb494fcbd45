/*
 * Draws one fixed vector path into square bitmaps of a given size and color and keeps them in a
 * static map keyed by the size and color pair. renderIcon just forwards to render.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.HashMap;

public abstract class VectorIconRenderer {
  public static final HashMap bitmapCache = new HashMap();
  public static final DeferredValue iconPath;

  static {
    ResourceFactory resourceFactory = new ResourceFactory((byte) 5);
    DeferredValue deferredValue = new DeferredValue(resourceFactory);
    iconPath = deferredValue;
  }

  /**
   * Callers asking for the same size and color share one cached Bitmap, so a change made by one
   * caller is seen by all the others.
   */
  public static Bitmap render(int size, int color) {
    Integer boxedSize = size;
    Integer boxedColor = color;
    ValuePair key = new ValuePair(boxedSize, boxedColor);
    HashMap map = bitmapCache;
    Object obj = map.get(key);
    if (obj == null) {
      final Bitmap bitmap = Bitmap.createBitmap(boxedSize.intValue(), boxedSize.intValue(), Bitmap.Config.ARGB_8888);
      obj = bitmap;
      obj.getClass();
      Canvas canvas = new Canvas(bitmap);
      // The icon path is drawn on a 24x24 grid
      float f = ((float) boxedSize.intValue()) / 24.0f;
      canvas.scale(f, f);
      Path path = (Path) iconPath.getValue();
      // Flag 1 is Paint.ANTI_ALIAS_FLAG.
      Paint paint = new Paint(1);
      paint.setColor(boxedColor.intValue());
      canvas.drawPath(path, paint);
      // The map is emptied when it holds more than 64 entries before the insert, so it never grows
      // past 65.
      if (map.size() > 64) {
        map.clear();
      }
      map.put(key, obj);
    }
    return (Bitmap) obj;
  }

  /** render under the name the shared-bans card calls. */
  public static Bitmap renderIcon(int size, int color) {
    return render(size, color);
  }
}
