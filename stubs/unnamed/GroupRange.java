// Stand-in for the renamed range of an entry group (the library's group span).
package unnamed;

public class GroupRange {
}
