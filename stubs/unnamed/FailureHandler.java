// Stand-in for the failure half of OkHttp's Callback: hears that a call failed.
package unnamed;

import java.io.IOException;

public interface FailureHandler {
    void onFailure(Executor2 call, IOException error);
}
