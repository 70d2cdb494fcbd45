package unnamed;

/**
 * How one request goes: known (a managed host), mirrorable (passes the rules with a usable pass),
 * preferMirror, and the mirror url with its Authorization header.
 */
public final class MirrorRoute {
    public boolean known;
    public boolean mirrorable;
    public boolean preferMirror;
    public String url;
    public String authHeader;
    public String host;
}
