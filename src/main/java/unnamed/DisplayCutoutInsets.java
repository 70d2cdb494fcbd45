/*
 * Wraps platform WindowInsets so display cutout data can be read and consumed through the compat
 * insets types. getDisplayCutout returns null when the platform reports no cutout and otherwise
 * wraps it. equals compares the platform insets together with the visible and cutout inset fields.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutInsets extends InsetsBase {
    public DisplayCutoutInsets(WindowInsetsCompat windowInsetsCompat, DisplayCutoutInsets displayCutoutInsets) {
        super(windowInsetsCompat, displayCutoutInsets);
    }

    public DisplayCutoutInsets(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @Override
    public WindowInsetsCompat consumeDisplayCutout() {
        // The platform call returns new insets, which are converted back into the compat type with
        // null as the second argument.
        return WindowInsetsCompat.toWindowInsetsCompat(this.platformInsets.consumeDisplayCutout(), null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DisplayCutoutInsets) {
                DisplayCutoutInsets displayCutoutInsets = (DisplayCutoutInsets) obj;
                return Objects.equals(this.platformInsets, displayCutoutInsets.platformInsets) && Objects.equals(this.visibleInsets, displayCutoutInsets.visibleInsets) && InsetsCommon.equalsSafe(this.cutoutInsets, displayCutoutInsets.cutoutInsets);
            }
            return false;
        }
        return true;
    }

    @Override
    public DisplayCutoutCompat getDisplayCutout() {
        DisplayCutout displayCutout = this.platformInsets.getDisplayCutout();
        if (displayCutout == null) {
            return null;
        }
        return new DisplayCutoutCompat(displayCutout);
    }

    @Override
    public int hashCode() {
        // Hashing only the platform insets stays consistent with equals, since equal objects
        // always share equal platformInsets.
        return this.platformInsets.hashCode();
    }
}
