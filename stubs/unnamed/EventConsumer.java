// Stand-in for androidx.core's Consumer: takes the values handed to it.
package unnamed;

public interface EventConsumer {
    void accept(Object value);
}
