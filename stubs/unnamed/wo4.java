// Stand-in for androidx.lifecycle's ViewModel under its obfuscated name: its implementation a.
package unnamed;

public class wo4 {
    public final xo4 a = new xo4();
}
