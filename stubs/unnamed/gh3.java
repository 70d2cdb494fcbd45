// Stand-in for a renamed library status type that a ValidationException is built with; the code
// only passes it on to be checked, so it has no members.
package unnamed;

public interface gh3 {
}
