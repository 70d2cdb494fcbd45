package unnamed;

/** One user of a batched profile query: the user's id and the alias its answer comes under. */
public final class AliasQuery {
    public final String alias;
    public final String userId;

    public AliasQuery(String alias, String userId) {
        this.alias = alias;
        this.userId = userId;
    }
}
