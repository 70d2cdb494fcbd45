// Stand-in for a renamed handle whose registration can be taken back.
package unnamed;

public interface Revocable {
    void revoke();
}
