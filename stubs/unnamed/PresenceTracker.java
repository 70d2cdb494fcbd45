// Stand-in for ProfileInstaller's DiagnosticsCallback: told the result of an install and diagnostics.
package unnamed;

import java.io.Serializable;

public interface PresenceTracker {
    void logInstallResult(int code, Serializable data);

    void logCompressedProfile();
}
