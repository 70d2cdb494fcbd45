/*
 * Holds one Endpoint per side, named by appending " source" and " target" to the given name, so
 * "a" gives "a source" and "a target". Alongside are state holders built from TRUE, FALSE, 0.0f,
 * 0L and 1.0f, and four timestamps that start at -1.
 */
package unnamed;

public final class EndpointPair
{
    public final f13 sourceActive = jq1.u(Boolean.TRUE);
    public final f13 targetActive = jq1.u(Boolean.FALSE);
    public final b13 volume = new b13(0.0f);
    public final d13 delayMs = new d13(0L);
    public final b13 speed = new b13(1.0f);
    public final Endpoint source;
    public final Endpoint target;
    public long lastSourceTs;
    public long lastTargetTs;
    public long firstSourceTs;
    public long firstTargetTs;

    public EndpointPair(String name)
    {
        this.source = new Endpoint(name.concat(" source"));
        this.target = new Endpoint(name.concat(" target"));
        this.lastSourceTs = -1L;
        this.lastTargetTs = -1L;
        this.firstSourceTs = -1L;
        this.firstTargetTs = -1L;
    }
}
