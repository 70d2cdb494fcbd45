package unnamed;

/** The downloading state under the name the checks test for; UpdateDownloadingState is made. */
public interface UpdateStateDownloading extends UpdateState {
}
