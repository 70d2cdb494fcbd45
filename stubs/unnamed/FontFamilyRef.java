// Stand-in for the Compose text toolkit's FontFamily as the type a span style keeps it under (no
// family is set anywhere: null means the default one).
package unnamed;

public interface FontFamilyRef {
}
