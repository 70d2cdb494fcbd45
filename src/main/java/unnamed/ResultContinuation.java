/*
 * Saves the suspended state of FileUploader.enqueueFiles. On resumption it stores the result, sets
 * the sign bit of resultState, and calls enqueueFiles again with null arguments and itself as the
 * continuation.
 */
package unnamed;

import java.util.List;

public final class ResultContinuation extends ContinuationImpl {
    public String label;
    public Object result;
    public int resultState;
    public final FileUploader owner;
    public List items;

    public ResultContinuation(FileUploader fileUploader, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = fileUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.enqueueFiles(null, null, this);
    }
}
