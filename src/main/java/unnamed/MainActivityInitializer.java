/*
 * Contract for starting setup of a MainActivity on an executor, reporting through a replaceable
 * ConfigListener.
 */
package unnamed;

import com.jalnonex.plus.MainActivity;

import java.util.concurrent.Executor;

public interface MainActivityInitializer {

    void initialize(MainActivity activity, Executor executor, ConfigListener callback);

    void setCallback(ConfigListener callback);
}
