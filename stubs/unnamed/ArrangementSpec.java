// Stand-in for the Compose foundation's Arrangement.Vertical as the type the message history holds
// it under; EdgeArrangement is the one class behind it.
package unnamed;

public interface ArrangementSpec extends jf {
}
