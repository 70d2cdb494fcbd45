package unnamed;

/**
 * Type tag: implementers carry no members, only the fact that they mark a change.
 */
public interface ChangeMarker {}
