// Stand-in for the Compose UI toolkit's Alignment.Horizontal under another renamed name.
package unnamed;

public interface HorizontalAlign extends HorizontalAlignment {
}
