/*
 * Describes one connected controller: its connection info, library version, uid, trust flag, an
 * optional session handle and connection hints. Equality rests on the session handle when either
 * side has one, and on the connection info otherwise.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class ControllerInfo {
    public final TargetHandle connectionInfo;
    public final int libraryVersion;
    public final int uid;
    public final boolean trusted;
    public final mf2 sessionHandle;
    public final Bundle connectionHints;

    public ControllerInfo(TargetHandle connectionInfo, int libraryVersion, int uid, boolean isTrusted, mf2 sessionHandle, Bundle connectionHints) {
        this.connectionInfo = connectionInfo;
        this.libraryVersion = libraryVersion;
        this.uid = uid;
        this.trusted = isTrusted;
        this.sessionHandle = sessionHandle;
        this.connectionHints = connectionHints;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ControllerInfo)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        ControllerInfo other = (ControllerInfo) obj;
        // When both handles are null, the connection info decides. If only one side has a handle,
        // Objects.equals gives false.
        if (sessionHandle == null && other.sessionHandle == null) {
            return connectionInfo.equals(other.connectionInfo);
        } else {
            return Objects.equals(sessionHandle, other.sessionHandle);
        }
    }

    @Override
    public int hashCode() {
        return Objects.hash(sessionHandle, connectionInfo);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ControllerInfo {pkg=");
        // The package name and uid are read from the connection's remote user, so that user must
        // be non-null here.
        RemoteUser user = connectionInfo.user;
        return Builder.appendAndClose(builder.append(user.packageName).append(", uid="), user.uid, "}");
    }
}
