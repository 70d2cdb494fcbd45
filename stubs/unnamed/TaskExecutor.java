// Stand-in for the executors Play services' tasks run listeners on.
package unnamed;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
