// Stand-in for the renamed composition data of the Compose runtime tooling (CompositionData): a group
// source that iterates its groups. The network side names fields and parameters of this type too,
// but calls no member of it, so one interface serves both.
package unnamed;

public interface Source extends Iterable {
}
