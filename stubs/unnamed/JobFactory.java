// Stand-in for the renamed job factories of kotlinx.coroutines.
package unnamed;

public final class JobFactory {
    public static SupervisedJob supervisorJob() {
        return new SupervisedJob(null);
    }
}
