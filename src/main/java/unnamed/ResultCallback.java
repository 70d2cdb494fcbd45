/*
 * Callback that receives a result object together with a CallbackContext.
 */
package unnamed;

public interface ResultCallback {
    void onResult(Object obj, CallbackContext context);
}
