/*
 * Sends the RemoteAction's PendingIntent through PendingIntentHelper when the menu item is clicked
 * and reports the click as handled.
 */
package unnamed;

import android.app.RemoteAction;
import android.view.MenuItem;

public final class RemoteActionClickListener implements MenuItem.OnMenuItemClickListener {
  public final RemoteAction action;

  public RemoteActionClickListener(RemoteAction action) {
    this.action = action;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    PendingIntentHelper.send(this.action.getActionIntent());
    return true;
  }
}
