package unnamed;

import java.util.List;

/** Gives the items a rule chooses among. */
public interface ItemsProvider {
    List items();
}
