// Stand-in for a Compose state holder a zoom gesture writes: the last value its provider gave.
package unnamed;

public final class ZoomState {
    public Object value;
}
