// Stand-in for the Compose foundation's Android scroll config (AndroidConfig): the platform's view
// configuration, whose scroll factors turn wheel turns into pixels.
package unnamed;

import android.view.ViewConfiguration;

public final class ViewConfigurationHolder {
    public final ViewConfiguration viewConfiguration;

    public ViewConfigurationHolder(ViewConfiguration viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }
}
