// Stand-in for a listener bound to a ZValue (the value keeps it in its listener list).
package unnamed;

public interface Binding {
}
