/*
 * Holds the suspended state of ChatRoom.loadChannelData. invokeSuspend stores the resumed result
 * and re-enters that method with itself, and the fields keep its locals between suspensions.
 */
package unnamed;

import java.util.Map;

public final class ResumeContinuation2 extends ContinuationBase {
    public byte flag;
    public int count;
    public long[] indices;
    public int stateBits;
    public Object result;
    public String label;
    public long token;
    public Map extras;
    public final ChatRoom outer;

    public ResumeContinuation2(ChatRoom chatRoom, ContinuationBase continuation) {
        super(continuation);
        this.outer = chatRoom;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // loadChannelData reads this result when it resumes.
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspended call
        this.stateBits |= Integer.MIN_VALUE;
        return this.outer.loadChannelData(null, this);
    }
}
