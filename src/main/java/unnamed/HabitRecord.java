package unnamed;

/**
 * One chat's viewing habit: weights per hour of day, their total, and when they were last decayed
 * (seconds). The total is not stored; it is the sum of the hours when read.
 */
public final class HabitRecord {
    public double lastUpdate;
    public final double[] hours;
    public double total;

    public HabitRecord(double lastUpdate, double[] hours) {
        this.lastUpdate = lastUpdate;
        this.hours = hours;
        double sum = 0.0;
        for (double hour : hours) {
            sum += hour;
        }
        this.total = sum;
    }
}
