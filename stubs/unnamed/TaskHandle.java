// Stand-in for kotlinx.coroutines' Job under the name some holders give the job they keep: the real
// Job, so whatever launch returns can be kept and cancelled.
package unnamed;

public interface TaskHandle extends kotlinx.coroutines.Job {
}
