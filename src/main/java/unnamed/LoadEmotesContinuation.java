/*
 * Suspension state for EmotePickerViewModel.loadEmotes; invokeSuspend stores the result and
 * re-enters loadEmotes with this object.
 */
package unnamed;

public final class LoadEmotesContinuation extends ContinuationImpl
{
    public ChatRoom session;
    public String tag;
    public EmotePickerViewModel nextStep;
    public Object result;
    public int resultLabel;
    public final EmotePickerViewModel owner;
    
    public LoadEmotesContinuation(final EmotePickerViewModel owner, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of resultLabel marks the re-entry as a resumption, following the
        // Kotlin suspend state-machine convention.
        this.resultLabel |= Integer.MIN_VALUE;
        return this.owner.loadEmotes(null, this);
    }
}
