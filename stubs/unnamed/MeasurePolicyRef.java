// Stand-in for the Compose layout measure policy as the type some composables hold it under.
package unnamed;

public interface MeasurePolicyRef extends BoxPolicy {
}
