package unnamed;

/** A word that holds a web address. */
public final class LinkToken implements Token {
    public final LinkInfo link;

    public LinkToken(LinkInfo link) {
        this.link = link;
    }

    @Override
    public String toString() {
        return "Link(" + link.url + ")";
    }
}
