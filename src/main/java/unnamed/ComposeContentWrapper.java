/*
 * Holds a three-argument function in a public final field for later use.
 */
package unnamed;

public final class ComposeContentWrapper extends Log3 implements BufferSink {
    public final ThreeArgFunction wrapped;

    public ComposeContentWrapper(ThreeArgFunction threeArgFunction) {
        this.wrapped = threeArgFunction;
    }

}
