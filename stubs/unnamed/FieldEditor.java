// Stand-in for the Compose foundation's text input session of a field: the events (new values) it
// hands to the field's owner.
package unnamed;

public final class FieldEditor {
    public final EditEvents events = new EditEvents();
}
