/*
 * Holds a process-wide set whose members are weakly held, and launches a background job in
 * App.scope when the class first loads.
 */
package unnamed;

import com.jalnonex.plus.App;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class WeakSetRegistry {
   public static final Set registry = Collections.newSetFromMap(new WeakHashMap<>());

   static {
      CoroutineLauncher.launch(App.scope, null, new JobConfig(2, null, (byte) 8), 3);
   }
}
