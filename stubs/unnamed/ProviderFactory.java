// Stand-in for a data-source factory as the media layer calls it: makes a new provider on each call.
package unnamed;

public interface ProviderFactory {
    ValueProvider createProvider();
}
