/*
 * Element that creates EventForwarder nodes and updates existing ones with its callback. Two
 * elements count as equal only when they hold the very same callback object.
 */
package unnamed;

final class ModifierElement2 extends NodeFactory {
  public final Callback state;

  public ModifierElement2(Callback callback) {
    this.state = callback;
  }

  @Override // unnamed.NodeFactory
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ModifierElement2)) {
      return false;
    }
    Callback callback = ((ModifierElement2) other).state;
    if (this.state != callback) {
      return false;
    }
    return true;
  }

  @Override // unnamed.NodeFactory
  public final Node createNode() {
    EventForwarder eventForwarder = new EventForwarder();
    eventForwarder.callback = this.state;
    return eventForwarder;
  }

  /**
   * Reuses an existing node by swapping in this element's callback; the node must be an
   * EventForwarder or the cast throws.
   */
  @Override // unnamed.NodeFactory
  public final void updateNode(Node node) {
    ((EventForwarder) node).callback = this.state;
  }

  @Override // unnamed.NodeFactory
  public final int hashCode() {
    // Hashes through the callback, so elements holding the identical callback get equal hashes, as
    // equals requires.
    return this.state.hashCode();
  }
}
