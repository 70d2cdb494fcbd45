package unnamed;

/** The apk is being downloaded; progress runs from 0 to 1, null while the size is unknown. */
public final class UpdateDownloadingState implements UpdateStateDownloading {
    public final Float progress;

    public UpdateDownloadingState(Float progress) {
        this.progress = progress;
    }
}
