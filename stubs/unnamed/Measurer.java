// Stand-in for a value transform handed the held value: answers the value it maps it to.
package unnamed;

public interface Measurer {
    Object transform(Object value);
}
