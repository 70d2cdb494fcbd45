// Stand-in for the Compose text toolkit's FontWeight as the type a span style keeps it under;
// TextWeight is the one class behind it.
package unnamed;

public interface FontWeightRef {
}
