package unnamed;

/** The site sign-in button: clears the last notice and opens the sign-in dialog, unless one is running. */
public final class StatusCallback implements ContentLambda2 {
    public final TaskScope scope;
    public final ValueState loading;
    public final ValueState message;
    public final ValueState dialogVisible;
    public final ContentLambda2 onDismiss;

    public StatusCallback(TaskScope scope, ValueState loading, ValueState message, ValueState dialogVisible, ContentLambda2 onDismiss) {
        this.scope = scope;
        this.loading = loading;
        this.message = message;
        this.dialogVisible = dialogVisible;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke() {
        if (!(Boolean) this.loading.getValue()) {
            this.message.setValue(null);
            this.dialogVisible.setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
