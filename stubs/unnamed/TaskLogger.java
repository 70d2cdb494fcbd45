// Stand-in for OkHttp's TaskLogger: the task runner's FINE log lines and their duration format.
package unnamed;

import java.util.logging.Logger;

public final class TaskLogger {
    /**
     * TextRange(start, end) packed into one long, as the text toolkit keeps it: start in the high
     * 32 bits, end in the low; the same renamed holder serves the text field's selection.
     */
    public static long range(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    /** Logs "lane message: task", the message padded so task names line up. */
    public static void log(Logger logger, QueuedTask task, TaskLane lane, String message) {
        logger.fine(lane + " " + String.format("%-22s", message) + ": " + task.name);
    }

    /** Nanoseconds rounded to µs, ms or s, right-aligned in six columns. */
    public static String formatDuration(long ns) {
        String s;
        if (ns <= -999500000L) {
            s = (ns - 500000000L) / 1000000000L + " s ";
        } else if (ns <= -999500L) {
            s = (ns - 500000L) / 1000000L + " ms";
        } else if (ns <= 0L) {
            s = (ns - 500L) / 1000L + " µs";
        } else if (ns < 999500L) {
            s = (ns + 500L) / 1000L + " µs";
        } else if (ns < 999500000L) {
            s = (ns + 500000L) / 1000000L + " ms";
        } else {
            s = (ns + 500000000L) / 1000000000L + " s ";
        }
        return String.format("%6s", s);
    }
}
