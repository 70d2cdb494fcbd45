// Stand-in for the Compose foundation's scroll scope of ScrollingLogic (NestedScrollScope): a running
// scroll, which moves the content through its logic.
package unnamed;

public final class LogicScrollScope {
    public final SeekRequest logic;

    public LogicScrollScope(SeekRequest logic) {
        this.logic = logic;
    }
}
