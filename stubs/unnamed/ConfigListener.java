// Stand-in for the renamed androidx.core.util.Consumer: takes one value, here a Configuration.
package unnamed;

public interface ConfigListener {
    void accept(Object value);
}
