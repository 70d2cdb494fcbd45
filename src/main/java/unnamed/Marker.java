/*
 * Extends BaseCallback without adding members.
 */
package unnamed;

public interface Marker extends BaseCallback {}
