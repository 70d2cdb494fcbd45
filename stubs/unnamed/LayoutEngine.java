// Stand-in for the Compose runtime's ChangeList: the operations recorded to apply later.
package unnamed;

import java.util.ArrayList;

public final class LayoutEngine {
    public final ArrayList<Object> operations = new ArrayList<>();
}
