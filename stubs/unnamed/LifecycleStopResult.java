// Stand-in for lifecycle-runtime-compose's LifecycleStopOrDisposeEffectResult: what a start effect
// undoes when the lifecycle stops or the effect leaves the composition.
package unnamed;

public interface LifecycleStopResult {
    void runStopOrDisposeEffect();
}
