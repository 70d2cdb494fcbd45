// Stand-in for the result a renamed Media3 parser's one-shot parse hands back.
package unnamed;

public interface DecodeResult {
}
