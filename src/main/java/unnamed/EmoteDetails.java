package unnamed;

/**
 * The emote the detail card shows: the emote itself (source), the effects applied to it as text,
 * and, as the picked value, the code that goes into the chat input.
 */
public final class EmoteDetails extends PickerEntry {
    public final Emote source;
    public final String effects;

    public EmoteDetails(Emote source, String effects) {
        super(source.name);
        this.source = source;
        this.effects = effects;
    }
}
