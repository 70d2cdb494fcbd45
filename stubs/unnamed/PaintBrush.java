// Stand-in for the Compose graphics toolkit's Brush: sets a paint's colour or shader for a size.
package unnamed;

public interface PaintBrush {
    /** applyTo(size, paint, alpha): size is width float bits high, height low. */
    void applyTo(float alpha, long size, PaintWrapper paint);
}
