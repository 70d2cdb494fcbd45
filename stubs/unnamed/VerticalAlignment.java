// Stand-in for the Compose UI toolkit's Alignment.Vertical under another renamed name.
package unnamed;

public interface VerticalAlignment extends tn {
}
