// Stand-in for Media3's Rating under its renamed name: the base of the ratings a media item
// carries, which store themselves in a Bundle under the type key.
package unnamed;

import android.os.Bundle;

public abstract class RatingBase {
    // Bundle key of the rating type (Util.intToStringMaxRadix(0)).
    public static final String TYPE_KEY = "0";

    public abstract boolean isSet();

    public abstract Bundle toBundle();
}
