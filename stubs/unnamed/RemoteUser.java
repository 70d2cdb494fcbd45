// Stand-in for androidx.media's RemoteUserInfo implementation under its renamed name: who a remote
// caller is (package, pid, uid).
package unnamed;

public final class RemoteUser {
    // Media3's RemoteUserInfo.UNKNOWN_PID and UNKNOWN_UID.
    public static final int UNKNOWN = -1;

    public final String packageName;
    public final int pid;
    public final int uid;

    public RemoteUser(String packageName, int pid, int uid) {
        this.packageName = packageName;
        this.pid = pid;
        this.uid = uid;
    }

    // An unknown pid on either side compares package and uid only.
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteUser)) {
            return false;
        }
        RemoteUser other = (RemoteUser) obj;
        if (pid < 0 || other.pid < 0) {
            return android.text.TextUtils.equals(packageName, other.packageName) && uid == other.uid;
        }
        return android.text.TextUtils.equals(packageName, other.packageName) && pid == other.pid && uid == other.uid;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(packageName, uid);
    }
}
