// Stand-in for androidx.profileinstaller's ProfileInstallerInitializer: the start-up hook that schedules the profile write.
package androidx.profileinstaller;

public class ProfileInstallerInitializer {
}
