package unnamed;

/** Something that holds a list of names (see NameListHolder). */
public interface NameSource {
}
