// Stand-in for the step a composed provider applies to what its provider gives.
package unnamed;

public interface Transform {
    Object apply(Object value);
}
