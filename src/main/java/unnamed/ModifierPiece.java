package unnamed;

/**
 * One emote-effect word as the send path writes it back: its text, whether it goes before the
 * emote (else after), and whether it differs from what was typed (so the line needs rewriting).
 */
public final class ModifierPiece {
    public final Object text;
    public final boolean isBefore;
    public final boolean complete;

    public ModifierPiece(Object text, boolean isBefore, boolean complete) {
        this.text = text;
        this.isBefore = isBefore;
        this.complete = complete;
    }
}
