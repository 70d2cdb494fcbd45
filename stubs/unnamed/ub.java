// Stand-in for the Compose UI toolkit's AndroidUiFrameClock under its obfuscated name: the frame
// clock whose Choreographer callbacks (FrameCallbackAdapter) resume waiting frames. Its callers
// only pass it along.
package unnamed;

public interface ub {
}
