// Stand-in for the Compose foundation's FillElement as the type the channel sheet holds it under;
// FillModifier is the one class behind it.
package unnamed;

public interface FillSpec extends Modifier {
}
