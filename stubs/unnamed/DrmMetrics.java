// Stand-in for the metrics a Media3 DRM session reports (a PersistableBundle on a device).
package unnamed;

public final class DrmMetrics {
}
