package unnamed;

/** The app's configuration once AppConfig.initialize has run; null before. */
public final class AppConfigs {
    public static AppConfig current;
}
