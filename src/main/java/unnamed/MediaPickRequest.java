package unnamed;

/** A photo-picker launch: which media, how many items at most, and the tab it opens on. */
public final class MediaPickRequest {
    public MediaType mediaType = MediaType.DEFAULT;
    public int maxItems = Integer.MAX_VALUE;
    public PickerTab tab = PickerTab.DEFAULT;
}
