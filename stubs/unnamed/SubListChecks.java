// Stand-in for the second copy of the renamed list index checks (another runtime's sub-list): the same checks as ListIndexChecks.
package unnamed;

public final class SubListChecks extends ListIndexChecks {
}
