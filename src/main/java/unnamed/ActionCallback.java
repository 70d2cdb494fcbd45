/*
 * Callback whose c behaves by kind: kind 0 resets an AuthManager2 target and calls AuthManager2.h
 * with a fixed text and 1. Any other kind adds one to a Counter target.
 */
package unnamed;

public final class ActionCallback implements xk0 {
    public final Object target;
    public final byte kind;

    public ActionCallback(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // unnamed.xk0
    public final void c(n12 item) {
        switch (this.kind) {
            case 0:
                AuthManager2 authManager2 = (AuthManager2) this.target;
                authManager2.reset();
                AuthManager2.h(authManager2, "возврат на экран", 1);
                return;
            default:
                Counter counter = (Counter) this.target;
                // Reads the count with h and writes it back plus one with i. The item argument is
                // unused in both branches.
                counter.i(counter.h() + 1);
                return;
        }
    }
}
