// Stand-in for a renamed abstract base of the Compose libraries that StateHolder extends; no caller
// asks the base for a member, so it adds none.
package unnamed;

public abstract class zo {
    protected zo() {
    }
}
