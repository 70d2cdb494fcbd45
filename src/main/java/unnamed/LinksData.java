package unnamed;

import java.util.List;

/** A channel's links for the rewards sheet: donation sources, social links and extra rows. */
public final class LinksData {
    public final List<Object> sources;
    public final List<Object> socialLinks;
    public final List<Object> extras;

    public LinksData(List<Object> sources, List<Object> socialLinks, List<Object> extras) {
        this.sources = sources;
        this.socialLinks = socialLinks;
        this.extras = extras;
    }
}
