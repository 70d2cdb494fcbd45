// Stand-in for the Compose text toolkit's OffsetMapping under its obfuscated name: o maps an offset
// in the original text to the shown (transformed) text.
package unnamed;

public interface yu2 {
    int o(int originalOffset);
}
