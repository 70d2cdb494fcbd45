// Stand-in for the renamed NotificationCompat.Style of androidx.core.
package unnamed;

public abstract class NotificationStyle {
    public abstract void applyStyle(NotificationBuilderWrapper wrapper);

    public abstract String getStyleName();
}
