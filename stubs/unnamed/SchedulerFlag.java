// Stand-in for the transport runtime's SchedulerConfig.Flag: conditions a scheduled upload waits for.
package unnamed;

public enum SchedulerFlag {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}
