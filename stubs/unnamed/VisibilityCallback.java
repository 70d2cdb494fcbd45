// Stand-in for Media3 UI's PlayerView component listener under a renamed name: hands a controls visibility change on to its host.
package unnamed;

public final class VisibilityCallback implements VisibilityListener {
   public final Host host;

   public VisibilityCallback(Host host) {
      this.host = host;
   }

   // The view that holds the controls and redraws itself when they are shown or hidden.
   public interface Host {
      void notifyVisibility();
   }
}
