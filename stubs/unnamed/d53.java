// Stand-in for Media3's Player.Commands.Builder under its renamed name: gathers command codes into a
// command set.
package unnamed;

import android.util.SparseBooleanArray;

public final class d53 {
    public final SparseBooleanArray flags = new SparseBooleanArray();
    public boolean built;

    public final void a(int command) {
        if (built) {
            throw new IllegalStateException();
        }
        flags.append(command, true);
    }

    public final e53 c() {
        if (built) {
            throw new IllegalStateException();
        }
        built = true;
        return new e53(new i61(flags));
    }
}
