/*
 * Declares one accessor that supplies a Provider to its callers.
 */
package unnamed;

public interface ProviderHolder {
    Provider getProvider();
}
