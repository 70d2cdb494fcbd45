// Stand-in for the Compose text toolkit's source of a selectable's id under its obfuscated name: a
// is read on each use, so a selectable re-registered under a new id is followed.
package unnamed;

public interface cr3 {
    /** The selectable's current id (a Long). */
    Object a();
}
