/*
 * Three-valued enum with Yes, No and NotInitialized at ordinals 0 to 2.
 */
package unnamed;

public enum TriState {
    Yes,
    No,
    NotInitialized
    ;
}
