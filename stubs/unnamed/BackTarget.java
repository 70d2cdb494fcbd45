// Stand-in for the renamed ComponentActivity of androidx.activity: the activity base that back
// navigation reaches, which keeps its lifecycle state for the lifecycle-bound scope and observers,
// and its activity-result registry (the launchers a composition registers), whose launches it starts
// for a result.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class BackTarget extends Activity implements LifecycleHolder {
    public final ViewModelHolder lifecycle = new ViewModelHolder(this);
    /** The launchers a composition registers (rememberLauncherForActivityResult) are this activity's. */
    public final ResultLauncher activityResultRegistry = new ResultLauncher();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.activityResultRegistry.host = this;
        super.onCreate(savedInstanceState);
        this.lifecycle.moveTo(LifecycleState.CREATED);
    }

    /** A started launch's result goes to its launcher's callback. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!this.activityResultRegistry.dispatch(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        this.lifecycle.moveTo(LifecycleState.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.lifecycle.moveTo(LifecycleState.RESUMED);
    }

    @Override
    protected void onPause() {
        // Observers learn of the way down before the activity goes on, as androidx orders it.
        this.lifecycle.moveTo(LifecycleState.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        this.lifecycle.moveTo(LifecycleState.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        this.lifecycle.moveTo(LifecycleState.DESTROYED);
        super.onDestroy();
    }
}
