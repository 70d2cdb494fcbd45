package unnamed;

/** What a posted reload task asks to load its content again. */
public interface ReloadTarget {
    void reload();
}
