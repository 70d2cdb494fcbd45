// Stand-in for the Compose toolkit's OffsetMapping: offsets of the original text to those of the
// transformed text shown, and back.
package unnamed;

public interface OffsetMapping {
    /** OffsetMapping.Identity: the shown text is the original. */
    OffsetMapping IDENTITY = new OffsetMapping() {
        @Override
        public int toTransformed(int offset) {
            return offset;
        }

        @Override
        public int toOriginal(int offset) {
            return offset;
        }
    };

    int toTransformed(int offset);

    int toOriginal(int offset);
}
