// Stand-in for the Compose UI's TextInputService: the keyboard behind text fields. The stand-in host
// always has one, so fields show their cursor.
package unnamed;

public final class InputService extends InputServiceBase {
    @Override
    public boolean isEnabled() {
        return true;
    }
}
