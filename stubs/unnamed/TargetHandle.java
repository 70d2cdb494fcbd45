// Stand-in for androidx.media's MediaSessionManager.RemoteUserInfo under its renamed name: a remote
// caller, equal to another when the users are.
package unnamed;

public final class TargetHandle {
    public final RemoteUser user;

    public TargetHandle(String packageName, int pid, int uid) {
        this.user = new RemoteUser(packageName, pid, uid);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof TargetHandle && user.equals(((TargetHandle) obj).user);
    }

    @Override
    public int hashCode() {
        return user.hashCode();
    }
}
