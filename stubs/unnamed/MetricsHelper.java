// Stand-in for the renamed density-compat helper of androidx.window's metrics calculator.
package unnamed;

public class MetricsHelper {
}
