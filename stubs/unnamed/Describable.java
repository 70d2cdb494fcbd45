// Stand-in for a toolkit interface whose members describe themselves in text.
package unnamed;

public interface Describable {
    @Override
    String toString();
}
