/*
 * Telephony display-info listener that reduces each update to one of two codes and pushes it to
 * its NetworkStateTracker. Override network types 3, 4 and 5 give 10, and every other type gives
 * 5.
 */
package unnamed;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyCallback.DisplayInfoListener;
import android.telephony.TelephonyDisplayInfo;

public final class DisplayInfoCallback extends TelephonyCallback implements DisplayInfoListener {
   public final NetworkStateTracker target;

   public DisplayInfoCallback(NetworkStateTracker target) {
      this.target = target;
   }

   public final void onDisplayInfoChanged(TelephonyDisplayInfo info) {
      byte overridden = 1;
      int overrideType = info.getOverrideNetworkType();
      if (overrideType != 3 && overrideType != 4 && overrideType != 5) {
         overridden = 0;
      }

      byte networkType;
      if (overridden != 0) {
         networkType = 10;
      } else {
         networkType = 5;
      }

      // The flag variable is reused to carry the chosen code into setState.
      overridden = (byte)networkType;
      this.target.setState(overridden);
   }
}
