// Stand-in for the Compose UI toolkit's Alignment under the name a popup position provider gives it;
// Alignment is the one type behind it.
package unnamed;

public interface Aligner extends Alignment {
}
