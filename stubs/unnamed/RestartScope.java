// Stand-in for the renamed restart scope of the Compose runtime (what endRestartGroup gives), under
// the name some composables give it. df3 is the one class behind it.
package unnamed;

public abstract class RestartScope extends Stoppable {
    /** updateScope(block): the block the scope calls to compose its group again. */
    public void onRestart(kotlin.jvm.functions.Function2 block) {
        this.block = block;
    }
}
