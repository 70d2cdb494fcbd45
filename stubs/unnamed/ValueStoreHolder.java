// Stand-in for the Compose runtime's provider of a managed retained-values store: the captured
// reference (a Kotlin ObjectRef) to the store it installs into a composition.
package unnamed;

public final class ValueStoreHolder {
    public final ObjectHolder wrapper;

    public ValueStoreHolder(ObjectHolder wrapper) {
        this.wrapper = wrapper;
    }
}
