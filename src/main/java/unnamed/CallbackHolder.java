package unnamed;

/** Holds the action a screen hands over later; kind 4 of DispatchTask5 sets it. */
public final class CallbackHolder {
    public ContentLambda2 callback;
}
