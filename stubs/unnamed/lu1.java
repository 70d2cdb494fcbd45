// Stand-in for the Kotlin runtime's platform-implementation probe under its obfuscated name: the
// Android API level (a), null when not running on Android.
package unnamed;

public final class lu1 {
    public static final Integer a = readSdkInt();

    private lu1() {
    }

    private static Integer readSdkInt() {
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return value instanceof Integer ? (Integer) value : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
