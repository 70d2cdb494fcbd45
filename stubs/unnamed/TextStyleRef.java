// Stand-in for the Compose toolkit's TextStyle as the type the stream panels hold it under; TextStyle
// is the one class behind it.
package unnamed;

public interface TextStyleRef extends ra4 {
}
