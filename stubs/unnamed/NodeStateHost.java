// Stand-in for the Compose UI toolkit's ObserverModifierNode: a node told when snapshot state it read while observed has changed.
package unnamed;

public interface NodeStateHost {
    void onObservedReadsChanged();
}
