// Stand-in for the renamed remembers of a paused composition in the Compose runtime
// (PausedCompositionRemembers): what a paused scope remembered, kept apart until it resumes.
package unnamed;

public final class KeyedEntry {
    public final RememberedList scope = new RememberedList();
    /** The value the entry holds for its key, once known. */
    public Object e;
}
