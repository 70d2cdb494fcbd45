// Stand-in for the renamed recompose scope of the Compose runtime, under the name the slot table
// and some composables give it. df3 is the one class behind it.
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class Stoppable implements LookupKey {
    /** The restart block: called with the composer and the changed flags to compose again. */
    public Function2 block;
    /** The restart block, under the name other composables set it. */
    public Function2 updateBlock;

    /** Releases the scope when its group leaves the composition. */
    public abstract void c();

    /** c() under the name the slot ops call. */
    public abstract void stop();
}
