// Stand-in for the renamed source of an entry group (the library's group origin).
package unnamed;

public class GroupSource {
}
