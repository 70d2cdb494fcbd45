// Stand-in for Media3 UI's PlayerControlView.VisibilityListener under a renamed name: what the controls tell when they are shown or hidden.
package unnamed;

public interface VisibilityListener {
}
