package unnamed;

/**
 * A value type for a titled link and its host; equality, hashing and the text form Social(title=…,
 * url=…, host=…) all use the three strings.
 */
public final class SocialLink
{
    public final String host;
    public final String title;
    public final String url;
    
    /**
     * Parameters come in the order title, url, host, which differs from the field order. All three
     * must be non-null, since equals and hashCode call methods on them.
     */
    public SocialLink(final String title, final String url, final String host) {
        this.title = title;
        this.url = url;
        this.host = host;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof SocialLink) {
                final SocialLink obj = (SocialLink)o;
                if (this.title.equals(obj.title) && this.url.equals(obj.url) && this.host.equals(obj.host)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        return this.host.hashCode() + Builder.mixHash(this.title.hashCode() * 31, 31, this.url);
    }
    
    @Override
    public final String toString() {
        return MathUtils.finish(MathUtils.startBuilder("Social(title=", this.title, ", url=", this.url, ", host="), this.host, ")");
    }
}
