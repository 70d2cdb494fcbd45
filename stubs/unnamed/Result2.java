// Stand-in for a renamed result box that a pointer-forwarding loop's saved state (CoroutineState)
// declares; the loop written here keeps its outcome in the state's value, so the box holds nothing.
package unnamed;

public final class Result2 {
}
