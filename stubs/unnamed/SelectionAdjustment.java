// Stand-in for the Compose foundation's SelectionAdjustment: how a selection gesture snaps the
// selection it drives (not at all, to characters, words or paragraphs).
package unnamed;

public enum SelectionAdjustment {
    None,
    Character,
    Word,
    Paragraph
}
