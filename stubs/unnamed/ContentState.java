// Stand-in for the Compose runtime's State as a lazy layout's latest content (or item source) is passed on: getValue gives what it holds now.
package unnamed;

public interface ContentState {
    Object getValue();
}
