package unnamed;

/** Durations as the mute chips show them: 45 as "45s", 600 as "10m", 7200 as "2h", 172800 as "2d". */
public final class NumberText {
    private NumberText() {
    }

    public static String format(int seconds) {
        if (seconds % 86400 == 0) {
            return seconds / 86400 + "d";
        }
        if (seconds % 3600 == 0) {
            return seconds / 3600 + "h";
        }
        if (seconds % 60 == 0) {
            return seconds / 60 + "m";
        }
        return seconds + "s";
    }
}
