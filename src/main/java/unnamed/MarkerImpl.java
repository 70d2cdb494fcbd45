/*
 * Stateless ChangeMarker with no members, so instances differ only by identity.
 */
package unnamed;

public final class MarkerImpl implements ChangeMarker {}
