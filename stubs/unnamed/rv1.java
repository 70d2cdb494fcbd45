// Stand-in for the Compose foundation's KeyboardActions under its obfuscated name, as its defaults
// constructor builds it: what the IME's Done, Search and Send keys run (null where defaulted).
package unnamed;

public final class rv1 {
    public final jb1 onDone;
    public final jb1 onSearch;
    public final jb1 onSend;

    public rv1(jb1 onDone, jb1 onSearch, jb1 onSend, int mask) {
        this.onDone = (mask & 1) != 0 ? null : onDone;
        this.onSearch = (mask & 16) != 0 ? null : onSearch;
        this.onSend = (mask & 32) != 0 ? null : onSend;
    }
}
