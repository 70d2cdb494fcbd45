// Stand-in for the Compose foundation's Arrangement.Vertical under a renamed name, as the channel
// screen holds Arrangement.Top.
package unnamed;

public interface ColumnArrangement extends jf {
}
