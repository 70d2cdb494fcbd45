// Stand-in for the Compose text toolkit's AnnotatedString under the name some composables give it:
// text with its styled ranges. AnnotatedString is the one class behind it.
package unnamed;

public interface StyledText {
    /** The plain text, without the styles. */
    String getText();
}
