package unnamed;

import java.util.ArrayList;

// The pages a Book holds, in order; equality and hash come from the list.
public final class PageList extends ArrayList<Object> {
}
