// Stand-in for the Compose toolkit's MutableInteractionSource as the clickable modifier takes it:
// the interactions (press, release) a clickable node reports, for whoever watches them.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ClickInteractions {
    /** What was reported, oldest first. */
    public final List<Object> interactions = new ArrayList<>();

    public void emit(Object interaction) {
        interactions.add(interaction);
    }
}
