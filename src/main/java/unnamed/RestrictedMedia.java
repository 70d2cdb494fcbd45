package unnamed;

import java.util.List;

/** A quality the playlist lists as unavailable to this viewer, with the reasons it gives. */
public final class RestrictedMedia {
    public final String name;
    public final List<String> items;

    public RestrictedMedia(String name, List<String> reasons) {
        this.name = name;
        this.items = reasons;
    }
}
