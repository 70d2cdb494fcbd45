// Stand-in for the Compose foundation's BoxWithConstraintsScope under the name the spinner sheet
// reads it by: availableWidth is the largest width (dp) the box may take, iq's b.
package unnamed;

public interface ComposerHolder extends iq {
    default float availableWidth() {
        return b();
    }
}
