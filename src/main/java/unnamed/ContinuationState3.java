/*
 * Holds the suspended state of HttpClient.fetchModeratedChannels between resumptions. The fields
 * keep its locals across suspension points, and invokeSuspend stores the result and re-enters that
 * method with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.ArrayList;

public final class ContinuationState3 extends ContinuationImpl {
    public ArrayList items;
    public String tag;
    public Account request;
    public int label;
    public Object result;
    public boolean ready;
    public final HttpClient owner;

    public ContinuationState3(HttpClient owner, Continuation resultContinuation) {
        super(resultContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of the label so the re-entered method can tell a resumption from a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchModeratedChannels(this);
    }
}
