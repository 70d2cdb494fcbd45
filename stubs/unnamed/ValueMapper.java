// Stand-in for androidx.arch.core's Function under its renamed name: maps one value to another.
package unnamed;

public interface ValueMapper {
    Object apply(Object value);
}
