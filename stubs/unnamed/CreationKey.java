// Stand-in for the value type a lifecycle CreationExtras key is declared for; only its name is read, to describe the key.
package unnamed;

public final class CreationKey {
    private CreationKey() {
    }
}
