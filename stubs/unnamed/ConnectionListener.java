// Stand-in for the renamed listener of androidx.car.app's connection state: run when the car
// connection state flips.
package unnamed;

public interface ConnectionListener {
    void run();
}
