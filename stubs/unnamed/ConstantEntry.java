// Stand-in for the renamed int box of the Compose runtime (IntRef), as the nested change-list op
// reads its node index.
package unnamed;

public final class ConstantEntry {
    public int value;
}
