// Stand-in for the Compose foundation's box measure policy under its renamed name.
package unnamed;

public interface BoxPolicy extends aa2 {
}
