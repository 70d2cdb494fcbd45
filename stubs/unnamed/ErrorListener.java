// Stand-in for a result listener of an async state load: hears the result or the error.
package unnamed;

public interface ErrorListener {
    void onError(Throwable error);

    void onResult(Object result);
}
