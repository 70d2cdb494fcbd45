// Stand-in for the Compose runtime's container-clearing callback: empties a container it is given.
package unnamed;

public interface ContainerCleaner {
    void clearContainer(ClearableContainer container);
}
