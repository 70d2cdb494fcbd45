/*
 * Shares one Spec built with 0 and creates fresh Specs with no arguments.
 */
package unnamed;

public abstract class SpecFactory {
    public static final Spec defaultSpec = new Spec(0);

    public static final Spec createSpec() {
        return new Spec();
    }
}
