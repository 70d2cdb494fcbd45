// Stand-in for a renamed base class of the Compose toolkit under which the obfuscator merged several
// small holders and helpers (the long holder here; emoji and lookahead helpers elsewhere add their
// static members). It has no state of its own.
package unnamed;

public abstract class RenderFlags {
}
