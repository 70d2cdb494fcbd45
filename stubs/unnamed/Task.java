// Stand-in for Compose's DisposableEffectResult under a renamed name: what an effect undoes when it
// leaves the composition (execute is dispose).
package unnamed;

public interface Task {
    void execute();
}
