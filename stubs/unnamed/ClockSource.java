// Stand-in for the transport runtime's clock and scheduler-config providers: hand out a clock and the scheduling config.
package unnamed;

public interface ClockSource {
    Clock createClock();

    SchedulerConfig get();
}
