// Stand-in for a renamed type of the Compose libraries that a merged no-op lambda receives and
// ignores; nothing is asked of it.
package unnamed;

public final class Identity {
}
