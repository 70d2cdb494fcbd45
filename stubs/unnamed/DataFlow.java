// Stand-in for the Compose foundation's ColumnScope under the name the channel row's content names its receiver: the column the content is laid out in.
package unnamed;

public interface DataFlow {
}
