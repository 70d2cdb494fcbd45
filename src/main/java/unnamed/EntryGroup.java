/*
 * Holder tying a GroupSource, an entry list, a GroupRange and a tag together; the constructor
 * keeps the list reference as given, so later changes to that list show through.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EntryGroup {
  public static final int DEFAULT_FLAGS;

  public final GroupSource source;

  public final List entries;

  public final GroupRange range;

  public final String tag;

  static {
    DEFAULT_FLAGS = 0;
    Collections.unmodifiableList(new ArrayList<>());
  }

  public EntryGroup(GroupSource source, List entries, GroupRange range, String tag) {
    this.source = source;
    this.entries = entries;
    this.range = range;
    this.tag = tag;
  }
}
