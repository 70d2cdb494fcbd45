/*
 * Abstract source of a single value, which subclasses return from get().
 */
package unnamed;

public abstract class ValueProvider {

    public abstract Object get();

}
