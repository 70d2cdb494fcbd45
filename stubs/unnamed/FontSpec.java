// Stand-in for the Compose toolkit's TextStyle as the type the settings sheets hold it under;
// TextStyle is the one class behind it.
package unnamed;

public interface FontSpec extends ra4 {
}
